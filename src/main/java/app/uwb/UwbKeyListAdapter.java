/*
 * RecyclerView adapter showing one row per PinInfo, with the member name, the registration date in
 * local medium format, and an info icon when no name is known. Row taps reach the listener with
 * the row position, and info taps with a null view and position -999.
 */
package app.uwb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;

import java.util.ArrayList;

import listener.ItemClickListener;

public class UwbKeyListAdapter extends RecyclerView.Adapter<UwbKeyViewHolder>{

    public Context context;
    public ArrayList<PinInfo> pins;
    public ItemClickListener listener;
    public AppUtils callbacks;

    public UwbKeyListAdapter(final Context context, final ArrayList<PinInfo> pins,
                             final ItemClickListener listener, AppUtils callbacks) {
        this.context = context;
        this.pins = pins;
        this.listener = listener;
        this.callbacks = callbacks;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return pins != null ? pins.size() : 0;
    }

    @Override
    public void onBindViewHolder(UwbKeyViewHolder holder, int position) {

        PinInfo item = pins.get(position);
        String memberName = CommonUtil.toStringOrDefault(item.getPinMemberNm(), item.getPinName());
        // Both branches set the icon's visibility and click listener, since recycled holders keep
        // the previous row's state.
        if (memberName.equals("")) {
            memberName = context.getString(R.string.no_user_info);

            holder.infoView.setVisibility(View.VISIBLE);
            holder.infoView.setOnClickListener(v -> onInfoClick(v));
        } else {
            holder.infoView.setVisibility(View.GONE);
            holder.infoView.setOnClickListener(null);
        }
        holder.nameView.setText(memberName);
        // The raw date is trimmed before callbacks.toLocalDateMediumFromString formats it.
        String regDate = callbacks.toLocalDateMediumFromString(CommonUtil.toTrimmedString(item.getPinRegDate()));
        holder.dateView.setText(regDate);

        holder.bind(position, listener);
    }

    @Override
    public UwbKeyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_uwb_key_list, parent, false);
        return new UwbKeyViewHolder(v);
    }

    /**
     * The -999 position lies outside adapter positions, which start at 0, letting the listener
     * tell an info tap from a row tap.
     */
    private void onInfoClick(View v) {
        listener.onItemClick(null, -999);
    }

}
