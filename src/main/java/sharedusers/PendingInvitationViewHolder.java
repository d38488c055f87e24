/*
 * Looks up a pending invitation row's text, indicator and expired views once, when the holder is
 * created, so binding code can reach them through public fields.
 */
package sharedusers;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class PendingInvitationViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView statusText;
    public TextView timeLeftText;
    public View newMemberIndicator;
    public View expiredView;

    public PendingInvitationViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id not present in the inflated row, and the field then
        // holds null.
        nameText = itemView.findViewById(R.id.tv_name);
        statusText = itemView.findViewById(R.id.tv_invitation_status);
        timeLeftText = itemView.findViewById(R.id.tv_time_left);
        newMemberIndicator = itemView.findViewById(R.id.view_new_member_indicator);
        ConstraintLayout deviceHeaderLayout = itemView.findViewById(R.id.cl_device_header);
        expiredView = itemView.findViewById(R.id.pendingExpiredView);
    }
}
