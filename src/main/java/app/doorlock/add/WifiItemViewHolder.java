/*
 * Holds the check-mark image and the network-name text of a Wi-Fi list row, looked up once when
 * the holder is built so that binding code can reuse them.
 */
package app.doorlock.add;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

/**
 * ViewHolder for a Wi-Fi list row.
 */
public class WifiItemViewHolder extends RecyclerView.ViewHolder {

    public AppCompatImageView checkImage;
    public TextView wifiName;

    public WifiItemViewHolder(View itemView) {
        super(itemView);
        checkImage = itemView.findViewById(R.id.checkImageView);
        wifiName = itemView.findViewById((R.id.wifiNameTextView));
    }
}
