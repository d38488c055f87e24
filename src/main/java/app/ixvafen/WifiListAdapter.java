/*
 * Lists Wi-Fi networks as SelectableItem rows, each showing the SSID and a check mark when
 * selected. Taps are reported to the ItemClickListener given at construction.
 */
package app.ixvafen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import java.util.ArrayList;

import app.doorlock.add.WifiItemViewHolder;
import listener.ItemClickListener;
import log.Logger;
import selection.SelectableItem;

public class WifiListAdapter extends RecyclerView.Adapter<WifiItemViewHolder> {

    public Context context;
    public ArrayList<SelectableItem> wifiList;

    public ItemClickListener itemClickListener;

    public WifiListAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.itemClickListener = listener;
    }

    /**
     * Only replaces the reference, so the caller must notify the adapter for the rows to refresh.
     */
    public void setWifiList(ArrayList<SelectableItem> wifiList) {
        this.wifiList = wifiList;
    }

    @Override
    public int getItemCount() {
        return (wifiList != null) ? wifiList.size() : 0;
    }

    @Override
    public void onBindViewHolder(WifiItemViewHolder holder, final int position) {
        SelectableItem item = wifiList.get(position);

        holder.wifiName.setText(item.getValue().ssid);
        holder.checkImage.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        // Stores the item as a tag, so the click handler reads the row's data from the view.
        holder.itemView.setTag(R.id.wifi_list_item, item);
        // position is captured at bind time and is what the listener receives for ordinary rows.
        holder.itemView.setOnClickListener((v) -> {
            handleItemClick(position, v);
         });
    }

    /**
     * A tagged item with an empty bssid is reported with position -99 instead of its real
     * position. If reading the tag fails, for example on a null value or bssid, the error is
     * logged and the bound position is reported as usual.
     */
    private void handleItemClick(int position, View v) {
        if(v.getTag(R.id.wifi_list_item)!=null) {
            try {
                Object o = v.getTag(R.id.wifi_list_item);
                SelectableItem clcked = (SelectableItem) o;
                if (clcked.getValue().bssid.equals("")) {
                    itemClickListener.onItemClick(v, -99);
                    return;
                }
            } catch (Exception e) {
                Logger.tag("WifiListAdapter").error(e);
            }
        }
        itemClickListener.onItemClick(v, position);
    }

    @Override
    public WifiItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wifi_list, parent, false);
        return new WifiItemViewHolder(view);
    }
}
