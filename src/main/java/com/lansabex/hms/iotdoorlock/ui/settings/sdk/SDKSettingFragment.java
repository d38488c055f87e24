/*
 * Shows the lock's UWB mode as a pair of radio buttons and reacts to the view model's results.
 * onCreateView builds the binding and view model and reads the doorlock from the arguments;
 * onViewCreated then selects a button and subscribes to three LiveData streams. A successful
 * result copies viewModel.uwbMode into the doorlock's status. A failure selects the button for the
 * stored mode again and shows an error dialog. A true signedIn value is reset, and the screen is
 * then opened again in place of itself.
 */
package com.lansabex.hms.iotdoorlock.ui.settings.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.RadioGroupBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import app.sdk.SdkSettingViewModel;

public class SDKSettingFragment extends BaseFragment implements View.OnClickListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public SdkSettingViewModel viewModel;
    public RadioGroupBinding binding;

    private void setupToolbar() {
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleResource(R.string.sdk_setting);
    }

    private void handleResult(GeneralResponse result) {
        if (result.getResult()) {
            // Only a successful result changes the stored mode, so later calls to
            // updateRadioButtons show the accepted value.
            viewModel.doorlock.getDoorlockStatusVO().setUwbMode(viewModel.uwbMode);
        } else {
            // The stored mode was not changed on failure, so this moves the selection back to the
            // last accepted mode.
            updateRadioButtons();
            showErrorDialog(result.getMessage(), result.getErrorMessage());
        }
    }

    private void onReloadRequested(Boolean aBoolean) {
        if (aBoolean) {
            // Cleared before navigating so this observer does not act on the same true value a
            // second time.
            viewModel.signedIn.setValue(false);
            // Navigating to this same destination with an inclusive popUpTo replaces this screen
            // with a fresh copy that gets the same arguments.
            NavHostFragment.findNavController(this).navigate(R.id.sdkSettingFragment, getArguments(), new NavOptions.Builder().setPopUpTo(R.id.sdkSettingFragment, true).build());
        }
    }

    private void onErrorEvent(Throwable throwable) {
        if (throwable != null) {
            handleError(throwable);
            // Clearing the event stops the same error from being handled again when an observer
            // subscribes later, because LiveData passes its latest value to each new observer.
            viewModel.errorEvent.setValue(null);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sdk_setting, container, false);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(SdkSettingViewModel.class);
        binding.setViewModel(viewModel);
        View view = binding.getRoot();
        // This must run here, before onViewCreated calls updateRadioButtons, which reads
        // viewModel.doorlock.
        loadDoorlock();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The toolbar is styled 100 ms after resume through a Handler on the current thread's
            // looper.
            new Handler().postDelayed(this::setupToolbar, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * load doorlock from arguments
     */
    public final void loadDoorlock() {
        try {
            // Any failure, such as missing arguments, is caught and printed, and
            // viewModel.doorlock keeps its previous value.
            viewModel.doorlock = getArguments().getParcelable("doorlock_object");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void observeViewModel() {
        // The selection is set from the stored mode before the observers are attached.
        updateRadioButtons();
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), this::handleResult);
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::onReloadRequested);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onErrorEvent);
    }

    /**
     * update ui of phase button views
     */
    public final void updateRadioButtons() {
        // Only modes 1 and 2 have a button (mode 2 is method 1, the first; the binding's first
        // button selects mode 2). Any other value leaves the group as it is.
        switch (viewModel.doorlock.getDoorlockStatusVO().getUwbMode()) {
            case 1: {
                binding.secondRadio.setChecked(true);
                break;
            }

            case 2: {
                binding.firstRadio.setChecked(true);
                break;
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so viewModelFactory is set before onCreateView uses
        // it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
