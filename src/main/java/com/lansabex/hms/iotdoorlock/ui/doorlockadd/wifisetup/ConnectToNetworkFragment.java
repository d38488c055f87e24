/*
 * Lets the user pick the Wi‑Fi network and password a door lock should join during setup, then
 * hands the choice on to the progress step. onViewCreated reads the arguments and
 * AppConfig.wifiList first, then setupViews fills the spinner, preselects a network and subscribes
 * to view model LiveData for list updates, invalid-model, registration-error and
 * already-registered events. Next writes the selection into the fragment's own argument bundle and
 * into AppConfig statics before navigating; refresh asks the view model to register the door lock.
 * The error dialogs end at the device screen or, when the flow runs on mobile data, at a prompt
 * that opens network settings and, on return, moves to the device screen after five seconds.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import app.databinding.DoorLockAddBinding;

import log.Logger;

import selection.SelectableItem;

import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.ViewUtils;

import d.i.n.jh;
import listener.ItemClickListener;

import wifi.WifiNetworkInfo;

import app.wifisetup.WifiScanViewModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Wi‑Fi selection step of adding a door lock. It lists the networks in AppConfig.wifiList
 * and preselects the first secured one. On Next, the chosen SSID, BSSID, auth mode and password go
 * to the progress screen, both in the Bundle and in AppConfig statics.
 */
public class ConnectToNetworkFragment extends BaseFragment implements View.OnClickListener, ItemClickListener {
    public static String TAG = "ConnectToNetworkFragment";

