/*
 * Feeds a RecyclerView with notification events that NotificationDateGrouper has reordered into
 * date-grouped rows, including DATE header rows and NO_NOTIFICATION placeholder rows, each with
 * its own layout and holder. The grouper also reports where three time sections start.
 * onBindViewHolder looks up a row's section and stores it in currentViewType, which formatTime
 * then reads to choose relative, short-time or full date-time text, so the section must be set
 * before the time is formatted. Rows with listed message codes become clickable and forward to the
 * ItemClickListener, and getItemCount toggles the optional empty view passed to updateEvents.
 */
package notification.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;

import app.messages.DateViewHolder;
import app.messages.MessageViewHolder;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.notification.EventHistVO;
import com.lansabex.hms.iotdoorlock.ui.notification.NotificationCategory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import listener.ItemClickListener;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Regroups raw lists and supplies the section start positions and the today and yesterday
     * strings used to label header rows.
     */
    public NotificationDateGrouper eventHelper;
    /**
     * Start positions of the three time sections; only indices 1 and 2 are read. The constructor
     * fills them only for a non-null list; otherwise all stay zero until updateEvents runs.
     */
    public int[] sectionStarts = new int[3];
    /**
     * Section of the message row most recently bound (0, 1 or 2); it is shared state written
     * during binding and read by formatTime.
     */
    public int currentViewType = 0;
    public AppUtils stringHelper;
    public TimeAgoFormatter timeAgoFormatter;
    public ArrayList<EventHistVO> events;
    public Context context;
    /**
     * Compared by exact string equality with a header row's rgstDt in formatDate, and read again
     * on each updateEvents.
     */
    public String todayString;
    public String yesterdayString;
    public SimpleDateFormat dateTimeFormat;
    public SimpleDateFormat dateFormat;
    public ItemClickListener clickListener;

    /**
     * Assigned only by updateEvents; while it is null, getItemCount leaves visibility alone.
     */
    public ConstraintLayout emptyView;

    public ArrayList<EventHistVO> getEvents() {
        return events;
    }

    public NotificationAdapter(Context context, ArrayList<EventHistVO> events, AppUtils stringHelper,
                               ItemClickListener clickListener) {
        this.context = context;
        this.stringHelper = stringHelper;
        this.clickListener = clickListener;
        this.timeAgoFormatter = new TimeAgoFormatter();
        this.eventHelper = new NotificationDateGrouper();

        // With a null list, events stays null and sectionStarts stays all zero, so getItemCount
        // reports 0 until updateEvents supplies data.
        if (events != null) {
            this.events = eventHelper.groupByDate(events);
            sectionStarts = eventHelper.getHeaderPositions();
        }
        todayString = eventHelper.getToday();
        yesterdayString = eventHelper.getYesterday();
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    public void updateEvents(ArrayList<EventHistVO> arrayList, ConstraintLayout emptyView) {
        // Resets the section state and rereads the today and yesterday strings, so header labels
        // are computed against the day of this refresh.
        currentViewType = 0;
        todayString = eventHelper.getToday();
        yesterdayString = eventHelper.getYesterday();
        events = eventHelper.groupByDate(arrayList);
        sectionStarts = eventHelper.getHeaderPositions();
        this.emptyView = emptyView;
        // Rebinds every row, since grouping can add or move header rows anywhere in the list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Besides counting, this shows the empty view for a null or empty list and hides it
        // otherwise, each time RecyclerView asks.
        if (events != null && events.size() > 0) {
            if (emptyView != null)
                emptyView.setVisibility(View.GONE);

            return events.size();
        } else {
            if (emptyView != null)
                emptyView.setVisibility(View.VISIBLE);

            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The message code doubles as the row kind: DATE and NO_NOTIFICATION are marker codes, and
        // every other code is a message row; the enum ordinal returned here is mapped back through
        // values() in onCreateViewHolder.
        String description = events.get(position).getMsgCd();
        switch (description) {
            case "DATE":
                return NotificationCategory.DATE.ordinal();
            case "NO_NOTIFICATION":
                return NotificationCategory.NO_NOTIFICATION.ordinal();
            default:
                return NotificationCategory.LOCK_UNLOCK.ordinal();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (NotificationCategory.values()[viewType]) {
            case DATE:
                view = inflater.inflate(R.layout.item_notification_list_date, parent, false);
                return new DateViewHolder(view);
            case NO_NOTIFICATION:
                view = inflater.inflate(R.layout.item_history_list_no_history, parent, false);
                // The placeholder binds no data, so an anonymous holder around the inflated layout
                // is enough.
                return new RecyclerView.ViewHolder(view) {
                };
            case LOCK_UNLOCK:
                view = inflater.inflate(R.layout.item_notification_list, parent, false);
                return new MessageViewHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_list, parent, false);
                return new MessageViewHolder(view);
        }
    }

    private void onItemClick(int position, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(v, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EventHistVO eventHist = events.get(position);
        String eventStartDate = eventHist.getEventStartDt();
        String eventEndDate = null;
        if (eventHist.getEventEndDt() != null) {
            eventEndDate = eventHist.getEventEndDt();
        }
        String rgstDateTime = eventHist.getRgstDt();

        int type = getItemViewType(position);
        switch (NotificationCategory.values()[type]) {
            case DATE:
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                dateViewHolder.dateText.setText(formatDate(rgstDateTime));
                break;
            case NO_NOTIFICATION:
                break;
            case LOCK_UNLOCK:
                // Must run before formatTime below, which reads currentViewType to choose the time
                // style.
                currentViewType = getSectionForPosition(position);
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                messageViewHolder.dateTimeText.setText(formatTime(rgstDateTime));
                messageViewHolder.messageText.setText(eventHist.getMsgText());
                // Both colors are set explicitly because holders are recycled, so a reused view
                // does not keep red text; the match is case-insensitive, so "y" also counts.
                if (!TextUtils.isEmpty(eventHist.getRedFontYn()) && eventHist.getRedFontYn().equalsIgnoreCase("Y")) {
                    messageViewHolder.messageText.setTextColor(ContextCompat.getColor(context, R.color.color_red));
                } else {
                    messageViewHolder.messageText.setTextColor(ContextCompat.getColor(context, R.color.color_black_80));
                }

                if (eventHist.getMsgCd() != null) {
                    switch (eventHist.getMsgCd()) {
                        case "626_NUM" :
                        case "626_FGP" :
                        case "626_RFC" :
                        case "628_FGP" :
                        case "628_NUM" :
                        case "661_TRUE" :
                        case "662_TRUE":
                        case "663_TRUE":
                        case "665_TRUE":
                        case "661_FALSE":
                        case "662_FALSE" :
                        case "663_FALSE" :
                        case "665_FALSE" :
                        case "638_TRUE" :
                        case "638_FALSE" :
                        case "A001" :
                        case "A002"  :
                        case "S001"  :
                        case "S002"  :
                        case "S003"  :
                        case "S004"  :
                        case "S005"  :
                        case "S006"  :
                        case "S007"  :
                        case "S008"  :
                        case "S009"  :
                        case "903"  :
                        case "904_SUCC"  :
                        case "904_FAIL"  :
                        case "632"  :
                        case "657"  :
                        case "664"  :
                            // Listed codes are clickable unless linkYn trims to exactly "N"; in
                            // that case, and for every unlisted code, control reaches default,
                            // which clears the listener and hides the arrow so a recycled holder
                            // drops a previous row's click.
                            if (!CommonUtil.toTrimmedString(eventHist.getLinkYn()).equals("N")) {
                                messageViewHolder.itemView.setOnClickListener(view -> onItemClick(position, view));
                                messageViewHolder.arrowIcon.setVisibility(View.VISIBLE);
                                break;
                            }
                        default:
                            messageViewHolder.itemView.setOnClickListener(null);
                            messageViewHolder.arrowIcon.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                // Reached only for a category outside the three handled above; it sets text but
                // leaves section, color and click state untouched.
                MessageViewHolder messageDefaultViewHolder = (MessageViewHolder) holder;
                messageDefaultViewHolder.dateTimeText.setText(formatTime(rgstDateTime));
                messageDefaultViewHolder.messageText.setText(eventHist.getMsgText());
        }
    }


    /**
     * Parsing only validates: an unparseable string is returned unchanged. Otherwise the label is
     * chosen by exact string equality with todayString and yesterdayString, not by the parsed
     * date, and anything else gets the older label.
     */
    public String formatDate(String dateString) {
        Date date;
        String result;

        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateString;
        }

        if (dateString.equals(todayString))
            result = context.getString(R.string.history_today);
        else if (dateString.equals(yesterdayString))
            result = context.getString(R.string.history_yesterday);
        else
            result = context.getString(R.string.notification_older);

        return result;
    }

    /**
     * Section 0 rows show relative text when the post is at most four hours old; for example, a 3
     * h 20 min gap is 12,000,000 ms, within 14,400,000, and TimeAgoFormatter gives the hours text
     * with 3. Older section 0 rows and all section 1 rows get the locale's short time, while
     * section 2 rows go through normalizeDateTimeMinutes with the raw string. Unparseable input is
     * returned as is.
     */
    public String formatTime(String dateTimeString) {
        Date postTime;
        Date now;

        try {
            postTime = dateTimeFormat.parse(dateTimeString);
            now = new Date();
            if (postTime != null) {
                if (currentViewType == 0) {
                    // A post time in the future gives a negative difference, which passes the
                    // check and formats as the zero-seconds text.
                    long timeDiff = now.getTime() - postTime.getTime();
                    if (timeDiff <= (60 * 60 * 1000 * 4))   // 4시간 이내일 경우
                        return timeAgoFormatter.format(timeDiff);
                } else if (currentViewType == 1)
                    return SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT).format(postTime);
                else
                    return stringHelper.normalizeDateTimeMinutes(dateTimeString);
            }
            return SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT).format(postTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateTimeString;
        }
    }


    /**
     * Positions before sectionStarts[1] are section 0, those before sectionStarts[2] are section
     * 1, and the rest are section 2; with starts {0, 5, 9}, position 3 gives 0, 7 gives 1 and 9
     * gives 2. When the array is all zero, every position falls in section 2.
     */
    public final int getSectionForPosition(int position) {
        int section = 0;
        if (position < sectionStarts[1]) {
            section = 0;
        } else if (position < sectionStarts[2]) {
            section = 1;
        } else {
            section = 2;
        }
        return section;
    }


    /**
     * Renders a millisecond gap in its largest whole unit only, using the outer adapter's
     * stringHelper for texts.
     */
    public class TimeAgoFormatter {

        /**
         * Ordered from largest to smallest; format relies on this order to pick the biggest unit
         * first.
         */
        public final List<Long> unitMillis = Arrays.asList(
                TimeUnit.HOURS.toMillis(1),
                TimeUnit.MINUTES.toMillis(1),
                TimeUnit.SECONDS.toMillis(1)
        );

        public String format(long diffMillis) {
            StringBuffer sb = new StringBuffer();
            long millisRest = diffMillis;

            // The first unit with a positive count is appended and the closing break then ends the
            // loop, so 90,000 ms yields the one-minute text rather than minutes plus seconds, and
            // 45,000 ms yields the seconds text with 45.
            for (int i = 0; i < unitMillis.size(); ++i) {
                long unit = unitMillis.get(i);
                long diff = millisRest / unit;
                if (diff <= 0) {
                    continue;
                }

                switch (i) {
                    case 0 :
                        // Counts other than 1 fill the number into the format string; exactly 1
                        // uses the singular text.
                        if (diff != 1) {
                            sb.append(
                                String.format(
                                    stringHelper.getContext().getString(R.string.hours_ago_d), diff));
                        } else {
                            sb.append(stringHelper.getContext().getString(R.string.an_hour_ago));
                        }

                        break;

                    case 1:
                        if (diff != 1) {
                            sb.append(
                                String.format(
                                    stringHelper.getContext().getString(R.string.mins_ago_d), diff));
                        } else {
                            sb.append(stringHelper.getContext().getString(R.string.a_min_ago));
                        }

                        break;

                    case 2:
                        if (diff != 1) {
                            sb.append(
                                String.format(
                                    stringHelper.getContext().getString(R.string.secs_ago_d), diff));
                        } else {
                            sb.append(stringHelper.getContext().getString(R.string.a_sec_ago));
                        }

                    default:
                        break;
                }

                break;
            }
            // An empty buffer means the gap was under one second or negative, and it is shown as
            // the zero-seconds text.
            if ("".equals(sb.toString())) {
                return stringHelper.getContext().getString(R.string.zero_secs_ago);
            }

            return sb.toString();
        }
    }
}
