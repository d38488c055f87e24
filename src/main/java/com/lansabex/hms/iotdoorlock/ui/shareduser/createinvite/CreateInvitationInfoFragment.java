/*
 * Shows an invitation validity message and a single create button that opens the invitee-name
 * screen. The view model comes from a factory that Dagger injects in onAttach, and the button
 * passes this fragment's own arguments on unchanged.
 */
package com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.invite.InviteViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import app.databinding.ButtonBarBinding;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class CreateInvitationInfoFragment extends BaseFragment implements View.OnClickListener {
    public View rootView;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public ButtonBarBinding binding;
    public InviteViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The factory is injected in onAttach, which runs before onCreate, so it is set here.
        // Scoping the provider to this fragment returns the same view model after a configuration
        // change.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(InviteViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_invitation_info, container, false);
        binding.setModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        postToolbarCloseIcon();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set here rather than in onCreate because binding only exists once
        // onCreateView has run.
        binding.setClickListener(this);
        showValidityInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_create_invitation:
                try {
                    // If no NavController can be found or the destination is not reachable, the
                    // exception is printed and the click has no other effect.
                    Navigation.findNavController(view)
                            .navigate(R.id.inviteUserNameFragment, getArguments());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
    public final void showValidityInfo() {
        try {
            binding.messageView.setText(getText(R.string.invite_validity_info));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection must come before super.onAttach so that viewModelFactory is ready when
        // onCreate builds the view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
