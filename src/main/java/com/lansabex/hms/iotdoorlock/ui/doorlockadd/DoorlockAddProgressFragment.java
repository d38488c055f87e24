/*
 * Shows progress while the door lock is registered and routes the outcome to the next screen.
 * onViewCreated copies the navigation arguments into the view model, subscribes to its result,
 * progress, location-failure, finish and duplicate-failure LiveData, then starts
 * connectToSelectedWiFi. The view model's connectHandler and registration connection are torn down
 * in onStop, on the finish event and when the user confirms stopping. If the flow began on mobile
 * data and the helper now reports it off, dialogs offer to open the data settings.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.DoorlockRegFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import app.databinding.ProgressItemBinding;
import app.doorlock.add.DoorlockAddProgressViewModel;
import app.doorlock2.CommonUtil;
import app.doorlock2.SnackbarHelper;

import d.i.n.jh;
import log.Logger;

import java.util.Locale;

public class DoorlockAddProgressFragment extends DoorlockRegFragment implements View.OnClickListener {
    public static String logTag = "DoorlockAddProgressFragment";
    public ViewModelProvider.Factory viewModelFactory;
    public DoorlockAddProgressViewModel viewModel;
    public ProgressItemBinding binding;
    public View rootView;
    public Bundle savedArgs;
    /**
     * Filled from KEY_USING_MOBILE_DATA, the flag the network-prepare screen writes into the
     * arguments before navigating on.
     */
    public boolean usingMobileData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doorlock_add_progress, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DoorlockAddProgressViewModel.class);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    /**
     * With null arguments the view model fields stay as they were. usePush mirrors the
     * network-change flag; it selects the reconnect wording in onRegisterResult and skips the
     * mobile-data check in onStart.
     */
    public final void loadArguments() {
        if (getArguments() != null) {
            savedArgs = getArguments();
            viewModel.wifiSsid = savedArgs.getString("DOORLOCK_CONNECTED_ENCODED_SSID");
            viewModel.authMode = savedArgs.getString("KEY_DOORLOCK_CONNECTED_AUTHMODE");
            viewModel.wifiBssid = savedArgs.getString("DOORLOCK_CONNECTED_SSID_PWD");
            viewModel.doorlockName = savedArgs.getString(jh.aADJ());
            viewModel.address = savedArgs.getString("DOOR_CURRENT_LOCATION");
            viewModel.ssid = savedArgs.getString("DOORLOCK_CONNECTED_SSID");
            viewModel.usePush = getArguments().getBoolean("is_doorlock_network_change",
                    false);
            viewModel.wifiSecure = getArguments().getBoolean("KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK",
                    false);
            usingMobileData = savedArgs.getBoolean("KEY_USING_MOBILE_DATA", false);
            viewModel.deviceIdentifier = getArguments().getString("selected_model_type");
        }
    }

    public final void setupObservers() {
        // The action bar stays hidden for the whole registration; this class shows it again only
        // in onStopConfirmed.
        setActionBarVisibility(View.GONE);
        viewModel.registrationResult.observe(getViewLifecycleOwner(), generalResponse -> {
            onRegisterResult(generalResponse);
        });

        viewModel.progress.observe(getViewLifecycleOwner(), i -> {
            onProgressUpdate(i);
        });

        viewModel.locationUpdateFailedEvent.observe(getViewLifecycleOwner(),success->{
            onLocationUpdateFailed(success);
        });

        viewModel.finishedFlag.observe(getViewLifecycleOwner(),aBoolean -> {
            onRegistrationFinished(aBoolean);
        });
        viewModel.duplicateFailed.observe(getViewLifecycleOwner(),error->{
            onRegistrationError(error);
        });
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // At 100 the success path has already shown the action button, so back performs a
                // click on it, which onClick handles. Any lower value asks for confirmation
                // instead.
                if (binding.progressBar != null && binding.progressBar.getProgress() == 100) {
                    binding.actionButton.post(() -> {
                        triggerStopClick();
                    });
                } else {
                    showStopDialog();
                }
            }

            private void triggerStopClick() {
                binding.actionButton.performClick();
            }
        };
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // back behaves normally again.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
    }

    private void onRegisterResult(GeneralResponse generalResponse){
        // A null or false result changes nothing on screen; only an explicit true shows the
        // success state.
        if (generalResponse.getResult() != null && generalResponse.getResult()) {
            Logger.tag(logTag).debug("Doorlock registration success");
            binding.progressBar.setProgress(100);
            binding.messageView.setText(viewModel.usePush
                    ? R.string.doorlock_reconnect_complete_msg
                    : R.string.doorlock_register_success_connect_text);
            // Reconnect text is shown at 20sp and first-time registration text at 24sp.
            binding.messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.usePush ? 20 : 24);
            binding.statusIcon.setImageResource(R.drawable.ic_img_doorlock_add_connected);
            binding.icon.setVisibility(View.INVISIBLE);
            binding.actionText.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.VISIBLE);
        }
    }

    private void onProgressUpdate(Integer progress){
        Logger.tag(logTag).debug("Update Registering Progress indicator");
        binding.progressBar.setProgress(progress);
    }

    private void onLocationUpdateFailed(Boolean success){
        // The snackbar appears for every emission, whatever the Boolean carries.
        SnackbarHelper.showSnackbar(getView(), R.string.failed_to_update_location);
    }

    /**
     * On true it cancels pending connect callbacks and cleans up the connection, then opens the
     * lost-network screen with error type 0. For a Korean locale it also passes the view model's
     * error message, with null turned into an empty string. Finally it unbinds the network.
     */
    private void onRegistrationFinished(Boolean finished){
        if(finished){
            try {
                Handler handler = viewModel.connectHandler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    viewModel.connectHandler = null;
                }
            } catch (Exception e) {
                Logger.tag(logTag).error(e);
            }
            viewModel.registrationManager.cleanupConnection();
            try {
                Bundle bundle = getArguments();
                if (bundle != null) {
                    // The fragment's own argument bundle is modified in place and then forwarded.
                    bundle.putInt("doorlock_registered_error_type", 0);
                    if (Locale.getDefault().getLanguage().equalsIgnoreCase("ko")) {
                        bundle.putString("doorlock_registered_error_message", CommonUtil.nullToEmpty(viewModel.errorMessage.getValue()));
                    }
                    NavHostFragment.findNavController(this).navigate(R.id.doorlockAddLostNetworkFragment, bundle);
                }
            } catch (Exception e) {
                Logger.tag(logTag).error(e, "Failed to navigate to error screen");
            }
            unbindNetwork();
        }
    }

    private void onRegistrationError(Boolean error){
        // A null or false value is ignored.
        if(error!=null && error){
            unbindNetwork();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.tag(logTag).debug("onStart called");
        // Runs on every start, so the receiver is registered again each time the screen returns to
        // the foreground.
        viewModel.registerDoorlockRegisterReceiver();
        if (!viewModel.usePush) {
            // Skipped for the network-change flow; otherwise, if registration began on mobile data
            // and the helper now reports 0, the user is offered the data settings.
            if (usingMobileData && connectionHelper.isMobileDataEnabled(getContext()) == 0) {
                showAlertDialog(getActivity(), "", getString(R.string.re_on_mobile_data),
                        getString(R.string.go_to_setting), getString(R.string.cancel), aBoolean -> {
                            onResumeMobileDataConfirmed(aBoolean);
                        });
            }
        }

    }

    private void onStartMobileDataConfirmed(boolean aBoolean) {
        if (aBoolean) {
            openDataUsageSettings();
        }
    }

    private void onResumeMobileDataConfirmed(boolean aBoolean) {
        if (aBoolean) {
            openDataUsageSettings();
        }
    }

    @Override
    public void onStop() {
        // Runs on every stop, including when a settings screen opened from here covers this
        // fragment, so pending connect callbacks are dropped and the connection is cleaned up then
        // too.
        super.onStop();
        try {
            Handler handler = viewModel.connectHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                viewModel.connectHandler = null;
            }
            viewModel.registrationManager.cleanupConnection();
        } catch (Exception e) {
            Logger.tag(logTag).error(e);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
        loadArguments();
        setupObservers();
        // Called after loadArguments so the view model already holds the SSID and other fields
        // when it connects.
        viewModel.connectToSelectedWiFi();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.startSmartDoorLockBtn:
                // The same mobile-data check as onStart: when it fails, the user is sent to
                // settings instead of navigating on.
                if (usingMobileData && connectionHelper.isMobileDataEnabled(getContext()) == 0) {
                    showAlertDialog(getActivity(), "", getString(R.string.re_on_mobile_data),
                            getString(R.string.go_to_setting), getString(R.string.cancel), aBoolean -> {
                                onStartMobileDataConfirmed(aBoolean);
                            });
                } else {
                    NavHostFragment.findNavController(this).navigate(R.id.action_doorlockAddProgressFragment_to_mobile_navigation);
                }
                break;
        }
    }

    /**
     * Q and later open the internet-connectivity panel, and older versions the data-usage screen
     * of the system settings app. If starting either throws, general settings open instead, under
     * the same request code 50997.
     */
    public final void openDataUsageSettings() {
        try {
            ((HomeActivity) getActivity()).setExternalActivityLaunched(true);
        } catch (Exception e) {
            Logger.tag(logTag).error(e);
        }
        try {
            Intent mobileData = new Intent();
            mobileData.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
            } else {
                intent = mobileData;
            }
            startActivityForResult(intent, 50997);
        } catch (Exception e) {
            Logger.tag(logTag).debug(CommonUtil.nullToEmpty(e.getMessage()));
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivityForResult(intent, 50997);
        }
    }

    public final void showStopDialog() {
        showAlertDialog(getActivity(), null, getString(R.string.doorlock_register_stop_reg_warning_msg),
                getString(R.string.stop), getString(R.string.cancel), aBoolean -> {
                    onStopConfirmed(aBoolean);
                });
    }

    private void onStopConfirmed(boolean aBoolean) {
        if (aBoolean) {
            try {
                Handler handler = viewModel.connectHandler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    viewModel.connectHandler = null;
                }
            } catch (Exception e) {
                Logger.tag(logTag).error(e);
            }

            viewModel.registrationManager.cleanupConnection();
            setActionBarVisibility(View.VISIBLE);
            // Navigation is attempted on this fragment's controller, then on the parent's,
            // whichever currently shows this destination; if neither does, nothing navigates.
            if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.doorlockAddProgressFragment) {
                NavHostFragment.findNavController(this).navigate(R.id.action_doorlockAddProgressFragment_to_mobile_navigation);
            } else if (NavHostFragment.findNavController(getParentFragment()).getCurrentDestination().getId() == R.id.doorlockAddProgressFragment) {
                NavHostFragment.findNavController(getParentFragment()).navigate(R.id.action_doorlockAddProgressFragment_to_mobile_navigation);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 50997: {
                // The return is only logged; no re-check of mobile data follows.
                Logger.tag(logTag).debug("Mobile data on callback");
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

}
