/*
 * Holds the views of a generic history row that shows only a time and a message.
 */
package app.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class EventViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;
    public TextView timeText;
    public TextView messageText;
    public TextView subMessageText;


    public EventViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.iv_icon);
        // INVISIBLE keeps the icon's space so the text stays in place, while GONE below takes the
        // sub message out of the layout. The adapter's default case sets only time and message, so
        // both stay hidden.
        iconView.setVisibility(View.INVISIBLE);

        timeText = itemView.findViewById(R.id.tv_time);
        messageText = itemView.findViewById(R.id.tv_message_text);
        subMessageText = itemView.findViewById(R.id.tv_sub_message_text);
        subMessageText.setVisibility(View.GONE);
    }
}
