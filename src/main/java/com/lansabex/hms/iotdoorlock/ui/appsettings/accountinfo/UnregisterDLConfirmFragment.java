/*
 * Shows the confirmation step before unregistering a door lock. On each resume it restyles the
 * status bar and toolbar white and clears the title. Tapping the confirm button forwards the
 * incoming arguments to password verification.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo;

import app.changephone.ActionViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.BaseActionBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import javax.inject.Inject;

public class UnregisterDLConfirmFragment extends BaseFragment implements View.OnClickListener {
    public ActionViewModel viewModel;
    public View rootView;
    public BaseActionBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory must already be injected here, because the provider builds the
        // ActionViewModel with it; the model is scoped to this fragment and outlives view
        // recreation.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ActionViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unregister_dl_confirm, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so coming back from another screen restores the white bars and
        // empty title.
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleText("");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btnUnregisterDoorlockConfirm) {
            // Any other clicked id is ignored. This fragment's own arguments are passed on
            // unchanged, so whatever the caller supplied reaches the password screen.
            NavHostFragment.findNavController(this).navigate(R.id.action_unregisterDoorlockConfirmFragment_to_verifyPasswordFragment, getArguments());
        }
    }
}
