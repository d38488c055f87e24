/*
 * Shows the completion screen after a successful password reset. onViewCreated registers the
 * fragment as the layout's click listener and sets up the toolbar. The toolbar close icon
 * navigates to sign-in, and the contact text is cleared.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.belteren;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import app.databinding.BaseActionButtonBinding;

public class ResetPasswordSuccessFragment extends Fragment implements View.OnClickListener {
    public BaseActionButtonBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_complete, container, false);
        return binding.getRoot();
    }

    public final void setupToolbar() {
        ((OnBoardingActivity)getActivity()).setHomeButtonMode(View.VISIBLE);
        ((OnBoardingActivity)getActivity()).getContactUsView().setText("");
        ((OnBoardingActivity)getActivity()).showCloseIcon();
        ((OnBoardingActivity)getActivity()).getActionBarToolbar().setNavigationOnClickListener(this::navigateToSignIn);
    }

    private void navigateToSignIn(View v) {
        NavHostFragment.findNavController(this).navigate(R.id.signInFragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
        setupToolbar();
    }

    @Override
    public void onClick(View v) {
        // With inclusive set to false, this removes every screen above signInFragment and keeps
        // sign-in itself. The toolbar's navigateToSignIn navigates to sign-in instead.
        Navigation.findNavController(v).popBackStack(R.id.signInFragment, false);
    }
}
