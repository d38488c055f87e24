/*
 * Shows shared users as a single-select strip of profile icons. selectedPosition holds the chosen
 * row and -1 means none. bind shows the check mark only on the selected row. A click moves the
 * selection, rebinds the previously selected row, and sets deleteEnabledData to true on the view
 * model when one was given. Rows appear only after setMembers supplies the list, repository and
 * API client that the holders read.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import app.doorlock.keys.FingerPrintDetailViewModel;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.ViewUtils;

import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.MemberViewHolder>
{
  public List<ShareUserVO> members;
  public View lastView;
  /**
   * Starts at 0, so the first member is selected until a click or setSelectedPosition changes it.
   */
  public int selectedPosition = 0;
  public AppUtils repository;
  public ApiClient apiService;
  public final FingerPrintDetailViewModel listener;

  /**
   * The context is ignored; with no view model, clicks only move the selection.
   */
  public MemberListAdapter(Context context) {
    listener = null;
  }
  public MemberListAdapter(Context context, FingerPrintDetailViewModel viewModel) {
    listener = viewModel;
  }

  @Override
  public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    lastView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_member_list, parent, false);
    return new MemberViewHolder(lastView);
  }

  @Override
  public void onBindViewHolder(MemberViewHolder holder, int position)
  {
    ShareUserVO member = members.get(position);
    holder.bind(member);
  }

  public ShareUserVO getSelectedMember()
  {
    // -1 yields null; any other value is used as a list index.
    return (selectedPosition != -1)? members.get(selectedPosition) : null;
  }
  public void setSelectedPosition(int position)
  {
    // Does not notify the adapter, so visible check marks change only when rows are next bound.
    this.selectedPosition = position;
  }

  public void setMembers(List<ShareUserVO> members, AppUtils repository, ApiClient apiService)
  {
    this.members = members;
    this.repository = repository;
    this.apiService = apiService;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount()
  {
    return (members!= null && members.size() > 0) ? members.size() : 0;
  }

  public class MemberViewHolder extends RecyclerView.ViewHolder
  {

    public ImageView memberIcon, selectedIcon;

    public MemberViewHolder(View itemView)
    {
      super(itemView);
      this.memberIcon = (ImageView) itemView.findViewById(R.id.memberProfileIcon);
      this.selectedIcon = (ImageView) itemView.findViewById(R.id.profileSelectedIcon);
    }


    public void bind(final ShareUserVO obj)
    {
      selectedIcon.setVisibility((selectedPosition != -1 && selectedPosition == getAdapterPosition())? View.VISIBLE: View.GONE);
      // No member id gives the default silhouette; otherwise the share's own picture URL is used
      // when the repository holds no URL for that member.
      if (TextUtils.isEmpty(obj.getShareMemberId())) {
        memberIcon.setImageResource(R.drawable.ic_profile_who_50);
      }
      else {
        String url = repository.getProfilePicUrlFromMap(obj.getShareMemberId());
        if (TextUtils.isEmpty(url))
          ViewUtils.loadProfilePic(repository, apiService.retrofit, obj.getSharePictureUrl(), memberIcon, obj.getShareMemberNm(), obj.getShareMemberId());
        else
          repository.loadProfileImage(obj.getShareMemberId(), memberIcon, obj.getInitialNm());
      }
      itemView.setOnClickListener(this::onItemClicked);
    }

    private void onItemClicked(View v)
    {
      selectedIcon.setVisibility(View.VISIBLE);
      // Tapping the selected row again only re-shows its mark. Otherwise the old index is passed
      // before it is overwritten, so that row rebinds without its mark; with row 0 selected,
      // tapping row 2 moves the mark from 0 to 2.
      if (selectedPosition != getAdapterPosition())
      {
        MemberListAdapter.this.notifyItemChanged(selectedPosition);
        selectedPosition = getAdapterPosition();
      }

      if (listener != null)
        listener.deleteEnabledData.setValue(true);
    }

  }


}
