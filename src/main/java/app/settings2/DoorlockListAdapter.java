/*
 * Shows DoorlockVO items in a RecyclerView as item_app_settings_doorlock rows, each with the
 * device name and an on/off notification label. setDoorlocks swaps the list and redraws every row.
 * Row taps are routed with their position to the ItemClickListener given at construction.
 */
package app.settings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import java.util.List;

import listener.ItemClickListener;

public class DoorlockListAdapter extends RecyclerView.Adapter<DoorlockViewHolder> {

  public List<DoorlockVO> doorlocks;

  public ItemClickListener itemClickListener;

  public DoorlockListAdapter(ItemClickListener listener) {
    itemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    // Reports zero rows until setDoorlocks supplies a list, so RecyclerView requests no binding
    // against a null list.
    int size = 0;
    if (doorlocks != null) {
      size = doorlocks.size();
    }
    return size;
  }

  @Override
  public DoorlockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    View view = inflater.inflate(R.layout.item_app_settings_doorlock, parent, false);

    return new DoorlockViewHolder(view);
  }

  @Override
  public void onBindViewHolder(DoorlockViewHolder holder, int position) {
    DoorlockVO doorlock = doorlocks.get(position);

    holder.deviceNameText.setText(doorlock.getDeviceNm());

    // Only the exact values Y and N set the label. Any other value leaves whatever text the row
    // view already showed.
    if (doorlock.getNotiYn().equals("Y")) {
      holder.notificationText.setText(R.string.on);
    } else if (doorlock.getNotiYn().equals("N")) {
      holder.notificationText.setText(R.string.off);
    }

    holder.bindClickListener(position, itemClickListener);
  }

  public void setDoorlocks(List<DoorlockVO> doorlockList) {
    this.doorlocks = doorlockList;
    notifyDataSetChanged();
  }
}
