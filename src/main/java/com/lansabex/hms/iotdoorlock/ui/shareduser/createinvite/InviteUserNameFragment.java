/*
 * Collects the invitee's name and sends the invitation through the view model. On success it opens
 * the invitation detail screen, passing a bundle with the name, the invite response and the end
 * date. Which navigation action is used depends on the "source_fragment" argument read in
 * onCreate. A flag combined with a single observer on resultLive makes sure each click reacts only
 * to the result of its own request.
 */
package com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.invite.InviteUserNameViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import app.databinding.BaseScrollFormBinding;

import app.doorlock2.CommonUtil;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.ViewUtils;

import app.ui.widget.TrimLeadingSpaceWatcher;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class InviteUserNameFragment extends BaseFragment implements View.OnClickListener, TrimLeadingSpaceWatcher.Listener {
    public View rootView;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public BaseScrollFormBinding binding;
    public InviteUserNameViewModel viewModel;
    public TrimLeadingSpaceWatcher textWatcher;
    /**
     * True only between arming a request in submitInvite and handling its first result.
     */
    private boolean awaitingResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(InviteUserNameViewModel.class);
        // Arguments are read once per fragment instance, after the view model exists to receive
        // them.
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_user_name, container, false);
        // A lifecycle owner is needed so that LiveData used by the layout's binding expressions
        // updates the views.
        binding.setLifecycleOwner(this);
        binding.setItem(viewModel);
        binding.setClickListener(this);
        rootView = binding.getRoot();
        // The listener callbacks here are empty, so the watcher's own handling is all that happens
        // when the text changes.
        textWatcher = new TrimLeadingSpaceWatcher(binding.inputText, this);
        binding.inputText.addTextChangedListener(textWatcher);
        // Runs every time the view is created, so coming back to this screen shows an empty field.
        // The byte counter is attached before the text is cleared.
        resetInput();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setHomeTitleText(getString(R.string.create_invitation_code));
        // Resize mode and the focus-scroll helper are set on each resume, so the form and action
        // button stay visible above the keyboard.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(binding.rootLayout, binding.actionButton, binding.scrollView, binding.inputText, requireActivity());

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
        // signedIn true makes this screen replace itself with a fresh copy. The value is reset
        // first so the new instance does not repeat the navigation.
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::navigateToSelf);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::handleErrorEvent);
    }


    @Override
    public void onTextChanged(CharSequence s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.createBtn:
                submitInvite(view);
                break;
            default:
                break;
        }

    }

    public final void loadArguments() {
        try {
            if (getArguments() != null) {
                // memberId later chooses the navigation action in navigateOnSuccess, and
                // phoneNumber is forwarded as KEY_DEVICE_ID.
                viewModel.memberId = getArguments().getString("source_fragment");
                viewModel.phoneNumber = getArguments().getString("deviceId");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void resetInput() {
        CommonUtil.attachByteCounter(binding.inputLayout, binding.inputText);
        binding.inputText.setText("");
        ViewUtils.removeEndIconMinWidth(binding.inputLayout);
    }

    private void navigateToSelf(Boolean isSuccess) {
        if (isSuccess) {
            viewModel.signedIn.setValue(false);
            NavHostFragment.findNavController(InviteUserNameFragment.this).navigate(R.id.inviteUserNameFragment, getArguments(), new NavOptions.Builder().setPopUpTo(R.id.inviteUserNameFragment, true).build());
        }
    }

    private void handleErrorEvent(Throwable error) {
        if (error != null) {
            handleError(error);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public final void submitInvite(View view) {
        // The result observer captures the clicked view, which is then used to find the nav
        // controller.
        // Only one result observer is kept. A value already held is delivered while registering
        // and is skipped, so only the answer to this request is handled.
        viewModel.resultLive.removeObservers(getViewLifecycleOwner());
        awaitingResult = false;
        viewModel.resultLive.observe(getViewLifecycleOwner(), isSuccess -> {
            if (awaitingResult) {
                awaitingResult = false;
                // The flag is cleared before navigating, so any further emission is ignored until
                // the next click arms it again.
                navigateOnSuccess(view, isSuccess);
            }
        });
        awaitingResult = true;
        viewModel.sendInvite();
    }

    private void navigateOnSuccess(View view, Boolean isSuccess) {
        if (isSuccess) {
            try {
                Bundle bundle = new Bundle();
                // These keys match those read by CreateInviteDetailFragment.loadInviteArgs.
                // nameLive's current value is passed as the invite name and endDate as the end
                // time.
                bundle.putString("KEY_DEVICE_ID", viewModel.phoneNumber);
                bundle.putString("KEY_INVITE_NAME", viewModel.nameLive.getValue());
                bundle.putParcelable("KEY_INVITE_RESP", viewModel.inviteResponse);
                bundle.putString("KEY_INVITE_END_TIME", viewModel.endDate);
                // For example, "screen_shared_user_list" takes the first action and
                // "source_screen_home" takes the second. Any other value leaves the screen where
                // it is.
                if (viewModel.memberId.equalsIgnoreCase("screen_shared_user_list")) {
                    Navigation.findNavController(view).navigate(R.id.action_inviteUserNameFragment_to_createInviteDetailFragment, bundle);
                } else if (viewModel.memberId.equalsIgnoreCase("source_screen_home")) {
                    Navigation.findNavController(view).navigate(R.id.action_inviteUserNameFragment_to_createInviteDetailFragment2, bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // On failure a dialog is shown only when a response exists, using its message and
            // error message.
            if (viewModel.inviteResponse != null) {
                showErrorDialog(viewModel.inviteResponse.getMessage(), viewModel.inviteResponse.getErrorMessage());
            }

        }
    }


}
