/*
 * Shows a full-screen, frameless dialog after a screen-lock failure, and its one handled action
 * sends the user to onboarding. onCreate sets the dialog style and builds the view model from
 * viewModelFactory. onCreateView binds the layout to that view model, and onViewCreated then
 * registers this fragment as the click listener. onStart stretches the dialog window to fill the
 * screen. Clicking the sign-in button dismisses the dialog, starts OnBoardingActivity and finishes
 * the hosting activity.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ButtonBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragmentDialog;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import screenlock.ScreenLockFailViewModel;

public class ScreenLockFailFragment extends BaseFragmentDialog implements View.OnClickListener {
    public ViewModelProvider.Factory viewModelFactory;
    public ButtonBinding binding;
    public ScreenLockFailViewModel viewModel;
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMenuVisibility(true);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FingerprintDialog);
        // viewModelFactory is passed straight to ViewModelProvider, so it must be assigned before
        // onCreate runs.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ScreenLockFailViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // onViewCreated uses binding, so the inflate here must come first; the layout's viewModel
        // variable is set before the root view is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_lock_fail, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, so the window is resized
        // only when one exists.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the sign-in button is acted on; clicks from any other view are ignored.
        if (id == R.id.scrFailSignInBtn) {
            dismiss();
            navigateToOnBoarding();
        }
    }



    public final void navigateToOnBoarding() {
        try {
            // After the fragment detaches, getActivity() is null and nothing happens; any
            // exception from starting the activity is printed, not rethrown.
            if (getActivity() != null) {
                Intent in = new Intent(getActivity(), OnBoardingActivity.class);
                startActivity(in);
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
