/*
 * RecyclerView adapter that shows at most four shared users of a lock as avatars, each with a
 * home-presence icon. setData must run before the list is shown, because the item count and
 * binding read shareUsers directly. setData also stores the app user id and the owner and security
 * flags that choose the icon. Tapping a row opens the user profile screen, with an extra member
 * record when the row is the current app user.
 */
package home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.MemberVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import network.ApiClient;

import app.doorlock2.ActivityHost;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.ViewUtils;

import java.util.List;

import app.doorlock.viewmodel.UserViewHolder;

public class ShareUserAdapter extends RecyclerView.Adapter<UserViewHolder> {

    public List<ShareUserVO> shareUsers;
    public ApiClient imageLoader;
    public ActivityHost helper;
    /**
     * Holds only the most recently inflated row and is overwritten on each create.
     */
    public View rootView;
    public boolean isSecurityOn;
    public boolean isOwnerMode;
    public String appUserId;

    public ShareUserAdapter(ApiClient imageLoader, ActivityHost helper) {
        this.imageLoader = imageLoader;
        this.helper = helper;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_device_status_user_profile, parent, false);
        return new UserViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        ShareUserVO rowData = shareUsers.get(position);
        ImageView userImageHomeIcon = holder.itemView.findViewById(R.id.userImageHomeIcon);

        // The home variant needs both location agreement and near-home. Owner mode together with
        // security on then picks the darker icon. Example: agreed but not near, owner, security on
        // gives ic_home_black_no.
        userImageHomeIcon.setImageResource(isLocationAgreed(rowData.getLocationAgreeYn()) && isNearHome(rowData.getNearHomeYn()) ?
                isOwnerMode && isSecurityOn ? R.drawable.ic_home_device_status_user_profile_home_security_on : R.drawable.ic_home_device_status_user_profile_home
                : isOwnerMode && isSecurityOn ? R.drawable.ic_home_black_no : R.drawable.ic_home_white_no);
        // Used as the display name when the share name is empty, including for any placeholder
        // avatar.
        String userName = "?";
        if (!TextUtils.isEmpty(rowData.getShareMemberNm())) {
            userName = rowData.getShareMemberNm();
        }
        helper.loadProfileImage(rowData.getShareMemberId(), holder.userImage, userName);
        // Both loads target holder.userImage; this one also uses the picture URL and the Retrofit
        // instance held by imageLoader.
        ViewUtils.loadProfilePic(helper, imageLoader.retrofit, rowData.getSharePictureUrl(), holder.userImage, userName, rowData.getShareMemberId());
        // The listener captures the position and row as they are at bind time.
        holder.itemView.setOnClickListener((v -> navigateToProfile(position, rowData, v)));
        if (!AppConfig.showHomeIcon) {
            userImageHomeIcon.setVisibility(View.GONE);
        }
    }

    private void navigateToProfile(int position, ShareUserVO rowData, View v) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_SHARED_USER", shareUsers.get(position));
        // The match ignores case. Only then does the profile screen also get a MemberVO built from
        // this row, with empty strings in the fields the row does not provide.
        if (rowData.getShareMemberId().equalsIgnoreCase(appUserId)) {
            bundle.putBoolean("KEY_IS_APP_USER", true);
            MemberVO memberVO = new MemberVO(
                    rowData.getMemberId(),
                    rowData.getMemberId(),
                    rowData.getShareMemberNm(),
                    rowData.getMobileNum(),
                    "",
                    "",
                    "",
                    rowData.getSharePictureUrl(),
                    rowData.getLocationAgreeYn(),
                    "",
                    "CB00000000",
                    rowData.getNearHomeYn(),
                    "",
                    "",
                    "");
            bundle.putParcelable("KEY_APP_USER", memberVO);
        }
        bundle.putBoolean("SETTING_FROM_HOME", true);
        // Pops the back stack down to nav_home while keeping nav_home itself, so going back from
        // the profile returns home.
        Navigation.findNavController(v).navigate(R.id.userProfileFragment,
                bundle, new NavOptions.Builder().setPopUpTo(R.id.nav_home, false).build());
    }


    @Override
    public int getItemCount() {

        // Caps the count at four; for example, 2 users give 2 rows and 5 users give 4. shareUsers
        // must already be set.
        return shareUsers.size() > 3 ? 4 : shareUsers.size();
    }

    public void setData(List<ShareUserVO> shareUsers, String appUserId, boolean isOwnerMode, boolean isSecurityOn) {
        this.shareUsers = shareUsers;
        this.appUserId = appUserId;
        this.isOwnerMode = isOwnerMode;
        this.isSecurityOn = isSecurityOn;
        notifyDataSetChanged();
    }

    public final boolean isLocationAgreed(String locationAgreeYn) {
        // Both helpers delegate to CommonUtil.isYn, so they accept the same input format.
        return CommonUtil.isYn(locationAgreeYn);
    }

    public final boolean isNearHome(String nearHomeYn) {
        return CommonUtil.isYn(nearHomeYn);
    }
}
