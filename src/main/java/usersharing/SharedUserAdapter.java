/*
 * Binds one row per shared user into a RecyclerView. Each holder is inflated from
 * item_shared_user_list, and each bind fills it from the ShareUserVO at that position. The session
 * loads the picture and checks the registration date, and appUserId keeps the app user out of the
 * mark. Clicks go to itemClickListener with the bound position.
 */
package usersharing;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import java.util.List;

import app.doorlock2.AppUtils;
import app.members.MemberViewHolder;
import listener.ItemClickListener;

/**
 * The users sharing a lock (SharedUserListFragment): profile icon, name and profile name per row,
 * with the new-member mark on users registered within the last day other than the app user.
 */
public class SharedUserAdapter extends RecyclerView.Adapter<MemberViewHolder> {

    public Context context;
    /**
     * May be null, which getItemCount treats as empty. The list is kept as passed, so later
     * changes show only after the adapter is notified.
     */
    public List<ShareUserVO> shareUsers;
    public ItemClickListener itemClickListener;
    /**
     * Compared, ignoring case, with each row's member id.
     */
    public String appUserId;
    public AppUtils session;

    public SharedUserAdapter(Context context, List<ShareUserVO> shareUsers, ItemClickListener itemClickListener, String appUserId, AppUtils session) {
        this.context = context;
        this.shareUsers = shareUsers;
        this.itemClickListener = itemClickListener;
        this.appUserId = appUserId;
        this.session = session;
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shared_user_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        ShareUserVO user = shareUsers.get(position);
        // "?" stands in for an empty member name, as in the other share-user lists.
        String name = TextUtils.isEmpty(user.getShareMemberNm()) ? "?" : user.getShareMemberNm();
        // The same name, with "?" in place of an empty one, goes to the image loader and to the
        // name view.
        session.loadProfileImage(user.getShareMemberId(), holder.icon, name);
        holder.name.setText(name);
        // The profile-name line is hidden when empty, so a recycled row does not keep showing the
        // previous user's text.
        if (!TextUtils.isEmpty(user.getShareMemberProfileNm())) {
            holder.userName.setText(user.getShareMemberProfileNm());
            holder.userName.setVisibility(View.VISIBLE);
        } else {
            holder.userName.setVisibility(View.GONE);
        }
        // All three conditions must hold. Because the empty-date check runs first, isWithinOneDay
        // never receives an empty date.
        boolean newMember = !TextUtils.isEmpty(user.getRgstDt()) && !user.getShareMemberId().equalsIgnoreCase(appUserId)
                && session.isWithinOneDay(user.getRgstDt(), true);
        // Visibility is set both ways on every bind because holders are reused.
        holder.newMemberIndicator.setVisibility(newMember ? View.VISIBLE : View.GONE);
        // The position is captured at bind time and handed to the listener on click.
        holder.setClickListener(position, itemClickListener);
    }

    @Override
    public int getItemCount() {
        return shareUsers != null ? shareUsers.size() : 0;
    }
}
