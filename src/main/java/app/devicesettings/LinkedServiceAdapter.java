/*
 * Shows linked OAuth clients in a RecyclerView list, one row per client, with the client name in
 * each row. The list stays empty until setLinkedServices supplies data and refreshes the whole
 * view. Row taps go to the shared ItemClickListener with the row position. The UWB icon appears
 * only for the client whose id is "uwb", and taps on it arrive with position -99 instead.
 */
package app.devicesettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.OauthClientVO;

import java.util.List;

import linkedservice.LinkedServiceViewHolder;

import listener.ItemClickListener;

public class LinkedServiceAdapter extends RecyclerView.Adapter<LinkedServiceViewHolder> {
  public ItemClickListener itemClickListener;
  public List<OauthClientVO> linkedServices;

  public LinkedServiceAdapter(Context context, ItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @Override
  public LinkedServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linked_services, parent, false);
    return new LinkedServiceViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(final LinkedServiceViewHolder holder, final int position) {
    OauthClientVO linkedService = linkedServices.get(position);
    holder.clientName.setText(linkedService.getClientNm());
    // The position is captured when the row is bound, so the listener receives the index that was
    // current at that moment.
    holder.itemView.setOnClickListener(view -> onItemClick(position, view));

    if(linkedService.getClientId().equals("uwb")) {
      holder.uwbIcon.setVisibility(View.VISIBLE);
      holder.uwbIcon.setOnClickListener(view -> onUwbClick(view));
    } else {
      // Rows are recycled, so the icon is hidden and its listener removed here; otherwise a row
      // that once held the "uwb" client would keep the icon and its click handler.
      holder.uwbIcon.setVisibility(View.GONE);
      holder.uwbIcon.setOnClickListener(null);
    }
  }

  // Called when the user clicks on an item.
  private void onItemClick(int index, View view) {
    itemClickListener.onItemClick(view, index);
  }

  // Reports a click on the UWB icon with position -99.
  private void onUwbClick(View view) {
    itemClickListener.onItemClick(view, -99);
  }

  // Sets linked service list
  public void setLinkedServices(List<OauthClientVO> services) {
    linkedServices = services;
    // Notify that the dataset has changed.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // Zero rows are reported until a list has been set.
    return linkedServices != null ? linkedServices.size() : 0;
  }
}
