/*
 * Binds a list of InviteUserVO invitations to rows inflated from item_pending_invitation, one row
 * per list element. For each row it writes the invitee name, then asks the AppUtils session
 * whether the invitation's apply end date lies in the future: if so it shows the remaining time,
 * otherwise the expired label and view. Row clicks go to the ItemClickListener with the row's
 * position.
 */
package sharedusers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InviteUserVO;

import app.doorlock2.AppUtils;

import java.util.List;

import listener.ItemClickListener;

public class PendingInvitationAdapter extends RecyclerView.Adapter<PendingInvitationViewHolder> {
    public Context context;
    public List<InviteUserVO> invitations;
    public ItemClickListener listener;
    public AppUtils userSession;


    public PendingInvitationAdapter(Context context, List<InviteUserVO> invitations, ItemClickListener listener, AppUtils userSession) {
        this.context = context;
        this.invitations = invitations;
        this.listener = listener;
        this.userSession = userSession;
    }

    @Override
    public PendingInvitationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so RecyclerView attaches the row itself while the
        // parent still supplies layout parameters.
        View itemViewHolder = LayoutInflater
                .from(context)
                .inflate(R.layout.item_pending_invitation, parent, false);
        return new PendingInvitationViewHolder(itemViewHolder);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(PendingInvitationViewHolder holder, int position) {
        InviteUserVO invitation = invitations.get(position);
        // The name gets the literal prefix "To. ", so an invitee name X is shown as "To. X".
        holder.nameText.setText("To. " + invitation.getInviteNm());
        // Still valid: show the remaining time, otherwise mark as expired
        if (userSession.isFutureDate(invitation.getApplyEndDt())) {
            holder.timeLeftText.setVisibility(View.VISIBLE);
            holder.expiredView.setVisibility(View.INVISIBLE);
            holder.timeLeftText.setText(
                    holder.timeLeftText.getContext().getString(
                            R.string.time_left_to_expire,
                            userSession.getRemainingTime(invitation.getApplyEndDt())));
        } else {
            // GONE drops the time text from the layout, whereas the expired view in the other
            // branch is only made INVISIBLE and keeps its space.
            holder.timeLeftText.setVisibility(View.GONE);
            holder.statusText.setText(context.getString(R.string.temp_key_list_item_expired));
            holder.expiredView.setVisibility(View.VISIBLE);
        }

        // The new-member indicator is hidden on every pending invitation row, whatever the data.
        holder.newMemberIndicator.setVisibility(View.GONE);

        // The lambda captures the position given to this bind call, and onItemClicked passes it to
        // the listener together with the clicked view.
        holder.itemView.setOnClickListener(v -> {
            onItemClicked(position, v);
        });
    }

    private void onItemClicked(int position, View v) {
        listener.onItemClick(v, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row is bound; onBindViewHolder reads the list
        // without checking it.
        return invitations != null ? invitations.size() : 0;
    }
}
