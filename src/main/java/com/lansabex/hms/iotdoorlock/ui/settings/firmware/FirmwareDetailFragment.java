/*
 * Shows a device's firmware status from navigation arguments and lets the user request an update.
 * onCreateView binds the view model, copies the device id, the update flag and (only when the flag
 * is "Y") the update date into it, and then setupViews picks which of two views to show and wires
 * the observers. Tapping the value text starts an update request and observes its response.
 * Success switches the views to the no-update state, and failure opens an error dialog. Handled
 * LiveData values are reset to null or false, so a value delivered again is ignored.
 */
package com.lansabex.hms.iotdoorlock.ui.settings.firmware;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

import app.databinding.ItemInfoBinding;

import app.firmware.FirmwareDetailViewModel;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class FirmwareDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before onCreateView builds the
     * view model from it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public FirmwareDetailViewModel firmwareViewModel;
    public ItemInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_firmware_detail, container, false);
        // The view model is scoped to this fragment, so it survives view recreation while the
        // fragment lives.
        firmwareViewModel = new ViewModelProvider(this, viewModelFactory).get(FirmwareDetailViewModel.class);
        binding.setViewModel(firmwareViewModel);
        View view = binding.getRoot();

        // loadArguments must run before setupViews, which reads firmwareUpdateYn to choose what is
        // visible.
        loadArguments();
        setupViews(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    public final void loadArguments() {

        try {

            // Any exception, such as missing arguments or a null flag, is printed and swallowed,
            // leaving the view model fields as they were.
            firmwareViewModel.deviceId = getArguments().getString("KEY_DEVICE_ID");
            firmwareViewModel.firmwareUpdateYn = getArguments().getString("KEY_FIRMWARE_UPDATE_YN");

            // The comparison ignores case, so "y" also loads the update date.
            if (firmwareViewModel.firmwareUpdateYn.equalsIgnoreCase("Y")) {

                firmwareViewModel.firmwareUpdateDt = getArguments().getString("KEY_FIRMWARE_UPDATE_DT");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupViews(View view) {

        // rootLayout and nameText take opposite visibilities, so exactly one shows: flag "Y" shows
        // rootLayout, anything else shows nameText.
        binding.rootLayout.setVisibility(
                firmwareViewModel.firmwareUpdateYn.equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE);
        binding.nameText.setVisibility(
                firmwareViewModel.firmwareUpdateYn.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);

        binding.valueText.setOnClickListener(this::onCheckUpdateClick);

        firmwareViewModel.signedIn.observe(getViewLifecycleOwner(), signedIn -> onReloadRequested(signedIn));
        firmwareViewModel.errorEvent.observe(getViewLifecycleOwner(), error -> showError(error));
    }

    private void onReloadRequested(Boolean signedIn) {

        if (signedIn) {
            // Resetting to false first stops the new observer from reloading again on the same
            // value.
            firmwareViewModel.signedIn.setValue(false);
            // Navigating to this same destination with popUpTo inclusive replaces the current
            // instance with a fresh one that has the same arguments, which reloads the screen.
            NavHostFragment.findNavController(this).navigate(R.id.firmwareDetailFragment, getArguments(),
                    new NavOptions.Builder().setPopUpTo(R.id.firmwareDetailFragment, true).build());
        }
    }

    private void showError(Throwable error) {

        if (error != null) {
            handleError(error);
            // Clearing the event keeps the same error from being handled again when the observer
            // is reattached.
            firmwareViewModel.errorEvent.setValue(null);
        }
    }

    @Override
    public void onAttach(Context context) { AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public void onCheckUpdateClick(View view) {

        firmwareViewModel.requestFirmwareUpdate();
        // The observer is attached after the request starts, and null values are skipped in
        // handleUpdateResponse.
        firmwareViewModel.updateResponse.observe(getViewLifecycleOwner(), response -> handleUpdateResponse(response));
    }

    private void handleUpdateResponse(GeneralResponse response) {

        if (response != null) {

            if (response.getResult()) {

                // Success gives the same layout as a flag other than "Y": rootLayout hidden and
                // nameText shown.
                binding.rootLayout.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.VISIBLE);

            } else {

                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }

            // Resetting to null makes later deliveries no-ops.
            firmwareViewModel.updateResponse.setValue(null);
        }
    }
}
