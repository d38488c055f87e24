/*
 * Lists the pending invitations from a shared-user response passed in the arguments and opens the
 * detail screen for a tapped row. onCreateView reads the response into the view model. It then
 * counts the invitations whose apply end date is still in the future for the heading, sorts the
 * list by latest end date first and gives it to the adapter. A click finds the authority record
 * with the same sequence number and passes the response, the invitation and that record to the
 * detail screen under the keys that screen reads.
 */
package com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InviteAuthVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InviteUserVO;

import javax.inject.Inject;

import app.databinding.RecyclerBinding2;

import app.doorlock2.DateUtils2;

import listener.ItemClickListener;

import log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sharedusers.PendingInvitationAdapter;
import sharedusers.SharedUserListViewModel;

public class PendingInvitationListFragment extends BaseFragment implements View.OnClickListener, ItemClickListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public static String TAG = PendingInvitationListFragment.class.getSimpleName();

    public SharedUserListViewModel viewModel;
    public RecyclerBinding2 binding;
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Starts as an empty list so the guard in onItemClick holds before binding; after binding it
     * is the sorted list given to the adapter, so adapter positions index into it.
     */
    public List<InviteUserVO> invitations;
    public String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SharedUserListViewModel.class);
        invitations = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending_invitation_list, container, false);
        binding.setListState(viewModel);
        rootView = binding.getRoot();

        readArguments();
        setupRecyclerView();

        return rootView;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        setHomeTitleText(title);
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            if(invitations != null && invitations.size() > 0) {
                Bundle bundle = new Bundle();
                // The position comes from the adapter, which was built from this same sorted list,
                // so the row and the invitation match.
                InviteUserVO invitationVO = invitations.get(position);
                InviteAuthVO inviteAuthVO = null;

                // The loop does not stop at the first match, so the last record with an equal
                // sequence wins; if none match, null is put in the bundle.
                for(InviteAuthVO vo : viewModel.sharedUserList.getInviteAuthVOList()) {
                    if(vo.getAuthSeq() == invitationVO.getAuthSeq()) {
                        inviteAuthVO = vo;
                    }
                }

                bundle.putParcelable("KEY_SHARED_USERS_RESP", viewModel.sharedUserList);
                bundle.putParcelable("KEY_INVITATIONVO", invitationVO);
                bundle.putParcelable("KEY_INVITATION_AUTHVO", inviteAuthVO);

                NavController navController = Navigation.findNavController(view);
                // popUpTo the list, not inclusive, pops anything above the list before the detail
                // screen is pushed, so at most one detail screen sits on top of it.
                navController.navigate(R.id.pendingInvitationDetailFragment, bundle,
                        new NavOptions.Builder().setPopUpTo(R.id.pendingInvitationListFragment, false).build()
                );
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void readArguments() {
        try {
            viewModel.sharedUserList = getArguments().getParcelable("KEY_SHARED_USERS_RESP");
            // When the title key is absent, the pending-invitation string is used as the toolbar
            // title.
            title = getArguments().getString("KEY_PENDING_INVITATION_TITLE", getString(R.string.pending_invitation));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void setupRecyclerView() {
        recyclerView = rootView.findViewById(R.id.rv_invite_list);
        bindInvitationList();
    }

    public final void bindInvitationList() {
        // A one-element array is used because the lambda below cannot assign to a local variable.
        final int[] tempInvites = {0};

        try {
            // If the response or its list is null, this throws and the catch leaves the heading at
            // its layout default.
            if(viewModel.sharedUserList.getInviteUserVOList().size() > 0) {
                viewModel.sharedUserList.getInviteUserVOList().forEach(invitation -> {
                    // Only invitations with a future apply end date count: with 4 invitations of
                    // which 3 end in the future, the heading is formatted with 3.
                    if(viewModel.userSession.isFutureDateTime(invitation.getApplyEndDt())) {
                        tempInvites[0]++;
                    }
                });

                binding.titleView.setText(getString(R.string.valid_invitation, tempInvites[0]));
            } else {
                binding.titleView.setText(getString(R.string.valid_invitation, 0));
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

            invitations = viewModel.sharedUserList.getInviteUserVOList();

            // An empty list gets no adapter, so the recycler view stays blank.
            if(invitations != null && invitations.size() > 0) {
                invitations = sortInvitations(invitations);
                PendingInvitationAdapter listAdapter = new PendingInvitationAdapter(requireActivity(), invitations, this::onItemClick, viewModel.userSession);
                recyclerView.setAdapter(listAdapter);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final List<InviteUserVO> sortInvitations(List<InviteUserVO> invitationList) {
        if(invitationList != null) {
            try {
                // The sort happens in place; if a comparison throws, for example on a date that
                // cannot be parsed, only a warning is logged and the list is returned in whatever
                // order it has.
                Collections.sort(invitationList,
                        (shareUser, other) -> compareByApplyEndDt(shareUser, other));

            } catch (Exception ex) {
                Logger.tag(TAG).warn("Exception in sortSharedUserList " );
            }
        }
        return invitationList;
    }

    // Latest apply end date first.
    public static int compareByApplyEndDt(InviteUserVO shareUser, InviteUserVO other) {
        // The arguments are swapped to sort in descending order: if A ends later than B, B's date
        // compared with A's date is negative, so A sorts first.
        return DateUtils2.parseExpiryDate(other.getApplyEndDt()).compareTo(DateUtils2.parseExpiryDate(shareUser.getApplyEndDt()));
    }
}
