/*
 * Holds the views of one favourite-device row, each looked up once by id in the inflated item
 * layout. This lets the adapter set text, visibility, selection state and images on every bind
 * without searching the layout again.
 */
package app.device.favourite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class FavouriteDeviceViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText, locationText, installedByText;
    public View newDeviceIndicator;
    public ImageView deviceIcon;

    public AppCompatImageView favouriteIcon;

    public FavouriteDeviceViewHolder(View itemView) {
        super(itemView);

        // findViewById returns null when the layout lacks an id, which would only show up later as
        // a NullPointerException during binding.
        favouriteIcon = itemView.findViewById(R.id.iv_fav_flag);
        nameText = itemView.findViewById(R.id.tv_doorlock_name);
        locationText = itemView.findViewById(R.id.tv_location);
        installedByText = itemView.findViewById(R.id.tv_installed_by);
        newDeviceIndicator = itemView.findViewById(R.id.view_new_device_indicator);
        deviceIcon = itemView.findViewById(R.id.iv_device_icon);
    }
}