    /**
     * Read in onCreate to build the view model, so it has to be assigned before onCreate runs.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public WifiScanViewModel viewModel;
    public DoorLockAddBinding binding;

    public View rootView;
    public Bundle args;
    /**
     * Starts as AppConfig.wifiList when arguments exist and is replaced by each non-null list the
     * view model delivers; onItemClick indexes viewModel.wifiList, not this field.
     */
    public ArrayList<WifiNetworkInfo> wifiList;
    /**
     * When true, a registration error reported by the view model no longer sends the user to the
     * lost-network screen.
     */
    public boolean isDoorlockNetworkChange;
    /**
     * Decides whether the invalid-model and already-registered dialogs end at the mobile data
     * prompt instead of the device screen.
     */
    public boolean usingMobileData = false;
    /**
     * When true, the title stays visible even if the view model has a saved SSID.
     */
    public boolean isNewProtocolForOldDoorlock;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(WifiScanViewModel.class);
    }

    /**
     * Called by the wifiList observer. A null list is only logged, so the spinner keeps whatever
     * options it had. The field is replaced before selectFirstSecuredWifi runs because that method
     * walks the field, not the argument.
     */
    private void onWifiListReceived(ArrayList<WifiNetworkInfo> networkList) {
        if (networkList != null) {
            ArrayList<SelectableItem> list = viewModel.toSelectableItems(networkList);
            wifiList = networkList;
            selectFirstSecuredWifi();
            binding.spinner.setOptions(list);
        } else {
            Logger.tag(TAG).warn("Failed to get the WiFi list from door");
        }
    }

    /**
     * Walks the list in order and stops at the first network whose security string is non-empty,
     * pushing its BSSID, SSID and auth flag into the view model and its SSID into the spinner
     * text. If every network is open, nothing is selected and earlier view model values remain.
     * Needs wifiList non-null; both callers ensure that before calling.
     */
    public final void selectFirstSecuredWifi() {
        for (int i = 0; i < wifiList.size(); i++) {
            if (!wifiList.get(i).security.equals("")) {
                viewModel.bssidValue.setValue(wifiList.get(i).bssid);
                viewModel.ssidValue.setValue(wifiList.get(i).ssid);
                viewModel.hasSecurity.setValue(wifiList.get(i).security.equals("") ? "0" : "1");
                binding.spinner.setText(wifiList.get(i).ssid);
                break;
            }
        }
    }

    /** Configure and initiate all views */
    public final void setupViews() {
        var dividerText = (TextView) binding.dividerView;
        // The step counter reads "3/3" only for old hardware with no saved SSID on Android
        // versions before P; every other case shows "4/4".
        boolean oldDoorLock = !AppConfig.isNewHardware && !viewModel.hasSavedSsid() && Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
        dividerText.setText(getString(R.string.process_step_count_text, oldDoorLock ? "3/3" : "4/4"));

        if (viewModel.hasSavedSsid() && !isNewProtocolForOldDoorlock) {
            binding.titleView.setVisibility(View.INVISIBLE);
        }

        // Fills the spinner straight from the loaded list so a selection shows before any LiveData
        // update arrives; an empty or null list is skipped here.
        if (wifiList != null && wifiList.size() > 0) {
            ArrayList<SelectableItem> list = viewModel.toSelectableItems(wifiList);
            selectFirstSecuredWifi();
            binding.spinner.setOptions(list);
        }
        binding.spinner.setOnItemClickListener(this);

        // The end icon starts visible only when the field already has focus and text; after that
        // the watcher below drives it.
        if (binding.inputText.isFocused() && binding.inputText.getText() != null && binding.inputText.getText().length() > 0) {
            binding.inputLayout.setEndIconVisible(true);
        } else {
            binding.inputLayout.setEndIconVisible(false);
        }

        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both the save button and the end icon follow whether the field holds at least
                // one character; deleting the last character disables the button and hides the
                // icon.
                boolean active = s.length() > 0;
                binding.saveButton.setEnabled(active);
                binding.inputLayout.setEndIconVisible(active);
            }
        });

        // Seeding viewModel.wifiList before observing means the observer below receives this list
        // once the view lifecycle is active, so it also goes through onWifiListReceived.
        if (wifiList != null) {
            viewModel.wifiList.setValue(wifiList);
        }

        viewModel.wifiList.observe(getViewLifecycleOwner(), networkList -> {
            onWifiListReceived(networkList);
        });

        viewModel.emptyListFlag.observe(getViewLifecycleOwner(), showInvalidModel -> {
            showInvalidModelDialog(showInvalidModel);
        });

        // The Boolean carried by scanFinished is treated as a registration-error flag.
        viewModel.scanFinished.observe(getViewLifecycleOwner(), doorlockError -> onDoorlockRegisteredError(doorlockError));

        viewModel.emptyListVisible.observe(getViewLifecycleOwner(), show -> {
            showAlreadyRegisteredDialog(show);
        });

        ViewUtils.removeEndIconMinWidth(binding.inputLayout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connect_to_network, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, the window pans for the keyboard and asks for it to stay visible, and a
        // new Wi‑Fi scan is started from the view model.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        viewModel.startScan();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resize mode is restored on every resume, undoing the pan mode set in onPause, and the
        // focus helper is attached again.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(binding.rootLayout, binding.saveButton, binding.scrollView, binding.inputText, getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The click handler is attached only when getArguments() returns a bundle. Without one, the Next and
        // refresh buttons do nothing.
        if (getArguments() != null) {
            args = getArguments();
            viewModel.selectedSsid = getArguments().getString("selected_model_type");
            viewModel.doorlockName = args.getString(jh.aADJ());
            binding.setClickHandler(this);
        }
        // loadArguments must run before setupViews, which reads wifiList and
        // isNewProtocolForOldDoorlock as set there.
        loadArguments();
        setupViews();
    }

    @Override
    public void onItemClick(View view, int position) {
        Logger.tag(TAG).debug("WiFI Selected");

        // Position -99 does not index the list; it only shows the open-AP message. Any other
        // position is used directly as an index into viewModel.wifiList, so the spinner options
        // must line up with that list.
        if (position == -99) {
            showAlertDialog(getActivity(), "",
                    getString(R.string.open_ap_message),
                    getString(R.string.confirm),
                    null,
                    null);
        } else {
            viewModel.onWifiSelected(viewModel.wifiList.getValue().get(position));
        }
    }

    @Override
    public void onClick(View clicked) {
        int id = clicked.getId();
        if (id == R.id.connectWiFiNextBtn) {
            // This branch is reachable only when the click handler was set in onViewCreated, which
            // also means args is non-null for buildProgressArguments.
            NavHostFragment.findNavController(ConnectToNetworkFragment.this).navigate(R.id.action_connectToNetworkFragment_to_doorlockAddProgressFragment, buildProgressArguments());
        } else if (id == R.id.refreshWifiTextView) {
            viewModel.registerDoorlock();
        }
    }

    /**
     * Writes into args, the same Bundle returned by getArguments(), so these keys also remain in
     * this fragment's own arguments. The password is blank whenever the auth mode is "0":
     * hasSecurity "1" with password "abc" stores "abc", while "0" stores "" whatever was typed.
     * The same values are mirrored into AppConfig statics.
     */
    public final Bundle buildProgressArguments() {
        args.putString("DOORLOCK_CONNECTED_SSID", viewModel.ssidValue.getValue());
        args.putString("DOORLOCK_CONNECTED_ENCODED_SSID", viewModel.bssidValue.getValue());
        args.putString("KEY_DOORLOCK_CONNECTED_AUTHMODE", viewModel.hasSecurity.getValue());
        args.putString("DOORLOCK_CONNECTED_SSID_PWD", viewModel.hasSecurity.getValue().equals("0") ? "" : viewModel.password);
        args.putBoolean("KEY_USING_MOBILE_DATA", usingMobileData);
        args.putBoolean("KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK", getArguments().getBoolean("KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK", false));

        AppConfig.connectedSsid = viewModel.ssidValue.getValue();
        AppConfig.connectedEncodedSsid = viewModel.bssidValue.getValue();
        AppConfig.connectedAuthMode = viewModel.hasSecurity.getValue();
        AppConfig.connectedSsidPassword = viewModel.hasSecurity.getValue().equals("0") ? "" : viewModel.password;
        AppConfig.isNewProtocolForOldDoorlock = getArguments().getBoolean("KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK", false);

        return args;
    }


    /**
     * Only a confirmed dialog moves on; any other result leaves the user on this screen.
     */
    private void onInvalidModelDialogResult(boolean confirmed) {
        if (confirmed) {
            if (usingMobileData) {
                showMobileDataDialog();
            } else {
                NavHostFragment.findNavController(ConnectToNetworkFragment.this).navigate(R.id.action_connectToNetworkFragment_to_nav_device);
            }
        }
    }

    private void showInvalidModelDialog(Boolean show) {
        if (show != null && show) {
            String msg;
            // In Korean the format arguments are swapped, country code first and model name
            // second; every other language passes the model name first.
            if (Locale.getDefault().getLanguage().equalsIgnoreCase("ko")) {
                msg = String.format(getString(R.string.doorlock_reg_invalid_model), connectionHelper.getCountryCode(), AppConfig.modelName);
            } else {
                msg = String.format(getString(R.string.doorlock_reg_invalid_model), AppConfig.modelName, connectionHelper.getCountryCode());
            }

            showAlertDialog(getActivity(), null, msg, getString(R.string.ok), null, this::onInvalidModelDialogResult);
        }
    }


    private void onDoorlockRegisteredError(Boolean error) {
        // A null or false flag, or a network-change flow, does nothing.
        if (error != null && error && !isDoorlockNetworkChange) {
            Bundle bundle = getArguments();
            // Error type 1 is written into the bundle from getArguments() before it is passed on.
            bundle.putInt("doorlock_registered_error_type", 1);
            NavHostFragment.findNavController(this).navigate(R.id.action_connectToDeviceGuideFragment_to_doorlockAddLostNetworkFragment, bundle);
        }
    }

    /**
     * Runs whatever the confirmed value is, so either button leads to the mobile data prompt or
     * the device screen.
     */
    private void onAlreadyRegisteredDialogResult(boolean confirmed) {
        if (usingMobileData) {
            showMobileDataDialog();
        } else {
            NavHostFragment.findNavController(this).navigate(R.id.action_connectToDeviceGuideFragment_to_nav_device);
        }
    }

    private void showAlreadyRegisteredDialog(Boolean show) {
        if (show) {
            showSimpleAlertDialog(getActivity(),
                    "",
                    getString(R.string.doorlock_register_already_registered_screen_title),
                    getString(R.string.confirm),
                    null, this::onAlreadyRegisteredDialogResult);
        }
    }

    public final void loadArguments() {
        if (getArguments() != null) {
            isDoorlockNetworkChange = getArguments().getBoolean("is_doorlock_network_change", false);
            // The list comes from AppConfig, not the bundle; without arguments wifiList keeps its
            // current value and the log reports its size, or 0 when null.
            wifiList = AppConfig.wifiList;
            usingMobileData = getArguments().getBoolean("KEY_USING_MOBILE_DATA", false);
            isNewProtocolForOldDoorlock = getArguments().getBoolean("KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK", false);
        }
        Logger.tag(TAG).info("Received WiFi list size : %d", wifiList != null ? wifiList.size() : 0);
    }


    /**
     * Flagging the external launch on HomeActivity is best effort: a failed cast or call is logged
     * and settings still open. primary picks request code 50997 over 50998, and only 50997 is
     * acted on in onActivityResult.
     */
    public final void openNetworkSettings(boolean primary) {
        try {
            ((HomeActivity) getActivity()).setExternalActivityLaunched(true);
        } catch (Exception e) {
            Logger.tag(TAG).error(e);
        }

        try {
            int requestCode = primary ? 50997 : 50998;
            Intent intent = new Intent();
            // Below Android Q the explicit data-usage settings component is used; from Q on it is
            // replaced by the internet connectivity panel. If starting either fails, the general
            // settings screen opens with the same request code.
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent = new Intent(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
            }
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Logger.tag(TAG).info(CommonUtil.toTrimmedString(e.getMessage()));
            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), primary ? 50997 : 50998);
        }
    }

    public final void showMobileDataDialog() {
        showSimpleAlertDialog(getActivity(),
                "",
                getString(R.string.re_on_mobile_data),
                getString(R.string.go_to_setting),
                getString(R.string.cancel),
                this::onMobileDataDialogResult);
    }

    /**
     * Only the confirm button opens settings, and always with the primary request code.
     */
    private void onMobileDataDialogResult(boolean confirmed) {
        if (confirmed) {
            openNetworkSettings(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code and data are ignored; returning from the primary settings launch marks the
        // connection helper as waiting and schedules the move to the device screen 5000 ms later.
        if (requestCode == 50997) {
            connectionHelper.setWaitingForNetwork(true);
            deviceHandler.postDelayed(() -> navigateToDevice(), 5000);
        }
    }

    // Holds the delayed move to the device screen. onDestroyView drops it, and the waiting flag
    // with it, so it never navigates from a screen the user has left.
    public Handler deviceHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onDestroyView() {
        deviceHandler.removeCallbacksAndMessages(null);
        connectionHelper.setWaitingForNetwork(false);
        super.onDestroyView();
    }

    private void navigateToDevice() {
        // The waiting flag is cleared only after the navigation call, so it stays set for the
        // whole delay.
        NavHostFragment.findNavController(this).navigate(R.id.action_connectToNetworkFragment_to_nav_device);
        connectionHelper.setWaitingForNetwork(false);
    }
}
