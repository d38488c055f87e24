/*
 * Builds the door lock history list. Each InOutHistoryResultVO's msgCd maps to a HistoryItemType
 * whose ordinal is the RecyclerView view type. onCreateViewHolder turns that ordinal back into the
 * matching holder, and onBindViewHolder fills it. The list is grouped by day through
 * InOutHistoryDates, either in the constructor or in reload. reload also sets the time zone, the
 * today and yesterday strings and the calendarDates markers. Date headers read today, yesterday or
 * a short month and day. Header and no-history rows dated before oldestDate are collapsed. Lock
 * and unlock rows can open fingerprint editing, and network loss rows open the FAQ list.
 */
package app.history;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.ErrorCategory;
import app.doorlock2.ViewUtils;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InOutHistoryResultVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;
import com.lansabex.hms.iotdoorlock.ui.history.HistoryItemType;

import network.ApiClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * The grouped list with its first element removed. It stays null when the constructor got null
     * and reload has not run, and then getItemCount returns 0.
     */
    public ArrayList<InOutHistoryResultVO> historyList;

    /**
     * Set only in reload. The first value of each pair is a position in the grouped list as it
     * stood before its first element was removed.
     */
    public ArrayList<Pair<Integer, String>> calendarDates;

    public String todayDate;
    /**
     * Holds what getLatestDay returns. DATE and NO_HISTORY rows whose day string sorts before it
     * are drawn with zero height.
     */
    public String oldestDate;
    public String yesterdayDate;
    public InOutHistoryDates historyHelper;

    /**
     * Both formats use UTC, so a parsed day string stays on the same calendar day when it is later
     * formatted with FORMAT_UTC.
     */
    public SimpleDateFormat dateTimeFormat;

    public SimpleDateFormat dateFormat;
    public final AppUtils appUtils;
    public final ApiClient apiClient;

    /**
     * Grouping runs only for a non-null list. remove(0) expects the grouped list to be non-empty
     * and throws otherwise. calendarDates stays unset until reload runs.
     */
    public HistoryListAdapter(Context context, ArrayList<InOutHistoryResultVO> inHistoryList, AppUtils appUtils, ApiClient apiClient) {
        AppConfig.getInstance();
        this.context = context;
        this.appUtils = appUtils;
        this.apiClient = apiClient;
        historyHelper = new InOutHistoryDates();

        if(inHistoryList!=null) {
            historyList = historyHelper.groupByDay(inHistoryList);
            oldestDate = historyHelper.getLatestDay(inHistoryList);
            historyList.remove(0);
        }
        todayDate = historyHelper.getToday();
        yesterdayDate = historyHelper.getYesterday();
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }


    /**
     * The time zone is set first, ahead of the today and yesterday lookups, the grouping and the
     * markers. Nothing here notifies the adapter, so the caller must do that for the rows to
     * refresh.
     */
    public void reload(ArrayList<InOutHistoryResultVO>  historyList, String timeZoneId) {
        historyHelper.setTimeZoneId(timeZoneId);

        this.todayDate = historyHelper.getToday();
        this.yesterdayDate = historyHelper.getYesterday();
        this.historyList = historyHelper.groupByDay(historyList);
        this.oldestDate = historyHelper.getLatestDay(historyList);
        this.calendarDates = historyHelper.getDateMarkers(this.historyList);
        this.historyList.remove(0);
    }

    /**
     * DATE and NO_HISTORY rows already hold a day string in rgstDt, while other rows pass rgstDt
     * through convertToDate first. formatRelativeDate then turns the day into today, yesterday or
     * a short date.
     */
    public String getHeaderText(int position) {
        String historyDate = historyList.get(position).getMsgCd().equalsIgnoreCase("DATE") || historyList.get(position).getMsgCd().equalsIgnoreCase("NO_HISTORY")
                ? historyList.get(position).getRgstDt()
                : historyHelper.convertToDate(historyList.get(position).getRgstDt());
        return formatRelativeDate(historyDate);
    }

    @Override
    public int getItemCount() {
        return (historyList != null) ? historyList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null msgCd throws in this String switch. Any code not listed, such as the 622 lock and
        // unlock codes, falls to LOCK_UNLOCK, so a new kind of row needs its own case.
        String msgCd = historyList.get(position).getMsgCd();
        switch (msgCd) {
            case "DATE":
                return HistoryItemType.DATE.ordinal();
            case "DST_START":
            case "DST_END":
                return HistoryItemType.DST.ordinal();
            case "NET":
                return HistoryItemType.LOST_NETWORK.ordinal();
            case "660":
            case "660_TRUE":
            case "660_FALSE":
                return HistoryItemType.SECURITY_MODE.ordinal();
            case "NO_HISTORY":
                return HistoryItemType.NO_HISTORY.ordinal();
            default:
                return HistoryItemType.LOCK_UNLOCK.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final InOutHistoryResultVO vo = historyList.get(position);

        String startDate = vo.getEventStartDt();
        // endDate becomes an empty string when absent. The duration rows then leave the end blank,
        // and security mode rows show the now indicator.
        String endDate = (vo.getEventEndDt() != null) ? vo.getEventEndDt() : "";
        String createDate = vo.getRgstDt();
        int type = getItemViewType(position);

        ViewGroup.LayoutParams layoutParams = null;
        // Turns the ordinal back the same way onCreateViewHolder does, so each case can cast the
        // holder to the class built for that type.
        HistoryItemType historyItemType = HistoryItemType.values()[type];
        switch (historyItemType) {
            case DATE:
                layoutParams = holder.itemView.getLayoutParams();
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                dateViewHolder.dateText.setText(formatDateHeader(createDate));
                // yyyy-MM-dd strings compare lexicographically in calendar order, so this
                // collapses headers older than oldestDate. The height is set on every bind because
                // holders are recycled.
                if (createDate.compareTo(oldestDate) < 0) {
                    layoutParams.height = 0;
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                break;

            // Uses the same height rule as DATE, and nothing else is bound for this row.
            case NO_HISTORY:
                // NO_HISTORY 이벤트는 DATE 이벤트와 동일한 양식으로 처리함.
                layoutParams = holder.itemView.getLayoutParams();
                if (createDate.compareTo(oldestDate) < 0) {
                    layoutParams.height = 0;
                }else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                break;

            // Only the DATE and NO_HISTORY cases reach setLayoutParams at the end; this case and
            // the ones after it return directly.
            case LOST_NETWORK:
                LostNetworkViewHolder lostNetworkViewHolder = (LostNetworkViewHolder) holder;
                // An outage with no end date leaves the second slot of the duration text empty.
                lostNetworkViewHolder.durationText.setText(String.format(context.getString(R.string.duration_format), formatDateTime(startDate), !TextUtils.isEmpty(endDate) ? formatDateTime(endDate) : ""));
                try {
                    lostNetworkViewHolder.faqButton.setOnClickListener((view)->{
                        navigateToFaq(view);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            case LOCK_UNLOCK:
                InOutHistoryViewHolder inOutHistoryViewHolder = (InOutHistoryViewHolder) holder;
                inOutHistoryViewHolder.timeText.setText(formatDateTime(createDate));
                inOutHistoryViewHolder.messageText.setText(vo.getMsgText());
                // The sub message visibility and the icon are reset on each bind, because a
                // recycled holder may still carry another row's state.
                if (vo.getSubMsgText() != null && !vo.getSubMsgText().isEmpty()) {
                    inOutHistoryViewHolder.subMessageText.setText(vo.getSubMsgText());
                    inOutHistoryViewHolder.subMessageText.setVisibility(View.VISIBLE);
                } else {
                    inOutHistoryViewHolder.subMessageText.setVisibility(View.GONE);
                }
                inOutHistoryViewHolder.icon.setVisibility(View.VISIBLE);
                // With a member picture URL, the picture fills the main icon, and the small badge
                // from getMessageIconSmall shows when the code has one. Without a picture, the
                // badge is hidden and the main icon comes from getMessageIcon, turning INVISIBLE
                // when that returns 0. For example, 622_NONE_AUTO without a picture gets the large
                // lock icon.
                if (!CommonUtil.toTrimmedString(vo.getEventMemberPictureUrl()).equals("")) {
                    ViewUtils.loadProfilePic(appUtils, apiClient.retrofit, vo.getEventMemberPictureUrl(), inOutHistoryViewHolder.icon, vo.getEventMemberNm(), vo.getEvenMemberId());

                    int iconSmall = getMessageIconSmall(vo.getMsgCd());
                    if (iconSmall != 0) {
                        inOutHistoryViewHolder.miniIcon.setImageResource(iconSmall);
                        inOutHistoryViewHolder.miniIcon.setVisibility(View.VISIBLE);
                    } else {
                        inOutHistoryViewHolder.miniIcon.setVisibility(View.GONE);
                    }

                } else {
                    inOutHistoryViewHolder.miniIcon.setVisibility(View.GONE);

                    int icon = getMessageIcon(vo.getMsgCd());
                    if (icon != 0) {
                        inOutHistoryViewHolder.icon.setImageResource(icon);
                    } else {
                        inOutHistoryViewHolder.icon.setVisibility(View.INVISIBLE);
                    }
                }

                // The fingerprint link appears only for code 622_IN_FGP with no pin name and a
                // trimmed linkYn of Y.
                if (vo.getMsgCd().equals("622_IN_FGP") && (vo.getPinNm() == null || vo.getPinNm().isEmpty()) && CommonUtil.toTrimmedString(vo.getLinkYn()).equals("Y")) {
                    inOutHistoryViewHolder.fingerprintInfoText.setVisibility(View.VISIBLE);
                    inOutHistoryViewHolder.fingerprintInfoText.setOnClickListener((view)->{
                        navigateToFingerprintEdit(vo, view);
                    });
                } else {
                    inOutHistoryViewHolder.fingerprintInfoText.setVisibility(View.GONE);
                }

                return;

            case SECURITY_MODE:
                SecurityModeViewHolder securityModeViewHolder = (SecurityModeViewHolder) holder;
                securityModeViewHolder.durationText.setText(String.format(context.getString(R.string.duration_format), formatDateTime(startDate), !TextUtils.isEmpty(endDate) ? formatDateTime(endDate) : ""));
                // The now indicator shows only while the period has no end date.
                securityModeViewHolder.nowIndicator.setVisibility(TextUtils.isEmpty(endDate) ? View.VISIBLE : View.GONE);
                return;

            case DST:
                // Summer Time Support
                boolean isStart = vo.getMsgCd().equals("DST_START");
                DstViewHolder dstViewHolder = (DstViewHolder) holder;
                dstViewHolder.iconView.setImageResource(isStart ? R.drawable.ic_summer_on_30x30 : R.drawable.ic_summer_off_30x30);
                dstViewHolder.messageText.setText(isStart ? context.getString(R.string.start_dst) : context.getString(R.string.end_dst));
                return;

            default:
                EventViewHolder eventViewHolder = (EventViewHolder) holder;
                eventViewHolder.timeText.setText(formatDateTime(createDate));
                eventViewHolder.messageText.setText(vo.getMsgText());
                return;
        }
        holder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Builds a PinInfo labelled with the fingerprint string plus the pin id. It then opens the
     * edit screen with the device id and a from-history flag. A pin id that does not parse as an
     * int throws inside the try, so the trace is printed and nothing navigates.
     */
    private void navigateToFingerprintEdit(InOutHistoryResultVO vo, View view) {
        try {
            PinInfo pinInfo = new PinInfo(vo.getPinTypeCd(), null, null, null, null, 0,
                    context.getString(R.string.fingerprint) + " " + vo.getPinId(), vo.getEvenMemberId(),
                    vo.getEventMemberNm(), null, null, Integer.parseInt(vo.getPinId()), null, null);
            Bundle extras = new Bundle();
            extras.putParcelable("pinInfo", pinInfo);
            extras.putString("deviceId", vo.getDeviceId());
            extras.putBoolean("KEY_FROM_HISTORY", true);
            Navigation.findNavController(view).navigate(R.id.fingerprintEditInfoFragment, extras);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the FAQ list with a FaqCategory built from ErrorCategory fields and the id of the
     * current navigation destination.
     */
    private void navigateToFaq(View view) {
        Bundle extras = new Bundle();

        ErrorCategory category = new ErrorCategory(context, "003");
        FaqCategory vo = new FaqCategory(category.getCategoryCode(), category.getCode(), category.getCategoryTitle(), Navigation.findNavController(view).getCurrentDestination().getId());
        extras.putParcelable("KEY_FAQ_CAT", vo);

        Navigation.findNavController(view).navigate(R.id.nav_faqList, extras);
    }

    /**
     * The today and yesterday checks compare raw strings, so the input must be in the same
     * yyyy-MM-dd form as those fields. The parse only supplies the Date for the short format, and
     * FORMAT_UTC matches the UTC parse. Input that does not parse is returned as it is.
     */
    public final String formatRelativeDate(String date) {
        try {
            Date eventDate = dateFormat.parse(date);
            if (date.equals(todayDate)) {
                return context.getString(R.string.history_today);
            } else if (date.equals(yesterdayDate)) {
                return context.getString(R.string.history_yesterday);
            } else {
                return DateUtils.formatDateTime(context, eventDate.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_UTC);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Gives the same text as formatRelativeDate for the same input and is used for the DATE header
     * rows.
     */
    public final String formatDateHeader(String date) {
        try {
            Date eventDate = dateFormat.parse(date);
            if (date.equals(todayDate)) {
                return context.getString(R.string.history_today);
            } else if (date.equals(yesterdayDate)) {
                return context.getString(R.string.history_yesterday);
            } else {
                return DateUtils.formatDateTime(context, eventDate.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_UTC);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * The time text comes entirely from AppUtils.getTimeFromTimeString.
     */
    public final String formatDateTime(String date) {
        return appUtils.getTimeFromTimeString(date);
    }

    /**
     * Returns a 30x30 drawable id, or 0 for no icon. Any code starting with 622_IN counts as
     * unlock, for example 622_IN_FGP, while 622_OUT must match exactly. The alert icon covers a
     * fixed set of numeric codes.
     */
    public final int getMessageIcon(String type) {
        if (type.startsWith("622_IN") || type.equals("622_OUT")) {
            return R.drawable.ic_unlock_30x30;
        }
        else if (type.startsWith("622_NONE")) {
            return R.drawable.ic_lock_30x30;
        }
        else if (type.equals("620")) {
            return R.drawable.ic_blocked_30x30;
        }
        else if (type.equals("609") || type.equals("649") || type.equals("652") || type.equals("654") || type.equals("657") || type.equals("606") || type.equals("648"))  {
            return R.drawable.ic_alert_30x30;
        }

        return 0;
    }

    /**
     * Returns a 16x16 badge only for the listed codes, and matching is exact here. For example, a
     * 622_IN variant missing from this list gets 0 and no badge, even though getMessageIcon would
     * still give it the unlock icon.
     */
    public final int getMessageIconSmall(String type) {
        switch (type) {
            case  "622_IN_RMC":

            case  "622_IN_FGP":

            case  "622_IN_NFC":

            case  "622_IN_NUM":

            case  "622_IN_BLE":

            case  "622_IN_FCE":

            case  "622_IN_MST":

            case  "622_IN_VCE":

            case  "622_IN_RFC":

            case  "622_IN_SVR":

            case  "622_OUT":
                return R.drawable.ic_unlock_16x16;

            case  "622_NONE_RMC":

            case  "622_NONE_MNU":

            case  "622_NONE_SVR":

            case  "622_NONE_VCE":

            case  "622_NONE_AUTO":
                return R.drawable.ic_lock_16x16;

            default:
                return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is an ordinal from getItemViewType, so both methods rely on the same
        // HistoryItemType order.
        HistoryItemType historyItemType = HistoryItemType.values()[viewType];
        switch (historyItemType) {
            case DATE:
                View dateView = layoutInflater.inflate(R.layout.item_history_list_date, parent, false);
                return new DateViewHolder(dateView);
            case NO_HISTORY:
                View noHisotoryView = layoutInflater.inflate(R.layout.item_history_list_no_history, parent, false);
                // NO_HISTORY rows bind no views, so a plain anonymous ViewHolder is enough.
                return new RecyclerView.ViewHolder(noHisotoryView) {};
            case LOST_NETWORK:
                View lostNetworkView = layoutInflater.inflate(R.layout.item_history_list_lost_network, parent, false);
                return new LostNetworkViewHolder(lostNetworkView);
            case LOCK_UNLOCK:
                View inoutHistoryView = layoutInflater.inflate(R.layout.item_history_list, parent, false);
                return new InOutHistoryViewHolder(inoutHistoryView);
            case SECURITY_MODE:
                View securitymodeView = layoutInflater.inflate(R.layout.item_history_list_security_mode, parent, false);
                return new SecurityModeViewHolder(securitymodeView);
            case DST:
                View dstView = layoutInflater.inflate(R.layout.item_history_list_dst, parent, false);
                return new DstViewHolder(dstView);
            default:
                View eventView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_list, parent, false);
                return new EventViewHolder(eventView);
        }

    }

}
