package viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import listener.ItemClickListener;

/**
 * One row of the fingerprint list (FingerprintListAdapter): the registrant's picture, the
 * fingerprint's name, the registrant's name and the new-registration mark.
 */
public class FingerprintViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;
    public TextView userName;
    public View newMemberIndicator;

    public FingerprintViewHolder(View itemView) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        name = (TextView) itemView.findViewById(R.id.tv_name);
        userName = (TextView) itemView.findViewById(R.id.tv_user_name);
        newMemberIndicator = itemView.findViewById(R.id.view_new_member_indicator);
    }

    /**
     * The listener gets the position of this bind.
     */
    public void setClickListener(int position, ItemClickListener listener) {
        itemView.setOnClickListener(view -> listener.onItemClick(view, position));
    }
}
