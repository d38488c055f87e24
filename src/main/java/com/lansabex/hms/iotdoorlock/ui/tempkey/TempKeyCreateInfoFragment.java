/*
 * Opens the temporary key creation flow for one device. It reads the required deviceId navigation
 * argument, stores it in the activity-scoped TempKeyAddViewModel and calls reset() on it each time
 * the view is created. It moves to the next step either when the footer button is clicked or when
 * isNextStepEnabled emits true. In that second case hideNextStep() is called after navigating.
 * Dagger injection in onAttach supplies the view model factory used later in onCreateView.
 */
package com.lansabex.hms.iotdoorlock.ui.tempkey;

import android.content.Context;
import android.os.Bundle;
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
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import javax.inject.Inject;

import app.databinding.ButtonFooterBinding;

import app.tempkey.NextStepDirections;
import app.tempkey.TempKeyAddViewModel;
import app.tempkey.TempKeyCreateInfoArgs;

import dagger.android.support.AndroidSupportInjection;

import java.util.Objects;

public class TempKeyCreateInfoFragment extends BaseFragment implements View.OnClickListener {
//<editor-fold desc="Variables">
    public View rootView;
    public ButtonFooterBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public TempKeyAddViewModel viewModel;
//</editor-fold>

//<editor-fold desc="Constructors">
    public TempKeyCreateInfoFragment() {
        // Required empty public constructor
    }
//</editor-fold>

//<editor-fold desc="Override Methods">

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_temp_key_create_info, container, false);

        // getArguments() must not be null; requireNonNull throws otherwise.
        final String deviceId = TempKeyCreateInfoArgs.fromBundle(Objects.requireNonNull(getArguments())).getDeviceId();

        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(TempKeyAddViewModel.class);
        viewModel.setDeviceId(deviceId);
        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);
        // This runs on every view creation, including when the user comes back to this screen.
        viewModel.reset();
        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The binding observes under the activity, so it is let go with its view.
        binding.setLifecycleOwner(null);
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before onCreateView
        // reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        postToolbarCloseIcon();
        // Hides any soft keyboard tied to this root view each time the screen resumes.
        connectionHelper.hideKeyboard(requireActivity(), rootView);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeNavigation();
    }

    @Override
    public void onClick(View v) {
        // The click navigates without checking isNextStepEnabled.
        NavHostFragment.findNavController(TempKeyCreateInfoFragment.this).navigate(NextStepDirections.toNextStep());
    }
//</editor-fold>

//<editor-fold desc="Private Methods">
    public final void observeNavigation() {
        viewModel.isNextStepEnabled.observe(getViewLifecycleOwner(), this::navigateOnSuccess);
    }

    private void navigateOnSuccess(Boolean isNavigate) {
        // Only a true emission acts. A false emission, or the value seen when the observer
        // attaches, leaves the screen as it is.
        if (isNavigate) {
            NavHostFragment.findNavController(TempKeyCreateInfoFragment.this).navigate(NextStepDirections.toNextStep());
            viewModel.hideNextStep();
        }
    }
//</editor-fold>
}
