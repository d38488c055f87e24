/*
 * Lists the users a device is shared with and gives access to inviting more and to pending or
 * expired invitations. onCreate builds the view model and onCreateView reads the device id from
 * the arguments. onViewCreated finds the list and subscribes to the user, sign-in and error
 * streams, and each onResume asks the view model to refresh. Arriving users are sorted and shown
 * through a new adapter. A footer shows the pending count, or the expired count when none are
 * pending. A tapped row opens a profile, built as an app-user profile when the row belongs to the
 * signed-in member.
 */
package com.lansabex.hms.iotdoorlock.ui.shareduser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerListBinding3;

import usersharing.SharedUserAdapter;
import sharedusers.SharedUserListViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.MemberVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.ViewUtils;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import listener.ItemClickListener;

public class SharedUserListFragment extends BaseFragment implements ItemClickListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Holds the sorted list passed to the adapter; onItemClick indexes into it by adapter
     * position, so it must stay the list the adapter shows.
     */
    public List<ShareUserVO> shareUsers;
    public RecyclerView recyclerView;
    public View rootView;
    public RecyclerListBinding3 binding;
    public SharedUserListViewModel viewModel;

    /**
     * Empty callback for the invitation-limit dialog, so closing the dialog has no further effect.
     */
    public static void onExpiredDialogDismiss(boolean isConfirmed) {

    }

    private void onUsersChanged(List<ShareUserVO> sharedUserVOS) {
        // The LiveData's current value is read rather than the argument. A null value changes
        // nothing, while an empty list keeps the old adapter but still updates the invitation
        // footer.
        if (viewModel.shareUsersLiveData.getValue() != null) {
            if (viewModel.shareUsersLiveData.getValue().size() > 0) {
                shareUsers = CommonUtil.sortShareUsers(viewModel.shareUsersLiveData.getValue(), false);

                // A new adapter is set on each change, and its clicks come back to onItemClick
                // with positions in shareUsers.
                recyclerView.setAdapter(new SharedUserAdapter(getActivity(),
                        shareUsers,
                        this::onItemClick,
                        viewModel.userSession.getMemberId(),
                        viewModel.userSession
                ));
            }
            updateInvitationCount();
        }
    }

    private void onReloadRequested(Boolean aBoolean) {
        if (aBoolean) {
            // Cleared before navigating so this observer does not act on the same true value
            // again.
            viewModel.signedIn.setValue(false);
            // An inclusive popUpTo to this same destination replaces the screen with a fresh copy
            // that gets the same arguments.
            NavHostFragment.findNavController(this).navigate(R.id.sharedUserListFragment, getArguments(), new NavOptions.Builder().setPopUpTo(R.id.sharedUserListFragment, true).build());
        }
    }

    private void onError(Throwable throwable) {
        if (throwable != null) {
            handleError(throwable);
        }
    }

    public final void openInvite() {
        try {
            // Shared and invited users together are capped below 10. For example, 6 shared and 3
            // invited (9) opens the invite screen, while 6 and 4 (10) shows the limit dialog.
            if (viewModel.sharedUserList.getSharedUserVOList().size() + viewModel.sharedUserList.getInviteUserVOList().size() < 10) {
                Bundle bundle = new Bundle();
                // Tells the invite screen which screen opened it and which device it is for.
                bundle.putString("source_fragment", "screen_shared_user_list");
                bundle.putString("deviceId", viewModel.deviceId);
                Navigation.findNavController(Objects.requireNonNull(getView())).navigate(R.id.createInvitaionInfoFragment, bundle);
            } else {
                showAlertDialog(
                        getActivity(),
                        "",
                        getString(R.string.max_invitation),
                        getString(R.string.ok),
                        "",
                        (dialog) -> onExpiredDialogDismiss(dialog));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, which runs after injection in onAttach and before onCreateView binds
        // the view model and loadDeviceId writes to it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SharedUserListViewModel.class);
        shareUsers = new ArrayList<>();
    }

    public void openPendingInvitations(View v) {
        try {
            // Nothing opens when both counts are zero.
            if (viewModel.pendingCount + viewModel.expiredCount != 0) {

                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_SHARED_USERS_RESP",
                        viewModel.sharedUserList);
                bundle.putString("KEY_PENDING_INVITATION_TITLE",
                        viewModel.pendingCount == 0 ? getString(R.string.expired_invitation) : getString(R.string.pending_invitation));
                Navigation.findNavController(v).navigate(R.id.pendingInvitationListFragment, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateInvitationCount() {
        // The footer is visible when either count is positive. For example, 0 pending and 2
        // expired shows it with 2, while 0 and 0 hides it.
        binding.rootLayout.setVisibility((viewModel.pendingCount > 0 || viewModel.expiredCount > 0) ? View.VISIBLE : View.GONE);

        if (viewModel.pendingCount > 0) {
            binding.footerView.setText(getString(R.string.pending_invitation));
            binding.titleView.setText(String.valueOf(viewModel.pendingCount));
        } else if (viewModel.expiredCount > 0) {
            if (viewModel.pendingCount == 0) {
                binding.footerView.setText(getString(R.string.expired_invitation));
                binding.titleView.setText(String.valueOf(viewModel.expiredCount));
            }
        }

        //----tablet
        if (!AppConfig.isTablet) {
            // When AppConfig.isTablet is false, the footer's height is fixed at 82 dp, converted
            // to pixels for this screen's density.
            ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
            layoutParams.height = ViewUtils.dpToPx(getContext(), 82);
            binding.rootLayout.setLayoutParams(layoutParams);
        }
    }

    public final void observeViewModel() {
        // The layout manager is set before any adapter arrives from the users observer.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewModel.shareUsersLiveData.observe(getViewLifecycleOwner(), this::onUsersChanged);
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::onReloadRequested);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onError);
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_shared_user_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment with data binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shared_user_list, container, false);
        binding.setViewModel(viewModel);

        this.rootView = binding.getRoot();
        try {
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadDeviceId();
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();
        switch (id) {
            case R.id.action_add_user: {
                openInvite();
                break;
            }
        }
        // Returns false even after handling add-user, so the selection is not reported as
        // consumed.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set through BaseFragment and also directly on HomeActivity's title view, so
        // the host must be a HomeActivity.
        setHomeTitleResource(R.string.shared_user);
        ((HomeActivity) getActivity()).getActionBarTitleView().setText(getString(R.string.shared_user));
        // Refreshes on each resume, so coming back from the invite or profile screens reloads the
        // list.
        viewModel.refresh();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            if (shareUsers != null) {
                if (shareUsers.size() > 0) {
                    // A position outside the list throws, and the catch below prints it.
                    ShareUserVO shareUserVO = shareUsers.get(position);
                    Bundle bundle = new Bundle();

                    // The match ignores case; the signed-in member's own row opens as the app user
                    // instead of as a shared user.
                    if (shareUserVO.getShareMemberId().equalsIgnoreCase(viewModel.userSession.getMemberId())) {

                        // The MemberVO is filled from the row's fields, with the remaining slots
                        // set to empty strings or fixed values.
                        MemberVO appUser = new MemberVO(shareUserVO.getMemberId(), shareUserVO.getMemberId(), shareUserVO.getShareMemberNm(), shareUserVO.getMobileNum(), "", "", "", shareUserVO.getSharePictureUrl(), shareUserVO.getLocationAgreeYn(), "", "CB00000000", shareUserVO.getNearHomeYn(), "", "", "");
                        bundle.putBoolean("KEY_IS_APP_USER", true);
                        bundle.putParcelable("KEY_APP_USER", appUser);
                    } else {
                        bundle.putParcelable("KEY_SHARED_USER", shareUserVO);
                    }

                    Navigation.findNavController(view).navigate(R.id.action_sharedUserListFragment_to_userProfileFragment, bundle);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadDeviceId() {
        try {
            // Missing arguments leave deviceId unchanged, and the exception is printed.
            viewModel.deviceId = getArguments().getString("KEY_DEVICE_ID");
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public final void initViews() {
        recyclerView = rootView.findViewById(R.id.rv_shared_user_list);
        // Tapping the invitation footer opens the pending or expired list through
        // openPendingInvitations.
        binding.rootLayout.setOnClickListener(this::openPendingInvitations);
        observeViewModel();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so viewModelFactory is set before onCreate uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }


}
