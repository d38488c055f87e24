/*
 * Guides the user through joining the door lock's own Wi-Fi network, then sends registration to
 * the next screen according to live values from the view model. The view model is created in
 * onCreate and the binding in onCreateView. Observers and button handlers are set up in
 * onActivityCreated, after which updateWifiState checks the current network. The fragment
 * arguments bundle is the shared state: flags are read from it, and SSID, password, protocol and
 * error details are written into it before each navigation. A broadcast receiver waits for the
 * connection helper's ready action, and the request codes given to startActivityForResult decide
 * what onActivityResult does when the user comes back from system settings.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.ListHeaderBinding;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock3.ConnectToDeviceViewModel;
import app.wifi.listener.ConnectionCallback;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.DoorlockRegFragment;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Locale;

import timber.log.Timber;
import androidx.core.content.ContextCompat;

import wifi.WifiNetworkInfo;

public class ConnectToDeviceGuideFragment extends DoorlockRegFragment {

    /**
     * Static so that the static nested ProductTypeObserver can tag its log line with it as well.
     */
    public static String TAG = "ConnectToDeviceGuideFragment";

    public ViewModelProvider.Factory viewModelFactory;

    public ConnectToDeviceViewModel viewModel;
    public ListHeaderBinding binding;

    /**
     * Registered on the activity rather than the fragment, so it is always unregistered through
     * getActivity(). registerWifiReadyReceiver and onDestroyView both ignore any exception from
     * unregistering, such as when it is null or was never registered.
     */
    public BroadcastReceiver wifiReadyReceiver;

    /**
     * 네트워크 변경이 필요한 경우
     */
    public boolean isNetworkChange;

    /**
     * 도어락 기기의 연결이 모바일 데이터 사용과 연결된 경우
     */
    public boolean usingMobileData;

    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ConnectToDeviceViewModel.class);
        viewModel.initConnectToDoorLockWifi(false);
        if(getArguments() != null)
            viewModel.modelId = getArguments().getString("selected_model_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connect_to_device_guide, container, false);
        binding.setPhoneData(viewModel);
        binding.setLifecycleOwner(getActivity());
        viewModel.resetValues();
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flags are read before the observers are attached because observers can fire right
        // away with stored values. Handlers such as onLostNetworkRequired and
        // onAlreadyRegisteredResult branch on these flags.
        loadNetworkFlags();
        setupObservers();
    }

    /**
     * 네트워크 변경 여부 스위치를 반영한다
     */
    public final void loadNetworkFlags() {
        if (getArguments() != null) {
            // Each flag defaults to false when its key is missing. With no arguments at all, both
            // keep their field default of false.
            isNetworkChange = getArguments().getBoolean("is_doorlock_network_change", false);
            usingMobileData = getArguments().getBoolean("KEY_USING_MOBILE_DATA", false);
        }
    }

    /**
     * Being static, it holds no reference to the fragment. It only copies a non-null scan list
     * into the global AppConfig.wifiList and logs when the list is null.
     */
    public static class ProductTypeObserver implements Observer<ArrayList<WifiNetworkInfo>> {
        @Override
        public void onChanged(ArrayList<WifiNetworkInfo> networkInfos) {
            if (networkInfos != null) {
                AppConfig.wifiList = networkInfos;
            } else {
                Timber.tag(TAG).d("Failed to get the list");
            }
        }
    }

    public final void setupObservers() {
        TextView textView = (TextView) binding.dividerView;
        // The step counter is filled through the format resource with the fixed text 3/4.
        textView.setText(getString(R.string.process_step_count_text, "3/4"));
        viewModel.hasWifiList.set(false);
        viewModel.scanResultList.observe(getViewLifecycleOwner(), new ProductTypeObserver());
        viewModel.registrationFailed.observe(getViewLifecycleOwner(), this::onRegistrationFailed);
        viewModel.duplicateRegistration.observe(getViewLifecycleOwner(), this::onLostNetworkRequired);
        viewModel.modelNotAvailable.observe(getViewLifecycleOwner(), this::showInvalidModelDialog);
        viewModel.sessionError.observe(getViewLifecycleOwner(), this::showMobileDataOffDialog);
        // Old door locks never observe the filtered list, so onWifiListReceived never sends them
        // to the door lock Wi-Fi screen from here.
        if( !AppConfig.isOldDoorlock ) {
            viewModel.filteredWifiList.observe(getViewLifecycleOwner(), this::onWifiListReceived);
        }
        viewModel.scanFailed.observe(getViewLifecycleOwner(), this::showAlreadyRegisteredDialog);
        binding.actionButton.setOnClickListener(this::onNextClicked);
        binding.primaryButton.setOnClickListener(this::onConnectToNetworkClicked);
        binding.detailView.setOnClickListener(this::onWifiSettingsClicked);
        viewModel.busy.observe(getViewLifecycleOwner(), this::onNavigateToLostNetwork);
        // The first check passes userinvocation false, so a successful network request at this
        // point does not move the screen on. Only the return from Wi-Fi settings passes true.
        updateWifiState(false);
    }

    /**
     * Fires when busy turns true, which onReuseSettingsResult posts. Resetting it to false after
     * navigating keeps a redelivered true from navigating twice.
     */
    private void onNavigateToLostNetwork(Boolean v) {
        if( v ) {
            NavHostFragment.findNavController(getParentFragment())
                    .navigate(R.id.action_connectToDeviceGuideFragment_to_doorlockAddLostNetworkFragment, getArguments());
            viewModel.busy.setValue(false);
        }
    }

    private void showAlreadyRegisteredDialog(Boolean v) {
        if( v ) {
            showSimpleAlertDialog(getActivity(), "", getString(R.string.doorlock_register_already_registered_screen_title), getString(R.string.confirm), null, this::onAlreadyRegisteredResult);
        }
    }

    private void showMobileDataOffDialog(Boolean v) {
        if( v ) {
            showAlertDialog(getActivity(), "", getString(R.string.mobile_data_off_msg), getString(R.string.go_to_setting), getString(R.string.cancel), this::onMobileDataSettingsResult);
        }
    }

    private void showInvalidModelDialog(Boolean v) {
        if( v != null && v ) {
            String modelInfoText;
            // In the Korean locale the country code and model name swap places in the argument
            // list, so the same format resource receives them in the other order.
            if( Locale.getDefault().getLanguage().equalsIgnoreCase("ko") ) {
                modelInfoText = String.format(getString(R.string.doorlock_reg_invalid_model), connectionHelper.getCountryCode(), AppConfig.modelName);
            } else {
                modelInfoText = String.format(getString(R.string.doorlock_reg_invalid_model), AppConfig.modelName, connectionHelper.getCountryCode());
            }
            showAlertDialog(getActivity(), null, modelInfoText, getString(R.string.ok), null, this::onInvalidModelDialogResult);
        }
    }

    private void onRegistrationFailed(Boolean v) {
        if( v != null && v ) {
            navigateToLostNetwork();
        }
    }

    private void onLostNetworkRequired(Boolean v) {
        // Ignored entirely during a network change. Error type 1 here, against type 0 in
        // navigateToLostNetwork, lets the next screen tell the two routes apart.
        if( v != null && v && !isNetworkChange ) {
            Bundle args = getArguments();
            args.putInt("doorlock_registered_error_type", 1);
            args.putBoolean("KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK", viewModel.skipRegistration);
            NavHostFragment.findNavController(getParentFragment())
                    .navigate(R.id.doorlockAddLostNetworkFragment, args);
        }
    }

    /**
     * Passing false opens settings with request code 50998. onActivityResult has no branch for
     * that code, so coming back from those settings changes nothing here.
     */
    private void onMobileDataSettingsResult(boolean v) {
        if( v ) {
            openDataUsageSettings(false);
        }
    }

    private void onInvalidModelDialogResult(boolean v) {
        if( v ) {
            // The user is asked to turn mobile data back on only when that step is not hidden and
            // this flow started on mobile data. Otherwise the flow leaves for the device screen.
            if (!AppConfig.hideMobileDataStep && usingMobileData)
                showReOnMobileDataDialog();
            else
                NavHostFragment.findNavController(getParentFragment())
                        .navigate(R.id.action_connectToDeviceGuideFragment_to_nav_device);
        }
    }

    /**
     * If saved Wi-Fi details exist and a door lock registration was already under way, the user is
     * asked whether to reuse them. Otherwise the screen switches to its waiting state and tells
     * the view model that the door lock Wi-Fi is connected.
     */
    private void onNextClicked(View v) {
        // saveConnectedNetworkArgs runs first and writes into getArguments() even when hasRegisteredDoorlock
        // is false.
        if( saveConnectedNetworkArgs() && AppConfig.hasRegisteredDoorlock ) {
            try {
                String messageText = "기존에 등록하던 정보가 있습니다. 계속 사용하시겠습니까?";
                // The SSID shown comes from the bundle that saveConnectedNetworkArgs has just
                // filled.
                messageText += "\nWi-Fi : " + getArguments().getString("DOORLOCK_CONNECTED_SSID", "");
                showAlertDialog(getActivity(), null, messageText, getString(R.string.ok), getString(R.string.cancel), this::onReuseSettingsResult);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.getMessage());
            }

        } else {
            // Hiding the action button and showing the footer puts the screen in the same waiting
            // state as the decline branch of onReuseSettingsResult and as showConnectedState.
            binding.actionButton.setVisibility(View.INVISIBLE);
            binding.footerView.setVisibility(View.VISIBLE);

            // The ready receiver is registered for every old door lock. On Android 9 and later it
            // is also registered for models the helper reports as supported.
            if (AppConfig.isOldDoorlock || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && connectionHelper.isSupportedDevice(viewModel.modelId))) {
                registerWifiReadyReceiver();
            }
            viewModel.onDoorlockWiFiConnected(true);
        }
    }

    private void onConnectToNetworkClicked(View v) {
        navigateToConnectToNetwork();
    }

    private void onWifiSettingsClicked(View v) {
        // The cast fails if the host is not HomeActivity. The exception is only logged, and the
        // settings screen still opens.
        try {
            ((HomeActivity) getActivity()).setExternalActivityLaunched(true);
        } catch (Exception e) {
            Timber.tag(TAG).e(e);
        }

        connectionHelper.showProgress(true);
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // On Android 10 and later the inline Wi-Fi panel replaces the full settings screen. Both
        // use request code 50996, which onActivityResult answers by rechecking the Wi-Fi state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = new Intent(Settings.Panel.ACTION_WIFI);
        }
        startActivityForResult(intent, 50996);
    }

    private void onWifiListReceived(ArrayList<WifiNetworkInfo> list) {
        // A null or empty list is ignored. The live value is cleared to null before navigating so
        // that coming back to this screen does not trigger the same navigation again.
        if( list != null && !list.isEmpty() ) {
            AppConfig.wifiList = list;
            viewModel.filteredWifiList.setValue(null);
            NavHostFragment.findNavController(getParentFragment())
                    .navigate(R.id.connectToDoorlockWiFiFragment, getArguments());
        }
    }

    private void onReuseSettingsResult(boolean v) {
        if( v ) {
            // Accepting reuse goes through busy, so the navigation itself happens in
            // onNavigateToLostNetwork once the posted value reaches the main thread.
            viewModel.busy.postValue(true);
        } else {
            binding.actionButton.setVisibility(View.INVISIBLE);
            binding.footerView.setVisibility(View.VISIBLE);

            if (AppConfig.isOldDoorlock || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && connectionHelper.isSupportedDevice(viewModel.modelId))) {
                registerWifiReadyReceiver();
            }

            viewModel.onDoorlockWiFiConnected(true);
        }
    }

    /**
     * The dialog result is not used, so any answer leaves this screen. The user goes to the
     * mobile-data prompt when the flow used mobile data, and to the device screen otherwise.
     */
    private void onAlreadyRegisteredResult(boolean v) {
        if (usingMobileData)
            showReOnMobileDataDialog();
        else
            NavHostFragment.findNavController(getParentFragment())
                    .navigate(R.id.action_connectToDeviceGuideFragment_to_nav_device);
    }

    public final boolean saveConnectedNetworkArgs() {
        boolean isAlreadyWriteWifi = false;

        // All four values must be non-null. Otherwise nothing is written and the method returns
        // false. getArguments() must not be null here.
        if (AppConfig.connectedSsid != null && AppConfig.connectedEncodedSsid != null && AppConfig.connectedAuthMode != null && AppConfig.connectedSsidPassword != null) {
            getArguments().putString("DOORLOCK_CONNECTED_SSID", AppConfig.connectedSsid);
            getArguments().putString("DOORLOCK_CONNECTED_ENCODED_SSID", AppConfig.connectedEncodedSsid);
            getArguments().putString("KEY_DOORLOCK_CONNECTED_AUTHMODE", AppConfig.connectedAuthMode);
            getArguments().putString("DOORLOCK_CONNECTED_SSID_PWD", AppConfig.connectedSsidPassword);
            // loadNetworkFlags reads KEY_USING_MOBILE_DATA back from this same bundle.
            getArguments().putBoolean("KEY_USING_MOBILE_DATA", usingMobileData);
            getArguments().putBoolean("KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK", AppConfig.isNewProtocolForOldDoorlock);

            isAlreadyWriteWifi = true;
        }

        // Logged at error level on every call, whatever the result.
        Timber.tag(TAG).e("called checkAlreadyTry(). return : " + isAlreadyWriteWifi);
        return isAlreadyWriteWifi;
    }

    /**
     * Any earlier receiver is unregistered first, so repeated calls from onNextClicked,
     * onReuseSettingsResult and updateWifiState leave at most one registered.
     */
    public final void registerWifiReadyReceiver() {
        try {
            if (getActivity() != null)
                getActivity().unregisterReceiver(wifiReadyReceiver);
        } catch (Exception ignored) {
        }

        wifiReadyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only broadcasts with ready set to true act. The receiver then unregisters
                // itself, so it handles a single ready event.
                if (intent.getBooleanExtra("ready", false)) {
                    try {
                        if (getActivity() != null) {
                            getActivity().unregisterReceiver(wifiReadyReceiver);
                            // The stored value is written into the bundle as
                            // KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK by the later navigation
                            // helpers.
                            viewModel.skipRegistration = intent.getBooleanExtra("isMQTT", false);
                            // Unless the broadcast carries fromAlreadyReg as true, a programmatic
                            // click on the primary button runs onConnectToNetworkClicked and moves
                            // the flow on.
                            boolean fromWifiList = !intent.getBooleanExtra("fromAlreadyReg", false);
                            if( fromWifiList )
                                binding.primaryButton.performClick();
                        }
                    } catch (Exception e) {
                        Timber.tag(TAG).e(e);
                    }
                }
            }
        };

        try {
            if (getActivity() != null)
                getActivity().registerReceiver(wifiReadyReceiver,
                        new IntentFilter(
                                connectionHelper.getReadyRegOldAction()
                        )
                );
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "register receiver failed");
        }
    }

    /**
     * Shows progress, waits 5 seconds, then checks every 3 seconds until the helper reports a
     * connection outside the door lock, for example at 5, 8 and 11 seconds. At that point it hides
     * progress and goes to the device screen. The no-argument Handler binds to the looper of the
     * calling thread.
     */
    public final void startDelayedNavigation() {
        connectionHelper.showProgress(true);
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (connectionHelper.isConnectedOutsideDoorlock()) {
                        connectionHelper.showProgress(false);
                        NavHostFragment.findNavController(getParentFragment())
                            .navigate(R.id.action_connectToDeviceGuideFragment_to_nav_device);
                    } else {
                        sendEmptyMessageDelayed(0, 3000);
                    }
                } catch (Exception e) {
                    Timber.tag(TAG).e(e.getMessage());
                }
            }

        }.sendEmptyMessageDelayed(0, 5000);
    }

    public final void navigateToLostNetwork() {
        try {
            final Bundle args = getArguments();
            if( args != null ) {
                // Error type 0 here, against type 1 in onLostNetworkRequired, tells the next
                // screen which route led to it.
                args.putInt("doorlock_registered_error_type", 0);
                args.putBoolean("KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK", viewModel.skipRegistration);
                // Only the Korean locale adds a fixed message. Other locales leave any message key
                // already in the bundle as it was.
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("ko")) {
                    args.putString("doorlock_registered_error_message", "도어락 Wi-Fi 연결 실패");
                }
                NavHostFragment.findNavController(this)
                        .navigate(R.id.doorlockAddLostNetworkFragment, args);
            }
        } catch (Exception ex) {
            Timber.tag(TAG).e(ex, "Failed to navigate");
        }
    }

    public final void navigateToConnectToNetwork() {
        Timber.tag(TAG).d("onConnectToNetwork called %s", getArguments());
        if (getArguments() != null) {
            try {
                final Bundle args = getArguments();
                // skipRegistration is copied into the bundle so the next screen gets the value the
                // ready broadcast set.
                args.putBoolean("KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK", viewModel.skipRegistration);
                NavHostFragment.findNavController(getParentFragment())
                        .navigate(R.id.connectToNetworkFragment, args);
            } catch (Exception e) {
                Timber.tag(TAG).e(e);
            }
        }
    }

    public final void openDataUsageSettings(boolean v) {
        try {
            ((HomeActivity) getActivity()).setExternalActivityLaunched(true);
        } catch (Exception e) {
            Timber.tag(TAG).e(e);
        }

        // true gives request code 50997, which onActivityResult follows with
        // startDelayedNavigation. false gives 50998, which it does not act on.
        int reqCode = v ? 50997 : 50998;
        try {
            Intent intent = new Intent();
            // On Android 10 and later the internet connectivity panel replaces the explicit data
            // usage activity. If starting either one throws, for example because the activity is
            // not found, the general settings screen opens with the same request code.
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
            }
            startActivityForResult(intent, reqCode);
        } catch (Exception e) {
            String msg = CommonUtil.toTrimmedString(e.getMessage());
            Timber.tag(TAG).d(msg);
            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), reqCode);
        }
    }

    public final SpannableStringBuilder buildCurrentWifiText() {
        // The leading space separates the SSID from the title text it is appended to. Double
        // quotes are stripped, so a value of "Lock1" in quotes shows as Lock1.
        SpannableStringBuilder ssb = new SpannableStringBuilder(" " + connectionHelper.getCurrentWifiSsid().replaceAll("\"", ""));
        ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_black_100));
        StyleSpan bss = new StyleSpan(Typeface.BOLD);
        // Both spans cover the whole text, from index 0 to its length.
        ssb.setSpan(fcs, 0, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(bss, 0, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    public final void updateWifiState(final boolean userinvocation) {
        // 1. Display the body copy
        binding.titleView.setText(getString(R.string.current_wifi));
        binding.titleView.append(buildCurrentWifiText());

        // 2. Enable / Disable Action Button
        boolean hasDoorlockWifi = connectionHelper.isDoorLockWifiConnected();

        // Only while on the door lock Wi-Fi does this register the ready receiver and request a
        // Wi-Fi network without the internet capability, so the request can be met by a network
        // that has no internet access.
        if (hasDoorlockWifi) {
            registerWifiReadyReceiver();
            requestNetwork(new NetworkRequest.Builder()
                    .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build(), new ConnectionCallback() {

                @Override
                public void onConnected() {
                    // With userinvocation false the connect event changes nothing. Otherwise the
                    // view changes are posted to the main looper.
                    if( userinvocation ) {
                        try {
                            new Handler(Looper.getMainLooper()).post(() -> showConnectedState());
                        } catch (Exception e) {
                            Timber.tag(TAG).e(e.getMessage());
                        }
                    }
                }

                private void showConnectedState() {
                    binding.actionButton.setVisibility(View.INVISIBLE);
                    binding.footerView.setVisibility(View.VISIBLE);
                    viewModel.onDoorlockWiFiConnected(true);
                }

                @Override
                public void onAvailable() { }

                @Override
                public void onDisconnected() {
                    navigateToLostNetwork();
                }

                @Override
                public void onUnavailable() {}

            });
        }

        // The action button is usable only while the phone is on the door lock Wi-Fi.
        binding.actionButton.setEnabled(hasDoorlockWifi);
    }

    public final void showReOnMobileDataDialog() {
        showSimpleAlertDialog(getActivity(), "", getString(R.string.re_on_mobile_data),
                getString(R.string.go_to_setting), getString(R.string.cancel), this::onReOnMobileDataResult);
    }

    private void onReOnMobileDataResult(boolean v) {
        if( v )
            openDataUsageSettings(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After returning from Wi-Fi settings, the screen waits 2 seconds with progress shown,
        // then rechecks with userinvocation true so that a door lock connection moves the screen
        // on.
        if (requestCode == 50996) {
            connectionHelper.showProgress(true);
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        connectionHelper.showProgress(false);
                        updateWifiState(true);
                    } catch (Exception e) {
                        Timber.tag(TAG).e(e.getMessage());
                    }
                }

            }.sendEmptyMessageDelayed(0, 2 * 1000);

        } else if( requestCode == 50997) {
            // Code 50997 comes only from openDataUsageSettings(true), the mobile-data prompt, and
            // starts polling until the phone is connected outside the door lock.
            startDelayedNavigation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        try {
            if (getActivity() != null && wifiReadyReceiver != null)
                getActivity().unregisterReceiver(wifiReadyReceiver);
        } catch (Exception ignored) {
        }
        wifiReadyReceiver = null;
        // The binding observes under the activity, so it is let go with its view.
        binding.setLifecycleOwner(null);
        super.onDestroyView();
    }
}
