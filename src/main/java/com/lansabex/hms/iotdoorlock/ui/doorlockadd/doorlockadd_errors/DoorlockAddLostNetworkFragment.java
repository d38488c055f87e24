/*
 * Shows an error screen during door lock registration and decides where to go next. When its view
 * is created it resets the connection state in ConnectToDeviceViewModel, reads the arguments and
 * lays out the screen by error type. Type 1 is the "already registered" case and type 0 the
 * general failure. It then watches the view model's registrationCancelled event. Stopping,
 * cancelling and returning all wait on the network by having Handlers re-post a message until a
 * check succeeds. Each such Handler is kept in pollHandlers so its pending messages are dropped
 * when the view goes away. Retry intervals are 5 s on mobile data and 15 s otherwise.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import app.databinding.ActionPanelBinding;

import app.doorlock2.AppConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import log.Logger;

import app.doorlock3.ConnectToDeviceViewModel;

public class DoorlockAddLostNetworkFragment extends BaseFragment
        implements View.OnClickListener {
    private ActionPanelBinding binding;
    private ConnectToDeviceViewModel viewModel;
    private int errorType;
    private String errorMessage;
    private String selectedModelId;
    private String sourceFragment;
    private Bundle arguments;
    private boolean usingMobileData;
    /**
     * Every polling Handler is added here so that onDestroyView can cancel its pending messages
     * and stop it from navigating from a dead view.
     */
    private final List<Handler> pollHandlers = new ArrayList<>();
    /**
     * Poll intervals in milliseconds; the shorter one is chosen when KEY_USING_MOBILE_DATA was
     * true.
     */
    private static int RETRY_LONG_TIMEOUT = 15000;
    private static int RETRY_SHORT_TIMEOUT = 5000;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ConnectToDeviceViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Failures while resetting are only logged, so the error screen is still inflated.
            viewModel.initConnectToDoorLockWifi(false);
            viewModel.resetValues();
        } catch (Exception e) {
            Logger.tag("DoorlockAddLostNetworkF").error(e);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doorlock_add_lost_network, container, false);
        // The activity is the lifecycle owner, so onDestroyView must detach it; otherwise the
        // binding keeps observing after the view is gone.
        binding.setLifecycleOwner(getActivity());
        binding.setViewModel(viewModel);
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    private void readArguments() {
        if (getArguments() != null) {
            arguments = getArguments();

            sourceFragment = arguments.getString("source_fragment", "");
            // A missing key yields 0 and so selects the general-failure layout.
            errorType = arguments.getInt("doorlock_registered_error_type");
            getArguments().getBoolean("is_doorlock_network_change", false);
            selectedModelId = getArguments().getString("selected_model_id", "");
            usingMobileData = getArguments().getBoolean("KEY_USING_MOBILE_DATA", false);
            // Without this key the model id becomes null.
            viewModel.modelId = getArguments().getString("selected_model_type");
            errorMessage = arguments.getString("doorlock_registered_error_message");
        }
    }

    private void updateErrorScreen() {
        setHasOptionsMenu(true);
        // Any error type other than 0 or 1 keeps the layout's default texts and flags.
        switch (errorType) {
            case 1:
                viewModel.retrying.set(true);
                // These flags are written into the shared arguments bundle, which later travels
                // with the navigations to connectToNetworkFragment and to the source screen.
                arguments.putBoolean("is_re_register_required", true);
                arguments.putBoolean("doorlock_already_registered_error", true);
                binding.secondGroup.setVisibility(View.GONE);
                viewModel.waitingForSocket.set(true);
                binding.labelText.setText(R.string.doorlock_register_already_registered_screen_title);
                binding.descriptionText.setText(R.string.doorlock_register_already_registered_screen_sub_title);
                binding.firstButton.setText(R.string.doorlock_register_already_registered_cancel_register_btn);
                binding.secondButton.setText(R.string.doorlock_register_already_registered_continue_reregister_btn);
                viewModel.retryVisible.set(false);
                viewModel.registering.set(false);
                viewModel.connectingToDoorlock.set(true);
                break;
            case 0:
                viewModel.retrying.set(false);
                arguments.putBoolean("is_re_register_required", false);
                arguments.putBoolean("doorlock_already_registered_error", false);

                // Post-increment compares the old value. With counts 0, 1 and 2 the test is false.
                // On the fourth build of this screen (old value 3) it is true. The counter is
                // static in AppConfig, so it grows on every build, including a recreated view.
                if(AppConfig.registerCount++ > 2) {
                    viewModel.registering.set(true);
                    if (AppConfig.hasRegisteredDoorlock == true) {
                        viewModel.waitingForSocket.set(true);
                    }
                }
                viewModel.retryVisible.set(true);
                viewModel.connectingToDoorlock.set(false);

                // Without a registered door lock, waitingForSocket is cleared even if the branch
                // above just set registering.
                if (AppConfig.hasRegisteredDoorlock == false) {
                    viewModel.waitingForSocket.set(false);
                }
                // The cause is appended after the layout's description, on a new line, each time
                // the screen is built.
                if (errorMessage != null && errorMessage.length() > 0) {
                    binding.descriptionText.append("\n원인: "+ errorMessage);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.tag("DoorlockAddLostNetworkF").info("onStop called");
        setActionBarVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        for (Handler h : pollHandlers) {
            // Passing null removes every pending message and callback of this Handler.
            h.removeCallbacksAndMessages(null);
        }
        pollHandlers.clear();
        // The binding observes under the activity, so it is let go with its view.
        binding.setLifecycleOwner(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read first because updateErrorScreen uses errorType, errorMessage and
        // the arguments bundle.
        readArguments();
        updateErrorScreen();
        observeRegCancelled();
    }

    private void observeRegCancelled() {
        Logger.tag("DoorlockAddLostNetworkF").info("observLiveData called");
        // Observed with the view lifecycle owner, so the observer is removed along with the view.
        viewModel.registrationCancelled.observe(getViewLifecycleOwner(), this::onRegCancelledChanged
        );
    }

    private void onRegCancelledChanged(Boolean aBoolean) {
        Logger.tag("DoorlockAddLostNetworkF").info("doorLockRegCancelled observe called : %b ", aBoolean);
        // Only a true value shows progress and starts the delayed navigation.
        if (aBoolean) {
            connectionHelper.showProgress(true);
            scheduleCancelNavigation();
        }
    }

    public void confirmStopRegistration() {
        showStopRegistrationDialog(false);
    }

    private void scheduleCancelNavigation() {
        try {
            // The Handler runs on the creating thread's looper and re-sends its own message, so
            // one instance does all the polling.
            Handler handler = new Handler() {
                public void handleMessage(Message msg) {
                    try {
                        Logger.tag("DoorlockAddLostNetworkF").info("onDoorLockRegCancelled postDelayed called");
                        connectionHelper.showProgress(false);
                        // For an already-registered error it leaves only once the network is
                        // available, going back to nav_home. Until then it keeps the progress
                        // shown and re-checks at each interval.
                        if (errorType == 1) {
                            if (connectionHelper.isNetworkAvailable(getContext())) {
                                NavController navController = NavHostFragment.findNavController(getParentFragment());
                                navController.popBackStack(R.id.nav_home, false);
                            } else {
                                connectionHelper.showProgress(true);
                                sendEmptyMessageDelayed(0, usingMobileData ? RETRY_SHORT_TIMEOUT : RETRY_LONG_TIMEOUT);
                            }
                        } else {
                            NavController navController = NavHostFragment.findNavController(getParentFragment());
                            // Other error types return to connectToDeviceFragment on the first
                            // message, without checking the network.
                            navController.popBackStack(R.id.connectToDeviceFragment, false);
                        }
                    } catch (Exception e) {
                        Logger.tag("DoorlockAddLostNetworkF").error(e);
                    }
                }
            };
            // Uses the mobile-data interval for the first wait too; for example, 15 s when not on
            // mobile data.
            handler.sendEmptyMessageDelayed(0, usingMobileData ? RETRY_SHORT_TIMEOUT : RETRY_LONG_TIMEOUT);
            pollHandlers.add(handler);
        } catch (Exception e) {
            Logger.tag("DoorlockAddLostNetworkF").error(e);
        }
    }

    private void showStopRegistrationDialog(boolean visibleContact) {
        showAlertDialog(getActivity(), null, getString(R.string.doorlock_register_stop_reg_warning_msg),
                getString(R.string.stop), getString(R.string.cancel), (boolean aBoolean) -> onStopConfirmed(visibleContact, aBoolean));
    }

    private void onStopConfirmed(boolean visibleContact, boolean aBoolean) {
        if (aBoolean) {
            // A visible contact option or a connected socket makes stopping disconnect the door
            // lock Wi-Fi. Otherwise the network is polled before leaving.
            if (visibleContact || (viewModel.doorlockRegistrar != null && viewModel.doorlockRegistrar.isSocketConnected())) {
                viewModel.disconnectDoorLockWifi();
            } else {
                checkNetworkAndNavigate(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        NavController navController;
        switch (v.getId()) {
            case R.id.errorScreenCloseBtn:
                showStopRegistrationDialog(false);
                break;
            case R.id.contact:
                // For an already-registered error, the contact button acts as a stop that always
                // disconnects.
                if (errorType == 1) {
                    showStopRegistrationDialog(true);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_BUNDLE_CREATE_INQUIRE_DEVICE_MODEL", selectedModelId);
                    navController = NavHostFragment.findNavController(this);
                    navController.navigate(R.id.action_doorlockAddLostNetworkFragment_to_createInquireFragment, bundle);
                }
                break;
            case R.id.tryagainBtn:
                if (errorType == 1) {
                    navController = NavHostFragment.findNavController(this);
                    // Forwards the arguments bundle carrying the re-register flags set in
                    // updateErrorScreen.
                    navController.navigate(R.id.connectToNetworkFragment, arguments);
                } else {
                    // After re-registering it pops back to an existing connectToDeviceFragment.
                    // Only when none is on the back stack does it navigate there anew, with the
                    // original arguments.
                    viewModel.reRegisterDoorlock();
                    navController = NavHostFragment.findNavController(this);
                    if (navController.popBackStack(R.id.connectToDeviceFragment, false)) {
                        return;
                    }
                    navController.navigate(R.id.connectToDeviceFragment, getArguments());
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes are ignored.
        switch (requestCode) {
            case 50997:
                checkNetworkAndNavigate(true);
                break;
            case 50996:
                scheduleCancelNavigation();
                break;

        }
    }

    private void checkNetworkAndNavigate(boolean directNavi) {
        try {
            // With Wi-Fi inactive only the settings prompt appears, and no polling starts.
            if (!connectionHelper.isWifiActive(getContext())) {
                showSimpleAlertDialog(getActivity(), "", getString(R.string.connect_to_wifi),
                        getString(R.string.go_to_setting), getString(R.string.cancel),
                        (boolean aBoolean) -> openWifiSettings(aBoolean));
            } else {
                connectionHelper.showProgress(true);
                // poll until the network is back, then return to the source screen
                Handler handler = new Handler() {
                    public void handleMessage(Message msg) {
                        try {
                            boolean connected = connectionHelper.isNetworkAvailable(getContext());
                            if (connected) {
                                connectionHelper.showProgress(false);
                                int destId;
                                // An empty or unknown source falls through to the default, which
                                // returns to the mobile navigation graph.
                                switch (sourceFragment) {
                                    case "source_screen_network_control":
                                        destId = R.id.action_doorlockAddLostNetworkFragment_to_networkControlFragment;
                                        break;
                                    case "source_screen_device_list":
                                        destId = R.id.action_doorlockAddLostNetworkFragment_to_nav_device;
                                        break;
                                    case "source_screen_home_add_device":
                                    default:
                                        destId = R.id.action_doorlockAddLostNetworkFragment_to_mobile_navigation;
                                        break;
                                }
                                NavController navController = NavHostFragment.findNavController(getParentFragment());
                                // The same arguments bundle, including the flags written by
                                // updateErrorScreen, goes to the destination.
                                navController.navigate(destId, arguments);
                            } else {
                                sendEmptyMessageDelayed(0, usingMobileData ? RETRY_SHORT_TIMEOUT : RETRY_LONG_TIMEOUT);
                            }
                        } catch (Exception e) {
                            Logger.tag("DoorlockAddLostNetworkF").error(e);
                        }
                    }
                };
                // The first check comes after a fixed 5 s, and later checks use the interval. For
                // example, off mobile data the checks come at 5 s, 20 s, 35 s and so on.
                handler.sendEmptyMessageDelayed(0, 5000L);
                pollHandlers.add(handler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openWifiSettings(boolean value) {
        if (value) {
            // API 29 and above open the internet connectivity panel; older versions open the Wi-Fi
            // settings screen.
            startActivity(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                    new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY) : new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }
}
