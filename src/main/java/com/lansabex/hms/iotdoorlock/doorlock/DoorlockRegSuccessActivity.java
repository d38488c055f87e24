/*
 * Hosts a two-page pager with page indicators and two action buttons, and adjusts Wi-Fi using
 * flags passed in the launching intent. On creation it first checks whether it was opened from a
 * push with no usable network; if so it sends the user to a system settings screen and waits for
 * onActivityResult. Otherwise it reads the device address and name from the intent, fetching the
 * name from the member device list when it is missing, and then turns Wi-Fi on or off based on a
 * restart flag. The fromPush field is shared state: while it is true, both buttons and the back
 * key reopen settings, and it is cleared only when a settings screen returns with an available
 * network.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import androidx.viewpager.widget.ViewPager;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.push.BIoTSDKService;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.invite.UserInviteActivity;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.DoorlockService;
import com.lansabex.hms.iotdoorlock.settings.AppStrings;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoorlockRegSuccessActivity extends BaseActivity {
    private static final String logTag = DoorlockRegSuccessActivity.class.getCanonicalName();
    private TextView titleView;
    private BtnTextView primaryButton;
    private BtnTextView secondaryButton;
    private Fragment firstFragment;
    private Fragment secondFragment;
    private ViewPager viewPager;

    private ImageView firstIndicator;
    private ImageView secondIndicator;

    /**
     * Last pager index seen by finishUpdate; it starts at 0 and is compared against the pager so
     * indicators are redrawn only when the page really changes.
     */
    private int currentPage;
    /**
     * Passed to the first page in its arguments. It is read from the intent (default 1) only when
     * launchInitialScreen does not return early; otherwise it keeps the field default of 0.
     */
    private int fragmentArgument;

    /**
     * True while the screen was opened from a push and no network has yet been confirmed; both
     * buttons branch on it.
     */
    private boolean fromPush;

    private LoadingDialog loadingDialog;
    private DoorlockService doorlockService;
    /**
     * Set together with deviceName, either from intent extras or from a matching device-list
     * entry; both stay null when neither source supplies them, and are then forwarded as null
     * extras.
     */
    private String deviceAddress;
    private String deviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doorlock_register_success_activity_layout);

        // Must run before initViews so fragmentArgument is set before the pager adapter builds the
        // first page.
        launchInitialScreen();
        initViews();
        setupListeners();
    }

    private void launchInitialScreen() {
        final int defaultFragmentArgument = 1;
        // Distinct from the 50998 code used by the buttons, so onActivityResult can tell this
        // start-up settings trip apart and resume loading the extras.
        final int wirelessSettingRequestCode = 50997;

        loadingDialog = new LoadingDialog(this);

        try{
            fromPush = getIntent().getBooleanExtra(AppStrings.fromPushKey(), false);
            NetworkInfo networkInfo = SettingApp.getConnectivityManager().getActiveNetworkInfo();

            if(fromPush) {
                // The settings screen is opened unless a usable network is already there
                boolean openSettings;
                // An explicit no-network flag forces the settings screen even when a network is
                // active.
                if(getIntent() != null && getIntent().getBooleanExtra(AppStrings.noNetworkKey(), false)) {
                    openSettings = true;
                } else {
                    openSettings = networkInfo == null || !networkInfo.isAvailable();
                }

                if(openSettings) {
                    // Tries the explicit settings component first; if starting it throws, the
                    // generic settings action is used with the same request code.
                    try {
                        Intent settingIntent = new Intent();
                        settingIntent.setComponent(new ComponentName(AppStrings.settingsPackageName(),
                                AppStrings.settingsClassName()));
                        startActivityForResult(settingIntent, wirelessSettingRequestCode);
                    } catch (Exception ex) {
                        Logger2.logDebug(logTag, StringUtils2.toSafeString((Object) ex.getMessage()));
                        Intent wirelessSettingIntent = new Intent(AppStrings.settingsAction());
                        startActivityForResult(wirelessSettingIntent, wirelessSettingRequestCode);
                    }

                    ToastHelper.show(this, getString(R.string.network_error_check_network), Toast.LENGTH_LONG);
                    // Returning here skips reading fragmentArgument and the device extras;
                    // onActivityResult for code 50997 resumes the extras once a network is
                    // available.
                    return;
                }
            }
        }
        catch(Exception ex) {
            // Any exception in the push/network check is only logged, and start-up continues as if
            // no settings trip were needed.
            Logger2.logError(logTag, ex.getMessage());
        }

        this.fragmentArgument = getIntent().getIntExtra(AppStrings.fragmentArgumentKey(),
                defaultFragmentArgument);
        handleIntentExtras();
    }

    private void handleIntentExtras() {
        if(getIntent() != null) {
            String address = StringUtils2.toSafeString((Object) getIntent().getStringExtra(AppStrings.deviceAddressKey()));
            // Without an address nothing is looked up and the Wi-Fi state is left untouched.
            if(address.equals("")) return;

            String name = StringUtils2.toSafeString((Object) getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable()));
            if(name.equals("")) {
                // A missing name means only the address is known, so the name is fetched from the
                // server; the address field is assigned only if a list entry matches it.
                requestDeviceInfo(address);
            }
            else{
                deviceName = name;
                deviceAddress = address;
                updateWifiState();
            }
        }
    }

    private void requestDeviceInfo(String deviceAddress) {
        // Created lazily and kept for later calls on this activity.
        if (doorlockService == null) {
            doorlockService = SettingApp.getApiClient().create(DoorlockService.class);
        }

        // LinkedHashMap keeps insertion order, so RequestBuilder receives member id first and
        // access token second.
        LinkedHashMap<String, Object> requestMap = new LinkedHashMap<>();
        requestMap.put(AppStrings.memberIdKey(), ((SettingApp) getApplicationContext()).getMemberId());
        requestMap.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(), ((SettingApp) getApplicationContext()).getAccessToken());

        // Hidden again in both callbacks, so the dialog closes whether the call fails or returns.
        loadingDialog.showLoading();
        doorlockService.memberDeviceInfo(RequestBuilder.build(requestMap)).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                loadingDialog.hideLoading();
                // On failure the name and address fields stay unset, but the Wi-Fi change still
                // happens.
                updateWifiState();
            }

            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                loadingDialog.hideLoading();

                if(response.isSuccessful()) {
                    Map<String, Object> responseDataMap = response.body();

                    List<Map<String, Object>> deviceInfoList = (List<Map<String, Object>>) responseDataMap.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.populationCovarianceB());
                    // Only the first entry whose address matches is used; the loop stops there.
                    for(int idx = 0; idx < deviceInfoList.size(); idx++) {
                        String addressFromList = StringUtils2.toSafeString(deviceInfoList.get(idx).get(OpReordererWifiStatusCheckActivity$7.toNoNullStringArrayValuesBuilder()));

                        if(addressFromList.equals(deviceAddress)) {
                            deviceName = StringUtils2.toSafeString(deviceInfoList.get(idx).get(OpReordererWifiStatusCheckActivity$7.toNoNullStringArrayC()));
                            // Qualified with the outer class because the parameter shares the
                            // field's name.
                            DoorlockRegSuccessActivity.this.deviceAddress = deviceAddress;
                            // A matching device still goes on to the Wi-Fi change below
                            break;
                        }
                    }
                }

                // Reached on every response, whether or not an entry matched.
                updateWifiState();
            }
        });
    }

    /**
     * Acts only in one direction per mode: with the restart flag it only turns a disabled radio
     * on; without it, it only turns off a radio that is not disabled. For example, restart true
     * with state ENABLED does nothing, while restart false with state ENABLING calls
     * setWifiEnabled(false). Exceptions are logged and ignored.
     */
    private void updateWifiState() {
        int disabledState = WifiManager.WIFI_STATE_DISABLED;

        try {
            Intent intent = getIntent();
            boolean fromRestart = intent.getBooleanExtra(AppStrings.restartKey(), false);

            if(fromRestart) {
                if(SettingApp.getWifiManager().getWifiState() == disabledState) {
                    SettingApp.getWifiManager().setWifiEnabled(true);
                    // Returning here means a restart launch never falls through to the disabling
                    // branch below.
                    return;
                }
            }

            if(!fromRestart) {
                if(SettingApp.getWifiManager().getWifiState() != disabledState) {
                    SettingApp.getWifiManager().setWifiEnabled(false);
                }
            }
        }
        catch(Exception ex) {
            Logger2.logError(logTag, ex.getMessage());
        }
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.success_activity_title);
        primaryButton = (BtnTextView) findViewById(R.id.success_activity_primary_button);
        secondaryButton = (BtnTextView) findViewById(R.id.success_activity_secondary_button);

        titleView.setText(getString(R.string.doorlockRegActivity_success_title_success_tw));
        firstIndicator = (ImageView) findViewById(R.id.success_activity_first_indicator);
        secondIndicator = (ImageView) findViewById(R.id.success_activity_second_indicator);

        // Single instances are kept and handed back by getItem whenever the adapter asks for a
        // page.
        this.firstFragment = new DoorlockRegFirstFragment();
        this.secondFragment = new DoorlockRegSecondFragment();
        this.currentPage = 0;
        viewPager = (ViewPager) findViewById(R.id.doorlockRegSuccessActivity_viewPager);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 or 1 falls back to the first fragment, though getCount
                // limits positions to 0 and 1.
                Fragment fragment = firstFragment;
                switch (position) {
                    case 0:
                        fragment = firstFragment;
                        // A fresh Bundle is set on each request, so the first page always carries
                        // the current fragmentArgument.
                        Bundle bundle = new Bundle();
                        bundle.putInt(AppStrings.fragmentArgumentKey(), fragmentArgument);
                        fragment.setArguments(bundle);
                        break;

                    case 1:
                        fragment = secondFragment;
                        break;

                    default:
                        break;
                }

                return fragment;
            }

            @Override
            public void finishUpdate(ViewGroup container) {
                super.finishUpdate(container);

                // finishUpdate runs after every pager transaction; comparing with currentPage
                // filters out calls where the page did not change.
                if(currentPage != ((ViewPager) container).getCurrentItem()) {
                    currentPage = ((ViewPager) container).getCurrentItem();

                    updateIndicators(currentPage);
                }
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }
        });
    }

    private void setupListeners() {
        // View.GONE is 8, which fits in a byte and widens back to int when passed to
        // setVisibility.
        final byte visibilityGoneState = View.GONE;

        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value 1 equals Toast.LENGTH_LONG when used as a toast duration below.
                final int connectToWifi = 1;
                final int wirelessSettingRequestCode = 50998;

                // When the network is confirmed, it restarts the push service and leaves for the
                // home screen; otherwise it sends the user back to settings.
                if (!fromPush) {
                    try {
                        Intent startPushServiceIntent = new Intent(SettingApp.appContext, BIoTSDKService.class);
                        startPushServiceIntent.setAction(mPushMsgService$5.validatePartA());

                        // The service is both bound and started, and push is marked as not paused;
                        // a failure here is only logged and navigation still proceeds.
                        SettingApp.appContext.bindService(startPushServiceIntent, ((SettingApp)SettingApp.appContext).getServiceConnection(), Context.BIND_AUTO_CREATE);
                        SettingApp.appContext.startService(startPushServiceIntent);
                        ((SettingApp) getApplicationContext()).setPushPaused(false);
                    } catch (Exception ex) {
                        Logger2.logDebug(logTag, StringUtils2.toSafeString((Object) ex.getMessage()));
                    }

                    Intent cancelResultIntent = new Intent(DoorlockRegSuccessActivity.this, HomeActivity.class);
                    // NEW_TASK with CLEAR_TASK removes the existing task's activities, so the home
                    // screen becomes the only one in the stack.
                    cancelResultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(cancelResultIntent);
                    finish();
                } else {
                    try {
                        Intent settingIntent = new Intent();
                        settingIntent.setComponent(new ComponentName(AppStrings.settingsPackageName(),
                                AppStrings.settingsClassName()));
                        // Uses code 50998, whose result only clears fromPush when a network is
                        // available; it does not reload the device extras.
                        startActivityForResult(settingIntent, wirelessSettingRequestCode);
                    } catch (Exception ex) {
                        Logger2.logDebug(logTag, StringUtils2.toSafeString((Object) ex.getMessage()));
                        Intent wirelessSettingIntent = new Intent(AppStrings.settingsAction());
                        startActivityForResult(wirelessSettingIntent, wirelessSettingRequestCode);
                    }

                    ToastHelper.show(DoorlockRegSuccessActivity.this,
                            DoorlockRegSuccessActivity.this.getString(R.string.network_error_check_network),
                            connectToWifi);
                }
            }
        });

        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int connectToWifi = 1;
                final int wirelessSettingRequestCode = 50998;

                // Same gate as the primary button; with the network confirmed, it also restarts
                // push but continues to the invitation screen.
                if (!fromPush) {
                    try {
                        Intent startPushServiceIntent = new Intent(SettingApp.appContext, BIoTSDKService.class);
                        startPushServiceIntent.setAction(mPushMsgService$5.validatePartA());

                        SettingApp.appContext.bindService(startPushServiceIntent, ((SettingApp)SettingApp.appContext).getServiceConnection(), Context.BIND_AUTO_CREATE);
                        SettingApp.appContext.startService(startPushServiceIntent);
                        ((SettingApp) getApplicationContext()).setPushPaused(false);
                    } catch (Exception ex) {
                        Logger2.logDebug(logTag, StringUtils2.toSafeString((Object) ex.getMessage()));
                    }

                    Intent invitationIntent = new Intent(DoorlockRegSuccessActivity.this, UserInviteActivity.class);
                    // connectToWifi is the constant 1, so this extra is always true.
                    invitationIntent.putExtra(mPushMsgService$5.afterTextChangedIsConnected(), connectToWifi != 0);
                    // The name and address may still be null if neither the intent nor the server
                    // lookup supplied them.
                    invitationIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), deviceName);
                    invitationIntent.putExtra(AppStrings.deviceAddressKey(), deviceAddress);
                    invitationIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.contentLengthGetHeight());
                    // The pass-through value from the incoming intent is forwarded unchanged to
                    // the invitation screen.
                    invitationIntent.putExtra(AppStrings.passThroughKey(), StringUtils2.toSafeString((Object) getIntent().getStringExtra(AppStrings.passThroughKey())));
                    invitationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(invitationIntent);
                    finish();
                } else {
                    try {
                        Intent settingIntent = new Intent();
                        settingIntent.setComponent(new ComponentName(AppStrings.settingsPackageName(),
                                AppStrings.settingsClassName()));
                        startActivityForResult(settingIntent, wirelessSettingRequestCode);
                    } catch (Exception ex) {
                        Logger2.logDebug(logTag, StringUtils2.toSafeString((Object) ex.getMessage()));
                        Intent wirelessSettingIntent = new Intent(AppStrings.settingsAction());
                        startActivityForResult(wirelessSettingIntent, wirelessSettingRequestCode);
                    }

                    ToastHelper.show(DoorlockRegSuccessActivity.this,
                            DoorlockRegSuccessActivity.this.getString(R.string.network_error_check_network),
                            connectToWifi);
                }
            }
        });

        // In no-network mode the layout is reduced to a single back-style button; without the flag
        // the listeners set above stay in place.
        if (getIntent() != null) {
            final boolean noNetworkMessage = getIntent().getBooleanExtra(AppStrings.noNetworkKey(), false);
            if(!noNetworkMessage) {
                return;
            }

            TextView errorMessage = (TextView)findViewById(R.id.no_network_error_title_textview);
            errorMessage.setText(getString(R.string.doorlockRegSuccessActivity_no_network_message));
            primaryButton.setVisibility(visibilityGoneState);
            findViewById(R.id.view_divider).setVisibility(visibilityGoneState);
            secondaryButton.setText(getString(R.string.previous));

            // Replaces the listener set above, so in this mode the secondary button goes home
            // without restarting the push service.
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mainActivityIntent = new Intent(DoorlockRegSuccessActivity.this, HomeActivity.class);
                    mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mainActivityIntent);
                    finish();
                }
            });
        }
    }

    /**
     * Only indices 0 and 1 change the images; any other index leaves them as they are.
     */
    private void updateIndicators(int currentIndex) {
        switch(currentIndex) {
            case 0:
                firstIndicator.setImageResource(R.drawable.icon_carousel_indicator_on);
                secondIndicator.setImageResource(R.drawable.icon_carousel_indicator_off);
                break;
            case 1:
                firstIndicator.setImageResource(R.drawable.icon_carousel_indicator_off);
                secondIndicator.setImageResource(R.drawable.icon_carousel_indicator_on);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        final int initialSettingRequestCode = 50997;
        final int wirelessSettingRequestCode = 50998;

        // Returning from settings opened by a button only clears fromPush when a network is
        // available; if it is still unavailable, the buttons keep reopening settings.
        if (requestCode == wirelessSettingRequestCode) {
            final NetworkInfo activeNetworkInfo = SettingApp.getConnectivityManager().getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                this.fromPush = false;
            }
        } else if (requestCode == initialSettingRequestCode) {
            // Back from the settings opened at start: continue once the network is usable
            final NetworkInfo networkInfo = SettingApp.getConnectivityManager().getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                this.fromPush = false;
                // handleIntentExtras runs here for the first time in this launch, because the
                // early return in launchInitialScreen skipped it.
                handleIntentExtras();
            }
        }

        // Called after this activity's own handling, so the superclass still receives every
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back never finishes the activity directly: it runs the primary button's click handler, which
     * goes home when fromPush is false and reopens settings otherwise. performClick invokes the
     * listener even while the button is hidden in no-network mode.
     */
    @Override
    public void onBackPressed() {
        primaryButton.performClick();
    }
}
