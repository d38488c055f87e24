/*
 * Confirmation screen after an ID lookup, showing the found ID and two actions. onViewCreated
 * reads RETURNED_FIND_ID from the arguments before setupToolbar writes it onto secondButton, so
 * that order must hold. The find-password action navigates up and sets the AccountViewModel's
 * resultEvent to true. The sign-in action pops the back stack down to the sign-in screen.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.belteren;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import javax.inject.Inject;

import app.databinding.DialogButtonsBinding;
import app.login.viewmodel.AccountViewModel;

public class FindIDSuccessFragment extends BaseFragment implements View.OnClickListener {

    public View rootView;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public AccountViewModel viewModel;

    public DialogButtonsBinding binding;

    /**
     * Stays null when there are no arguments or the key is missing. setText(null) then shows empty
     * text.
     */
    public String returnedFindId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AccountViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_id_sucess, container, false);
        binding.setDialogState(viewModel);
        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Routes clicks from the layout's buttons into onClick.
        binding.setClickListener(this);
        if(getArguments() != null){
            this.returnedFindId = getArguments().getString("RETURNED_FIND_ID");
        }
        setupToolbar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.findPwd:
                NavHostFragment.findNavController(this).navigateUp();
                // Navigation happens first, then the event is set. A true value is what
                // FindIDAndPasswordFragment's switchToPasswordTab reacts to by showing the
                // password tab.
                viewModel.resultEvent.setValue(true);
                break;
            case R.id.btnSignIn:
                // inclusive is false, so signInFragment stays and everything above it is removed.
                // If signInFragment is not on the stack, nothing is popped.
                NavHostFragment.findNavController(this).popBackStack(R.id.signInFragment , false);
                break;
        }
    }

    private void onBackClick(View v){
        NavHostFragment.findNavController(this).navigateUp();
    }

    public final void setupToolbar(){

        ((OnBoardingActivity)getActivity()).setHomeButtonMode(View.VISIBLE);
        ((OnBoardingActivity)getActivity()).showCloseIcon();
        ((OnBoardingActivity)getActivity()).getActionBarToolbar().setNavigationOnClickListener(this::onBackClick);
        // Html.fromHtml turns the u tag into underlined text.
        binding.messageText.setText(Html.fromHtml("<u>Find password</u>"));
        // Relies on returnedFindId having been read from the arguments before this method runs.
        binding.secondButton.setText(returnedFindId);
    }
}
