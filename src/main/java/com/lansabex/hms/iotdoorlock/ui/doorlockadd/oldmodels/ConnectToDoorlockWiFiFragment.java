/*
 * Runs the step where the phone joins a door lock's Wi-Fi and the user picks the network for it. A
 * view model does the scanning and connecting. The fragment observes its live data and answers
 * each event with a dialog, a settings screen or a navigation, and it writes the chosen network's
 * ssid and security value back to the view model. The network list is kept in the static
 * AppConfig.wifiList, which the dropdown and item clicks share. A receiver registered in onStart
 * moves on to the network step on a ready broadcast, and two handlers poll or delay navigation
 * until onDestroy clears them.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd.oldmodels;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.DoorlockRegFragment;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import app.databinding.AddDoorlockBinding;
import app.doorlock2.AppConfig;
import app.doorlock2.ErrorCategory;
import app.doorlock3.ConnectToDeviceViewModel;

import selection.SelectableItem;
import wifi.WifiNetworkInfo;

import log.Logger;

import java.util.ArrayList;
import java.util.Locale;

import listener.ItemClickListener;

public class ConnectToDoorlockWiFiFragment extends DoorlockRegFragment implements View.OnClickListener, ItemClickListener {
    /**
     * Created in onCreate and scoped to this fragment; every observer, dialog result and click
     * handler goes through it.
     */
    public ConnectToDeviceViewModel viewModel;
    public AddDoorlockBinding binding;
    public View rootView;
    /**
     * Read in onCreate when the view model is obtained, so it has to hold its value before then.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public BroadcastReceiver wifiReceiver;
    /**
     * Read only by startWiFiConnection: while true, a retry marks the list as present instead of
     * scanning again.
     */
    public boolean isConnecting;
    /**
     * Set from the arguments in onViewCreated and defaults to false; it decides whether dialog
     * results send the user to mobile data settings first.
     */
    public boolean usingMobileData;
    /**
     * Created by waitForWifiReady; onDestroy clears its queue so the polling stops with the
     * fragment.
     */
    private Handler pollHandler;
    /**
     * Holds the 5-second delayed navigation posted after the already-registered dialog; onDestroy
     * cancels it.
     */
    private Handler navigateHandler;

    public ConnectToDoorlockWiFiFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ConnectToDeviceViewModel.class);
        viewModel.initConnectToDoorLockWifi(true);
        // The model id comes from the "selected_model_type" argument, and
        // ConnectCallbacks.onConnected later passes it to the Wi-Fi check.
        if (getArguments() != null)
            viewModel.modelId = getArguments().getString("selected_model_type");
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connect_to_doorlock_wifi, container, false);
        binding.setHandler(viewModel);
        binding.setLifecycleOwner(getActivity());
        // Values are reset each time a view is created, not only when the view model is first
        // made.
        viewModel.resetValues();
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
    public void onDestroy() {
        super.onDestroy();
        // removeCallbacksAndMessages(null) drops every pending message and runnable, so no poll or
        // delayed navigation can run after destroy.
        if (pollHandler != null)
            pollHandler.removeCallbacksAndMessages(null);
        if (navigateHandler != null)
            navigateHandler.removeCallbacksAndMessages(null);
        unbindNetwork();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.tag("ConnectToDoorlockWiFi").debug("onPause called");
        ((HomeActivity) getActivity()).setActionBarHelpTitleVisibility(View.GONE);
    }

    /**
     * The receiver acts only when the broadcast's "ready" extra is true. It unregisters itself
     * first so it fires once, and it stores "isMQTT" as skipRegistration. Unless "fromAlreadyReg"
     * is set, it then moves on to the network step.
     */
    public final void registerWifiReceiver() {
        wifiReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isWifiReady = intent.getBooleanExtra("ready", false);
                if (isWifiReady) {
                    try {
                        // If unregistering throws, skipRegistration is left unchanged, because
                        // both steps share this try; the navigation below still runs.
                        getActivity().unregisterReceiver(wifiReceiver);
                        viewModel.skipRegistration = intent.getBooleanExtra("isMQTT", false);
                    } catch (Exception e) {
                        Logger.tag("ConnectToDoorlockWiFi").exception(e);
                    }
                    if (!intent.getBooleanExtra("fromAlreadyReg", false))
                        connectToNetwork();
                }
            }
        };
        try {
            // The filter action comes from connectionHelper.getReadyRegOldAction(), so only that
            // broadcast reaches the receiver.
            if (getActivity() != null)
                getActivity().registerReceiver(wifiReceiver, new IntentFilter(connectionHelper.getReadyRegOldAction()
                ));
        } catch (Exception e) {
            Logger.tag("ConnectToDoorlockWiFi").error(e, "register receiver failed");
        }
    }

    public final void waitForWifiReady() {
        connectionHelper.showProgress(true);
        // Polls every 3 seconds after a first delay of 5 seconds
        pollHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                boolean isReady = connectionHelper.isConnectedOutsideDoorlock();
                if (isReady) {
                    connectionHelper.showProgress(false);
                    // Navigation goes through the parent fragment's controller, and once it runs
                    // the handler posts nothing more.
                    NavHostFragment.findNavController(getParentFragment()).navigate(R.id.action_connectToDoorlockWiFiFragment_to_nav_device);
                } else {
                    sendEmptyMessageDelayed(0, 3000);
                }
            }
        };
        pollHandler.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.tag("ConnectToDoorlockWiFi").debug("onResume called");
        ((HomeActivity) getActivity()).setActionBarHelpTitle(R.string.doorlock_mac_help);
        ((HomeActivity) getActivity()).getRightHelpTextView().setOnClickListener(this::openFaq);
    }

    public final void readUsingMobileData() {
        if (getArguments() != null)
            usingMobileData = getArguments().getBoolean("KEY_USING_MOBILE_DATA", false);
    }

    public final void observeViewModel() {
        ((TextView) binding.stepCountView).setText(getString(R.string.process_step_count_text, "3/4"));
        connectionHelper.showProgress(false);
        // Runs before the observers are attached, so AppConfig.wifiList must already hold at least
        // one entry when the view is created.
        setupWifiDropdown();
        // Observers are bound to the view lifecycle, so they are removed with the view and
        // attached again on each onViewCreated.
        viewModel.scanResultList.observe(getViewLifecycleOwner(), ConnectToDoorlockWiFiFragment::storeWifiList);
        viewModel.registrationFailed.observe(getViewLifecycleOwner(), this::navigateToRegistrationError);
        viewModel.duplicateRegistration.observe(getViewLifecycleOwner(), this::navigateToRegistrationErrorOther);
        viewModel.scanFailed.observe(getViewLifecycleOwner(), this::showAlreadyRegisteredDialog);
        viewModel.modelNotAvailable.observe(getViewLifecycleOwner(), this::showInvalidModelDialog);
        viewModel.wifiDisabled.observe(getViewLifecycleOwner(), this::showWifiDisabledDialog);
        viewModel.sessionError.observe(getViewLifecycleOwner(), this::showMobileDataOffDialog);
        viewModel.filteredWifiList.observe(getViewLifecycleOwner(), this::onWifiListUpdated);
        viewModel.wifiConnectionFailed.observe(getViewLifecycleOwner(), this::requestWifiNetwork);
    }

    /**
     * A null list leaves the earlier AppConfig.wifiList in place and is only logged.
     */
    public static void storeWifiList(@Nullable ArrayList<WifiNetworkInfo> wifiNetworkInfos) {
        if (wifiNetworkInfos != null) {
            AppConfig.wifiList = wifiNetworkInfos;

        } else
            Logger.tag("ConnectToDoorlockWiFi").debug("Failed to get the list");
    }

    @Override
    public void onStart() {
        super.onStart();
        registerWifiReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (getActivity() != null && wifiReceiver != null)
                getActivity().unregisterReceiver(wifiReceiver);
        } catch (Exception e) {
            Logger.tag("ConnectToDoorlockWiFi").exception(e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
        readUsingMobileData();
        observeViewModel();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes AppConfig.wifiList directly, so it matches the dropdown only while
        // the options were built from that same list by setupWifiDropdown.
        String ssid = AppConfig.wifiList.get(position).ssid;
        String password = AppConfig.wifiList.get(position).security;
        Logger.tag("ConnectToDoorlockWiFi").debug("onItemClick selected SSID : %s ", ssid);
        viewModel.wifiSsid.setValue(ssid);
        viewModel.wifiPassword.setValue(password);
    }

    public final void connectToNetwork() {
        Logger.tag("ConnectToDoorlockWiFi").debug("onConnectToNetwork called");
        viewModel.preferences.showProgress(false);
        Bundle bundle;
        try {
            // The arguments bundle itself is changed and passed on. With no arguments, putBoolean
            // throws, the exception is logged and no navigation happens.
            bundle = this.getArguments();
            bundle.putBoolean("KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK", viewModel.skipRegistration);
            NavHostFragment.findNavController(this).navigate(R.id.connectToNetworkFragment, bundle);
        } catch (Exception e) {
            Logger.tag("ConnectToDoorlockWiFi").exception(e);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.connectDoorWiFiNextBtn) {
            viewModel.connectToDoorLockWifi();
        } else if (id == R.id.refreshDoorWifiTV) {
            // Refresh shows progress first, and onWifiListUpdated hides it once a new filtered
            // list arrives.
            viewModel.showProgress();
            viewModel.scanAndConnectToDoorLockWifi(false);
        }
    }

    /**
     * addDummyWifi is passed straight to the scan; the Wi-Fi-disabled path passes true and the
     * refresh button passes false.
     */
    public final void startWiFiConnection(boolean addDummyWifi) {

        Logger.tag("ConnectToDoorlockWiFi").debug("startWiFiConnection calledc : %b ", isConnecting);
        if (!isConnecting) {
            viewModel.scanAndConnectToDoorLockWifi(addDummyWifi);
        } else
            viewModel.hasWifiList.set(true);
    }

    /**
     * The first entry becomes the default selection. For the list [A, B], the ssid and spinner
     * text are A, the password value is A's security value, and both entries become options. An
     * empty list throws on get(0).
     */
    public final void setupWifiDropdown() {
        ArrayList<WifiNetworkInfo> wifiNetworkInfos = AppConfig.wifiList;
        ArrayList<SelectableItem> wifiList = viewModel.toSelectableWifiList(wifiNetworkInfos);
        viewModel.wifiSsid.setValue(wifiNetworkInfos.get(0).ssid);
        viewModel.wifiPassword.setValue(wifiNetworkInfos.get(0).security);
        binding.spinnerView.setText(wifiNetworkInfos.get(0).ssid);
        binding.spinnerView.setOptions(wifiList);
        binding.spinnerView.setOnItemClickListener(this);
    }

    /**
     * waitForConnection chooses only the request code, not the screen. On API 29 and up the
     * Internet connectivity panel opens; below, the data usage screen. If launching throws,
     * general settings opens with the same code choice.
     */
    public final void openDataUsageSettings(boolean waitForConnection) {
        // Marks that an external screen is being launched before launching it; if the activity
        // cast or call fails, the error is logged and the launch still goes ahead.
        try {
            ((HomeActivity) getActivity()).setExternalActivityLaunched(true);
        } catch (Exception e) {
            Logger.tag("ConnectToDoorlockWiFi").exception(e);
        }
        // Result handled in onActivityResult: 50997 waits for the connection, 50998 reports mobile data off
        int requestCode = 50997;
        try {

            Intent dataPanel = new Intent();
            dataPanel.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                dataPanel = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
            }
            startActivityForResult(dataPanel, waitForConnection ? 50997 : 50998);
        } catch (Exception e) {
            Intent dataUsage = new Intent("android.settings.SETTINGS");

            startActivityForResult(dataUsage, waitForConnection ? requestCode : 50998);
        }
    }

    /**
     * Tapping the turn-on button leads through onWifiDisabledResult to a WifiStartHandler, which
     * restarts the scan with the dummy flag after 3 seconds.
     */
    private void showWifiDisabledDialog(Boolean isWiFiDisabled) {
        Logger.tag("ConnectToDoorlockWiFi").debug("isWiFiDisabled observe called");
        if (isWiFiDisabled) {
            showAlertDialog(getActivity(), null, getString(R.string.doorlock_register_wifi_disabled_warning),
                    getString(R.string.doorlock_register_wifi_disabled_turn_on_wifi), getString(R.string.cancel),
                    this::onWifiDisabledResult);
        }
    }

    private void showInvalidModelDialog(Boolean isModelNotAvailable) {
        if (isModelNotAvailable != null && isModelNotAvailable) {
            String msg;
            // The format arguments swap order by locale: for Korean the country code comes first
            // and the model name second; otherwise the model name comes first.
            if (Locale.getDefault().getLanguage().equalsIgnoreCase("ko")) {
                msg = String.format(getString(R.string.doorlock_reg_invalid_model), connectionHelper.getCountryCode(),
                        AppConfig.modelName);
            } else {
                msg = String.format(getString(R.string.doorlock_reg_invalid_model), AppConfig.modelName,
                        connectionHelper.getCountryCode());
            }
            showAlertDialog(getActivity(), null, msg, getString(R.string.ok),
                    null, this::onInvalidModelDialogResult);
        }
    }


    /**
     * The dialog's result goes to onAlreadyRegisteredResult, which does not read the boolean it
     * receives.
     */
    private void showAlreadyRegisteredDialog(Boolean alreadyRegistered) {
        if (alreadyRegistered) {
            showSimpleAlertDialog(getActivity(), "",
                    getString(R.string.doorlock_register_already_registered_screen_title),
                    getString(R.string.confirm), null, this::onAlreadyRegisteredResult);
        }
    }


    private void navigateToDevice() {

        connectionHelper.showProgress(false);
        NavHostFragment.findNavController(ConnectToDoorlockWiFiFragment.this).navigate(R.id.action_connectToDoorlockWiFiFragment_to_nav_device);
    }

    /**
     * With mobile data in use, the re-enable dialog is shown. Otherwise progress is shown and the
     * device screen opens after 5 seconds, unless onDestroy cancels it first.
     */
    private void onAlreadyRegisteredResult(boolean isGoToWifi) {
        if (usingMobileData)
            showMobileDataDialog();
        else {
            connectionHelper.showProgress(true);
            navigateHandler = new Handler();
            navigateHandler.postDelayed(this::navigateToDevice, 5000);
        }
    }

    /**
     * On confirm: if the mobile data step is not hidden and mobile data is in use, settings open
     * with request code 50997, so waitForWifiReady runs when the user returns. Otherwise the
     * device screen opens at once.
     */
    private void onInvalidModelDialogResult(boolean g) {
        if (g) {
            if (!AppConfig.hideMobileDataStep && usingMobileData)
                openDataUsageSettings(true);
            else {
                viewModel.preferences.showProgress(false);
                NavHostFragment.findNavController(this).navigate(R.id.action_connectToDoorlockWiFiFragment_to_nav_device);
            }
        }
    }

    private void onWifiDisabledResult(boolean g) {
        if (g)
            new WifiStartHandler(this).sendEmptyMessageDelayed(0, 3000);
    }

    private void showMobileDataOffDialog(Boolean isMobileDataOff) {
        if (isMobileDataOff) {
            showAlertDialog(getActivity(), "",
                    getString(R.string.mobile_data_off_msg),
                    getString(R.string.go_to_setting), getString(R.string.cancel), this::onMobileDataDialogResult);
        }
    }

    /**
     * false is passed, so the return arrives as 50998 and onActivityResult sets ixvaFenLoading
     * instead of polling.
     */
    private void onMobileDataDialogResult(boolean isOpenDataSettings) {
        if (isOpenDataSettings) {
            openDataUsageSettings(false);
        }
    }

    /**
     * Confirming opens settings in waiting mode, so the return starts the poll until the phone is
     * connected outside the door lock.
     */
    public final void showMobileDataDialog() {
        showSimpleAlertDialog(
                getActivity(), "",
                getString(R.string.re_on_mobile_data),
                getString(R.string.go_to_setting), getString(R.string.cancel), this::onReMobileDataResult);
    }

    private void onReMobileDataResult(boolean mobileDataResult) {
        if (mobileDataResult)
            openDataUsageSettings(true);
    }

    /**
     * Only a non-null, non-empty list replaces AppConfig.wifiList and rebuilds the dropdown.
     * Setting the live data to null afterwards means a redelivered value is skipped by the check.
     * Progress is hidden in every case, including after an exception.
     */
    private void onWifiListUpdated(ArrayList<WifiNetworkInfo> wifiNetworkInfos) {
        try {
            if (wifiNetworkInfos != null && !wifiNetworkInfos.isEmpty()) {
                AppConfig.wifiList = wifiNetworkInfos;
                viewModel.filteredWifiList.setValue(null);
                setupWifiDropdown();
            }
        } catch (Exception e) {
            Logger.tag("ConnectToDoorlockWiFi").exception(e);
        }
        viewModel.hideProgress();
    }

    /**
     * On a true event, the inherited requestNetwork is called with ConnectCallbacks: a connection
     * starts the Wi-Fi check and a timeout opens the connection guide.
     */
    private void requestWifiNetwork(Boolean wifiConnectFailedEvent) {
        // Wi-Fi network that is not required to provide internet access
        if (wifiConnectFailedEvent)
            requestNetwork(new NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .build(), new ConnectCallbacks(this));
    }

    /**
     * Error type 0 is put in the arguments for the lost-network screen. Without arguments nothing
     * happens, and a navigation failure is only logged.
     */
    private void navigateToRegistrationError(Boolean registrationFailed) {
        if (registrationFailed != null && registrationFailed) {
            try {
                Bundle bundle = this.getArguments();
                if (bundle != null) {
                    bundle.putInt("doorlock_registered_error_type", 0);
                    viewModel.preferences.showProgress(false);
                    NavHostFragment.findNavController(ConnectToDoorlockWiFiFragment.this).navigate(R.id.action_connectToDoorlockWiFiFragment_to_doorlockAddLostNetworkFragment, bundle);
                }
            } catch (Exception e) {
                Logger.tag("ConnectToDoorlockWiFi").error(e, "Failed to navigate");
            }
        }
    }

    /**
     * The current destination id goes into the FAQ category along with the ErrorCategory codes
     * built from "002".
     */
    private void openFaq(View view) {
        Bundle bundle = new Bundle();
        ErrorCategory cat = new ErrorCategory(getActivity(), "002");
        FaqCategory category = new FaqCategory(cat.getCategoryCode(),
                cat.getCode(), cat.getCategoryTitle(),
                NavHostFragment.findNavController(this).getCurrentDestination().getId());

        bundle.putParcelable("KEY_FAQ_CAT", category);
        NavHostFragment.findNavController(this).navigate(R.id.nav_faqList, bundle);
    }

    /**
     * Error type 1 goes to the same screen as registration failure, but the back stack is popped
     * to home and home itself is kept.
     */
    private void navigateToRegistrationErrorOther(@Nullable Boolean duplicateRegistration) {
        if (duplicateRegistration != null && duplicateRegistration && getArguments() != null) {
            Bundle bundle = this.getArguments();
            bundle.putInt("doorlock_registered_error_type", 1);
            viewModel.preferences.showProgress(false);
            NavHostFragment.findNavController(this).navigate(R.id.action_connectToDoorlockWiFiFragment_to_doorlockAddLostNetworkFragment, bundle,
                    new NavOptions.Builder().setPopUpTo(R.id.nav_home, false).build());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Codes other than 50997 and 50998 are passed to the superclass.
        if (requestCode == 50998) {
            viewModel.ixvaFenLoading.set(true);
            Logger.tag("ConnectToDoorlockWiFi").debug("Mobile data off callback");
        } else if (requestCode == 50997) {
            waitForWifiReady();
        } else super.onActivityResult(requestCode, resultCode, data);
    }
}
