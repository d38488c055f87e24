/*
 * Holds the icon and message views of a daylight saving start or end row. HistoryListAdapter picks
 * the summer on or off icon and the matching text.
 */
package app.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class DstViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;
    public TextView messageText;

    public DstViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.iv_icon);
        TextView timeText = itemView.findViewById(R.id.tv_time);
        messageText = itemView.findViewById(R.id.tv_message_text);
    }
}
