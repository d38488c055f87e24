/*
 * Renders a row of day cells, one for each entry in calendarDates, and shows each day's weekday
 * name and day number parsed from a yyyy-MM-dd string. The first value of each pair indexes
 * historyList, and the msgCd found there decides whether the day is drawn grey and cannot be
 * tapped. selectedPosition marks the one highlighted cell. Taps pass through CalendarViewHolder to
 * the listener given to setDateClickListener. That listener is captured when a cell is bound, so
 * it has to be set before binding.
 */
package app.history;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InOutHistoryResultVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import listener.ItemClickListener;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarViewHolder> {

    /**
     * Each pair holds an index into historyList and the day as a yyyy-MM-dd string.
     */
    public ArrayList<Pair<Integer, String>> calendarDates;

    public ArrayList<InOutHistoryResultVO> historyList;

    /**
     * Adapter position drawn highlighted; a new value only shows once the affected cells are bound
     * again.
     */
    public int selectedPosition = 0;

    /**
     * Set in onCreateViewHolder, which runs before any binding, so onBindViewHolder can use it.
     */
    public Context context;

    public ItemClickListener dateClickListener;

    public SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEEE", Locale.getDefault());
    public SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());
    /**
     * Parses the stored day strings. The two formats above then format the parsed Date in the same
     * default zone, so the day shown does not shift.
     */
    public SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public CalendarAdapter(ArrayList<InOutHistoryResultVO> historyList, ArrayList<Pair<Integer, String>> calendarDates) {
        this.historyList = historyList;
        this.calendarDates = calendarDates;
    }

    public void setDateClickListener(ItemClickListener clickListener){
        this.dateClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return calendarDates.size();
    }

    /**
     * Gives the day number without a leading zero, so a day of 07 shows as 7. A string that does
     * not parse prints its trace and is returned unchanged, so the cell shows the raw text.
     */
    public String getDayOfMonth(String date) {
        try {
            Date eventDate = isoDateFormat.parse(date);
            return dayFormat.format(eventDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    public String getWeekdayName(String date){
        try {
            Date eventDate = isoDateFormat.parse(date);
            return weekdayFormat.format(eventDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {
        holder.dayText.setText(getWeekdayName(calendarDates.get(position).second));
        holder.dateText.setText(getDayOfMonth(calendarDates.get(position).second));



        int textColor = ContextCompat.getColor(context, R.color.color_black_100);
        int backgroundResource = R.color.color_white;
        ItemClickListener clickListener = dateClickListener;

        // Days whose history entry is NO_HISTORY get grey text and no listener.
        String msgCd = historyList.get(calendarDates.get(position).first).getMsgCd();
        if (msgCd.equals("NO_HISTORY")) {
            textColor = ContextCompat.getColor(context, R.color.color_black_40);
            clickListener = null;
        }
        holder.bindClickListener(position, clickListener);

        // Checked after the NO_HISTORY case, so a selected day always gets white text on the
        // highlight background, even when it has no history.
        if(position == selectedPosition) {
            textColor = ContextCompat.getColor(context, R.color.color_white);
            backgroundResource = R.drawable.bottom_button_solid_nor_background;
        }
        holder.dayText.setTextColor(textColor);
        holder.dateText.setTextColor(textColor);
        holder.itemView.setBackgroundResource(backgroundResource);
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View eventView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_list_calendar, parent, false);
        return new CalendarViewHolder(eventView);
    }
}
