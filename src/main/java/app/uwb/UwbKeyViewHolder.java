/*
 * Holds the name, date and info views of one key row, looked up once per inflated view.
 */
package app.uwb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import listener.ItemClickListener;

public class UwbKeyViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public TextView dateView;
    public ImageView infoView;

    public UwbKeyViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_name);
        dateView = itemView.findViewById(R.id.tv_date);
        infoView = itemView.findViewById(R.id.iv_info);
    }

    /**
     * Sets a new click listener on each bind so the captured position matches the row currently
     * shown.
     */
    public void bind(final int position, final ItemClickListener listener) {
        itemView.setOnClickListener(v -> listener.onItemClick(v, position));
    }
}
