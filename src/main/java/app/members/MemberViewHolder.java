/*
 * Caches the views of one member row, looked up once by id, and passes taps on the row to an
 * ItemClickListener together with a position fixed when the listener is attached.
 */
package app.members;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import listener.ItemClickListener;

public class MemberViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView userName;
    public TextView name;
    public View newMemberIndicator;

    public MemberViewHolder(View itemView) {
        super(itemView);
        this.icon = itemView.findViewById(R.id.iv_icon);
        this.userName = itemView.findViewById(R.id.tv_user_name);
        this.name = itemView.findViewById(R.id.tv_name);
        this.newMemberIndicator = itemView.findViewById(R.id.view_new_member_indicator);
    }

    /**
     * The position is captured when this is called, so call it again on each bind. Setting it
     * replaces any earlier click listener on the row.
     */
    public void setClickListener(int position, ItemClickListener listener) {
        itemView.setOnClickListener(view -> {
            listener.onItemClick(view, position);
        });
    }
}
