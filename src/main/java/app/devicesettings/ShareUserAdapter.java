/*
 * Lists the users a device is shared with, showing an avatar for each built from the member id,
 * name and picture URL. Data comes in through setShareUsers, which refreshes the whole list. Row
 * taps are passed to the shared ItemClickListener with the row position. The row count is capped
 * at four, so longer lists show only their first four users.
 */
package app.devicesettings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import retrofit2.Retrofit;

import java.util.List;

import listener.ItemClickListener;

import app.doorlock2.AppUtils;
import app.doorlock2.ViewUtils;

import app.doorlock.viewmodel.UserViewHolder;

public class ShareUserAdapter extends RecyclerView.Adapter<UserViewHolder> {
  public ItemClickListener itemClickListener;
  public List<ShareUserVO> shareUsers;
  public Retrofit imageLoader;
  public AppUtils textAvatarRenderer;

  public ShareUserAdapter(Context context, ItemClickListener listener, int deviceWidthPixels, Retrofit imageLoader, AppUtils textAvatarRenderer) {
    this.itemClickListener = listener;
    this.imageLoader = imageLoader;
    this.textAvatarRenderer = textAvatarRenderer;
  }

  @Override
  public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shreduser_devicesettings, parent, false);

    return new UserViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(final UserViewHolder holder, final int position) {
    final ShareUserVO shareUser = shareUsers.get(position);

    // Users without a name fall back to "?", which is passed both to the avatar renderer and to
    // the picture loader.
    String name = "?";
    if (!TextUtils.isEmpty(shareUser.getShareMemberNm())) {
      name = shareUser.getShareMemberNm();
    }
    // The avatar is set up twice: first by the renderer from member id and name, then by
    // loadProfilePic, which also receives the picture URL and the Retrofit instance.
    textAvatarRenderer.loadProfileImage(shareUser.getShareMemberId(), holder.userImage, name);

    ViewUtils.loadProfilePic(textAvatarRenderer, imageLoader, shareUser.getSharePictureUrl(),
        holder.userImage, name, shareUser.getShareMemberId());

    // Register item click listener
    holder.itemView.setOnClickListener(view -> onItemClick(position, view));
  }

  // Called when the user clicks on an item.
  private void onItemClick(int index, View view) {
    itemClickListener.onItemClick(view, index);
  }

  // Sets share user list
  public void setShareUsers(List<ShareUserVO> shareUsers) {
    this.shareUsers = shareUsers;
    // Notify that the dataset has changed.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // At most four items are shown
    final int MAX_ITEMS = 3;

    int size = 0;
    if (shareUsers != null) {
      size = shareUsers.size();
    }
    // With five users, 5 exceeds 3, so 3 + 1 = 4 rows are shown; with four users the size itself,
    // 4, is returned, so the count never goes above four. Zero is returned before a list is set.
    return size > MAX_ITEMS ? MAX_ITEMS + 1 : size;
  }
}
