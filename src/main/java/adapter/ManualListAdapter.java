/*
 * Binds a list of Manual objects to platform list rows, each showing the manual's model id. The
 * field is final, but the list's contents belong to the caller, so any change needs a notify from
 * outside.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.network.models.manual.Manual;

import java.util.List;

import app.device.DeviceListCallback;
import listener.ItemClickListener;

/**
 * Rows of the user-manual screen: one model per row (its model id); a tap on a row is passed to
 * the listener with the row's position. The row is the platform's one-line list item.
 */
public class ManualListAdapter extends RecyclerView.Adapter<ManualListAdapter.ManualViewHolder> {

    public final Context context;
    public final List<Manual> manuals;
    public final ItemClickListener listener;
    public final DeviceListCallback viewModel;

    public ManualListAdapter(Context context, List<Manual> manuals, ItemClickListener listener, DeviceListCallback viewModel) {
        this.context = context;
        this.manuals = manuals;
        this.listener = listener;
        this.viewModel = viewModel;
    }

    public static class ManualViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ManualViewHolder(View itemView) {
            super(itemView);
            // text1 is the single TextView inside android.R.layout.simple_list_item_1.
            title = itemView.findViewById(android.R.id.text1);
        }
    }

    @Override
    public ManualViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the stored context rather than the parent's, and not attached, since the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ManualViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ManualViewHolder holder, int position) {
        holder.title.setText(manuals.get(position).getModelId());
        // The position is read when the row is tapped, so moved rows report where they are now.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return manuals != null ? manuals.size() : 0;
    }
}
