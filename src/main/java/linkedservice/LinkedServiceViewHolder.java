package linkedservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

/**
 * One row of the linked-services list: the client's name and the icon shown for the UWB client.
 */
public class LinkedServiceViewHolder extends RecyclerView.ViewHolder {

    public TextView clientName;
    public ImageView uwbIcon;

    public LinkedServiceViewHolder(View itemView) {
        super(itemView);
        clientName = itemView.findViewById(R.id.clientName);
        uwbIcon = itemView.findViewById(R.id.uwbIcon);
    }
}
