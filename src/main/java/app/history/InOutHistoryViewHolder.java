/*
 * Holds the views of one history row, looked up by id once when the row view is created, so that
 * binding can set the icon, mini icon, time, message, sub-message and fingerprint info text
 * without searching the layout again.
 */
package app.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class InOutHistoryViewHolder extends RecyclerView.ViewHolder {

  public ImageView icon;
  public ImageView miniIcon;
  public TextView timeText;
  public TextView messageText;
  public TextView subMessageText;
  public TextView fingerprintInfoText;

  public InOutHistoryViewHolder(View itemView) {
    super(itemView);
    icon = itemView.findViewById(R.id.iv_icon);
    miniIcon = itemView.findViewById(R.id.iv_icon_mini);
    timeText = itemView.findViewById(R.id.tv_time);
    messageText = itemView.findViewById(R.id.tv_message_text);
    subMessageText = itemView.findViewById(R.id.tv_sub_message_text);
    fingerprintInfoText = itemView.findViewById(R.id.tv_set_fingerprint_info);
  }
}
