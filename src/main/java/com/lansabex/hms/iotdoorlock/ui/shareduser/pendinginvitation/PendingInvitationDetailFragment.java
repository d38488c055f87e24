/*
 * Shows one pending invitation passed in from the list screen and lets the user delete it.
 * onCreateView copies three parcelable arguments into the view model, then onViewCreated fills the
 * labels from them and registers observers, so the arguments must be read before
 * bindInvitationInfo runs. A confirmed delete starts the view-model request; a true success result
 * removes the invitation from the shared list object and pops back, either one screen or to the
 * shared user list when no invitations remain. A true signedIn value reloads this same destination
 * with the same arguments and replaces the current copy on the back stack.
 */
package com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import javax.inject.Inject;

import app.databinding.DetailBinding;

import app.doorlock2.SnackbarHelper;

import dagger.android.support.AndroidSupportInjection;

import sharedusers.PendingInvitationDetailViewModel;

public class PendingInvitationDetailFragment extends BaseFragment implements View.OnClickListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public PendingInvitationDetailViewModel viewModel;
    public DetailBinding binding;
    public View rootView;
    public Button deleteButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory is injected in onAttach, which the fragment lifecycle runs before onCreate,
        // so it is set here; the view model is scoped to this fragment instance.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PendingInvitationDetailViewModel.class);
    }

    public final void observeViewModel() {
        // Both observers use the view lifecycle owner, so they are dropped when the view is
        // destroyed and registered again by setupViews for the next view.
        viewModel.signedIn.observe(getViewLifecycleOwner(), signedIn -> {
            onReloadRequested(signedIn);
        });

        viewModel.errorEvent.observe(getViewLifecycleOwner(), error -> showError(error));
    }

    private void onReloadRequested(Boolean result) {
        if(result) {
            // Setting the flag back to false first means a re-delivered true value cannot trigger
            // the navigation a second time.
            viewModel.signedIn.setValue(false);
            // popUpTo this destination, inclusive, removes the current instance before the new one
            // is pushed, so the back stack keeps one copy of this screen.
            NavHostFragment.findNavController(this)
                    .navigate(R.id.pendingInvitationDetailFragment,
                            getArguments(),
                            new NavOptions.Builder().setPopUpTo(R.id.pendingInvitationDetailFragment, true).build()
                    );
        }
    }

    private void showError(Throwable error) {
        if (error != null) {
            handleError(error);
            // Clearing the event to null stops the same error from being handled again when the
            // observer is attached again; the null check above skips the cleared value.
            viewModel.errorEvent.setValue(null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending_invitation_detail, container, false);
        // The layout's binding expressions read from the view model, so it is bound before the
        // view is returned.
        binding.setItem(viewModel);
        rootView = binding.getRoot();

        // This must run before onViewCreated, because setupViews reads invitation and inviteAuth
        // from the view model.
        readArguments();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();

        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleResource(R.string.invitation_detail);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public final void setupViews() {
        deleteButton = rootView.findViewById(R.id.btn_delete_invitation);
        deleteButton.setOnClickListener(view -> showDeleteDialog(view));

        bindInvitationInfo();
        observeViewModel();
    }

    public final void bindInvitationInfo() {
        try {
            // If any argument object is null, the first call on it throws and the catch below
            // leaves every later label at its layout default.
            binding.footerView.setText("To. " + viewModel.invitation.getInviteNm());
            binding.labelView.setText(viewModel.inviteAuth.getAuthCd());
            binding.subtitleView.setText(viewModel.userSession.toLocalDateTimeMinutes(viewModel.inviteAuth.getAuthEndDt()));

            // A future end date shows the remaining time and the pending status; a past or current
            // one hides the time, shows the divider and replaces the auth code set just above with
            // the expired text.
            if(viewModel.userSession.isFutureDateTime(viewModel.inviteAuth.getAuthEndDt())) {
                binding.valueView.setText(getString(R.string.time_left, viewModel.userSession.getRemainingTime(viewModel.inviteAuth.getAuthEndDt())));
                binding.valueView.setVisibility(View.VISIBLE);
                binding.labelView.setLetterSpacing(1.0f);
                binding.statusView.setText(getString(R.string.pending_invitation));

            } else {
                binding.divider.setVisibility(View.VISIBLE);
                binding.valueView.setVisibility(View.GONE);
                binding.labelView.setText(getString(R.string.temp_key_expired));
                binding.labelView.setLetterSpacing(0);
                binding.statusView.setText(getString(R.string.expired_invitation));
            }

            String createdByNm = viewModel.invitation.getIssueMemberNm();

            // The issuer name is compared with the signed-in user to choose between the "created
            // by me" text and the text that includes the issuer's name.
            if(viewModel.isCurrentUser(createdByNm)) {
                binding.titleView.setText(getString(R.string.created_by_me_text));
            } else {
                binding.titleView.setText(getString(R.string.created_by_text, viewModel.invitation.getIssueMemberNm()));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void readArguments() {
        try {
            // With no arguments, getArguments() returns null and the call throws; the catch leaves
            // all three view-model fields unset.
            viewModel.sharedUserList = getArguments().getParcelable("KEY_SHARED_USERS_RESP");
            viewModel.invitation = getArguments().getParcelable("KEY_INVITATIONVO");
            viewModel.inviteAuth = getArguments().getParcelable("KEY_INVITATION_AUTHVO");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void showDeleteDialog(View view) {
        showAlertDialog(requireActivity(), "", getString(R.string.delete_invitation_msg),
                getString(R.string.delete), getString(R.string.cancel), isPositive -> onDeleteConfirmed(isPositive)
        );
    }

    private void onDeleteConfirmed(boolean isOk) {
        if(isOk) {
            // LiveData hands its latest value to an observer when it starts observing, so a result
            // posted before the observers below are attached still reaches them.
            viewModel.checkManageInvitation();

            // These observers are bound to the view's lifecycle and registered once per view,
            // after the delete request has been started.
            if (!viewModel.successLiveData.hasObservers()) {
                viewModel.successLiveData.observe(getViewLifecycleOwner(), result -> onDeleteResult(result));
                viewModel.errorMessageLiveData.observe(getViewLifecycleOwner(), message -> showMessage(message));
            }
        }
    }

    private void onDeleteResult(Boolean result) {
        if(result) {
            try {
                // The list size after removal picks the target: with 3 invitations before and 2
                // after, only this screen is popped; with 1 before and 0 after, the stack pops
                // back to the shared user list and keeps that list on the stack.
                viewModel.sharedUserList.getInviteUserVOList().remove(viewModel.invitation);
                SnackbarHelper.showSnackbar(requireView(), R.string.invitation_detail_deleted);
                viewModel.hideLoading();

                if(viewModel.sharedUserList.getInviteUserVOList().size() > 0) {
                    // The controller is looked up from the parent fragment, which hosts this
                    // fragment's navigation graph.
                    NavHostFragment.findNavController(requireParentFragment()).popBackStack();

                } else {
                    NavHostFragment.findNavController(requireParentFragment()).popBackStack(R.id.sharedUserListFragment, false);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void showMessage(String message) {
        // Delete errors arrive as plain text and are shown in a dialog with an empty title.
        showErrorDialog("", message);
    }
}
