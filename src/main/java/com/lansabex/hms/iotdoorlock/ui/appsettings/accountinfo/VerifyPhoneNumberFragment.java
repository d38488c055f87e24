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
    public void B0(Bundle savedInstanceState) {
        super.B0(savedInstanceState);
        //locator to retrieve view model
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .a(PhoneNumberViewModel.class);
    }

    @Override
    public View F0(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.d(inflater, R.layout.fragment_verify_phone_number
                , container, false);
        binding.setViewModel(viewModel);

        rootView = binding.E();

        return rootView;
    }


    @Override
    public boolean P0(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            A1()
                    .c()
                    .c();
            return true;
        }
        return super.P0(item);
    }

    @Override
    public void W0() {
        super.W0();
        setToolbarBackgroundColor(R.color.color_white);
        setActionBarVisibility(View.GONE);
    }

    @Override
    public void Z0() {
        super.Z0();
        setActionBarVisibility(View.VISIBLE);
    }

    @Override
    public void a1(View view, Bundle savedInstanceState) {
        super.a1(view, savedInstanceState);

        binding.setClickHandler(this);

        try {
            viewModel.fromScreen =
                    F().getString("KEY_FROM_SCREEN", "");
            if (viewModel.fromScreen.
                    equalsIgnoreCase("KEY_FROM_HOME")) {
                OnBackPressedCallback onBackButtonPressedCallBack = new OnBackPressedCallback(true) {
                    @Override
                    public void b() {
                        viewModel.session.clearUserData();
                        Intent intent = new Intent(A(), OnBoardingActivity.class);
                        T1(intent);
                        A().finish();
                    }
                };
                A1().c()
                        .a(this,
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
                NavHostFragment.Z1(this)
                        .m(R.id.action_verifyPhoneNumberFragment_to_signInContactFragment);
                break;
            case R.id.errorScreenCrossBtn:
                try {
                    if (viewModel.fromScreen.
                            equalsIgnoreCase("KEY_FROM_HOME")) {
                        try {
                            viewModel.session.clearUserData();
                            Intent intent = new Intent(A(), OnBoardingActivity.class);
                            T1(intent);
                            A().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        NavHostFragment.Z1(this).s();
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;
            case R.id.btnChangePhoneNumber:
                F().putBoolean("IS_REQUEST_FROM_CHANGE_PHONE_NUMBER", true);
                F().putInt("KEY_CONFIRM_PWD_TYPE", 1502);
                NavHostFragment.Z1(this)
                        .n(R.id.action_verifyPhoneNumberFragment_to_verifyPasswordFragment, F());
                break;
        }
    }

    @Override
    public void v0(Bundle outState) {
        super.v0(outState);
    }

}
