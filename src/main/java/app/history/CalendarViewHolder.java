/*
 * Holds the weekday and day-number text views of one calendar cell and passes its tap to a shared
 * listener.
 */
package app.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import listener.ItemClickListener;

public class CalendarViewHolder extends RecyclerView.ViewHolder {

    public TextView dayText;
    public TextView dateText;


    public CalendarViewHolder(View itemView) {
        super(itemView);
        dayText = itemView.findViewById(R.id.tv_day);
        dateText = itemView.findViewById(R.id.tv_date);
    }

    /**
     * The position is captured at bind time, and the listener receives that value. A null listener
     * only marks the item as not clickable.
     */
    public void bindClickListener(int position, ItemClickListener listener){
        if(listener != null){
            itemView.setClickable(true);
            itemView.setOnClickListener((v)->{
                onDateClicked(listener, position, v);
            });
        }
        else{
            itemView.setClickable(false);
        }
    }

    public static void onDateClicked(ItemClickListener listener, int position, View view) {
        listener.onItemClick(view, position);
    }
}
