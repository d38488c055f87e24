/*
 * Shows the sign-up completion screen from fragment_signup_complete and hides the host's home
 * button. The binding's click listener is this fragment, and onClick doesn't check the view id, so
 * every click routed through it goes to signInFragment. The keyboard is hidden on each resume in
 * case it stayed open from the sign-up form. The cast in setupViews requires the host activity to
 * be an OnBoardingActivity.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import app.databinding.BaseActionButtonBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

public class SignUpCompleteFragment extends BaseFragment
        implements View.OnClickListener {

    public BaseActionButtonBinding binding;
    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_complete,
                container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // connectionHelper comes from BaseFragment; getView is non-null here because onResume runs
        // after the view is created.
        connectionHelper.hideKeyboard(getActivity(), getView());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    public final void setupViews() {
        // Views in the layout that use this listener call onClick below.
        binding.setClickListener(this);
        ((OnBoardingActivity) getActivity()).setHomeButtonMode(View.GONE);
    }

    @Override
    public void onClick(@NonNull View v) {
        // Navigates by destination id from whichever nav graph holds the clicked view.
        Navigation.findNavController(v).navigate(R.id.signInFragment);
    }
}
