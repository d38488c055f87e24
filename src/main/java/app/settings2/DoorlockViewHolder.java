/*
 * Holds the name and notification TextViews of one door lock row, looked up once by id. It
 * forwards a tap on the row to the listener.
 */
package app.settings2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import listener.ItemClickListener;

public class DoorlockViewHolder extends RecyclerView.ViewHolder {

  public TextView deviceNameText;

  public TextView notificationText;

  public DoorlockViewHolder(View view) {
    super(view);

    deviceNameText = view.findViewById(R.id.tv_doorlock_name);
    notificationText = view.findViewById(R.id.tv_notification_on_off);
  }

  public void bindClickListener(int position, ItemClickListener listener) {
    // The position is captured at bind time. Each rebind replaces the listener with one that
    // carries the new position.
    itemView.setOnClickListener((view) -> DoorlockViewHolder.dispatchClick(listener, position, view));
  }

  public static void dispatchClick(ItemClickListener listener, int position, View view) {
    listener.onItemClick(view, position);
  }
}
