/*
 * Shows the phone-number verification screen and routes its three buttons: contact, close and
 * change phone number. When the arguments mark the user as coming from home, both back and close
 * clear the session's user data and restart OnBoardingActivity instead of going back. Change phone
 * number reuses the arguments with confirm type 1502 and opens VerifyPasswordFragment, which then
 * leads to the phone-number change screen. The action bar is hidden while this screen is resumed
 * and shown again on stop.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo;

import app.changephone.PhoneNumberViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import app.databinding.DialogBindingBase;

public class VerifyPhoneNumberFragment extends BaseFragment implements View.OnClickListener {

    public View rootView;
    public DialogBindingBase binding;
    public PhoneNumberViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //locator to retrieve view model
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(PhoneNumberViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_phone_number
                , container, false);
        binding.setViewModel(viewModel);

        rootView = binding.getRoot();

        return rootView;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through the back dispatcher, so it reaches the same callback
        // as the back key when one was added.
        if (item.getItemId() == android.R.id.home) {
            requireActivity()
                    .getOnBackPressedDispatcher()
                    .onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarColor(R.color.color_white);
        // Hidden on each resume and restored in onStop, so the following screens keep their action
        // bar.
        setActionBarVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        setActionBarVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setClickHandler(this);

        try {
            // Missing arguments make this throw; the exception is printed, fromScreen is not set
            // and no back callback is added.
            viewModel.fromScreen =
                    getArguments().getString("KEY_FROM_SCREEN", "");
            if (viewModel.fromScreen.
                    equalsIgnoreCase("KEY_FROM_HOME")) {
                // Registered with the view lifecycle owner, the callback is removed when this view
                // is destroyed.
                OnBackPressedCallback onBackButtonPressedCallBack = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        viewModel.session.clearUserData();
                        Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                };
                requireActivity().getOnBackPressedDispatcher()
                        .addCallback(getViewLifecycleOwner(),
                                onBackButtonPressedCallBack);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnContact:
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_verifyPhoneNumberFragment_to_signInContactFragment);
                break;
            case R.id.errorScreenCrossBtn:
                try {
                    // Any exception in this branch is printed and the click does nothing more.
                    if (viewModel.fromScreen.
                            equalsIgnoreCase("KEY_FROM_HOME")) {
                        try {
                            viewModel.session.clearUserData();
                            Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Other origins simply return to the previous screen.
                        NavHostFragment.findNavController(this).popBackStack();
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;
            case R.id.btnChangePhoneNumber:
                // Writes into this fragment's own arguments and passes them on;
                // VerifyPasswordFragment reads KEY_CONFIRM_PWD_TYPE to choose its texts and its
                // next screen.
                getArguments().putBoolean("IS_REQUEST_FROM_CHANGE_PHONE_NUMBER", true);
                getArguments().putInt("KEY_CONFIRM_PWD_TYPE", 1502);
                NavHostFragment.findNavController(this).navigate(R.id.action_verifyPhoneNumberFragment_to_verifyPasswordFragment, getArguments());
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
