/*
 * Caches a message row's arrow icon, date-time text and message text, each found once by id when
 * the holder is created, so binding avoids repeated lookups. A view whose id is missing from the
 * layout is left null.
 */
package app.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    public ImageView arrowIcon;
    public TextView dateTimeText;
    public TextView messageText;

    public MessageViewHolder(View itemView) {
        super(itemView);
        arrowIcon = itemView.findViewById(R.id.ivArrow);
        dateTimeText = itemView.findViewById(R.id.tv_date_time);
        messageText = itemView.findViewById(R.id.tv_message_text);
    }
}
