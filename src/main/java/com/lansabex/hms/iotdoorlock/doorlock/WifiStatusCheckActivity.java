/*
 * Screen offering three actions: open a network-status screen for the stored address, switch Wi-Fi
 * on and then move on to door-lock registration, or close. Extras read in onCreate supply the
 * address and a value that is passed on to DoorlockRegPreActivity. On API 23 and above,
 * registration waits for a provider check on the location manager; if the provider is off, a
 * dialog sends the user to settings with request code 699, and onActivityResult checks again and
 * launches registration with the flag it remembered. When Wi-Fi is disabled, a broadcast receiver
 * waits for the enabled state before registration goes on, and onDestroy unregisters it.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.view.View;
import android.widget.Toast;

import cn.jiguang.e.d.mPushMsgService$5;

import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;

import io.netty.handler.codec.socks.SocksCmdRequestDecoder$1Base64Variant;

import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;

public class WifiStatusCheckActivity extends BaseActivity {

    /**
     * Tag used by both catch blocks that log failed unregisterReceiver calls.
     */
    private static final String logTag = WifiStatusCheckActivity.class.getCanonicalName();

    private AlphaTextView wifiSettingsText;
    private AlphaTextView networkStatusText;
    private BtnTextView finishButton;
    /**
     * Fetched lazily by proceedToRegistration or onActivityResult, whichever runs first, and then
     * reused.
     */
    private LocationManager locationManager;

    /**
     * Read from the launching intent and passed to DoorlockNetworkStatusActivity under the same
     * key.
     */
    private String targetAddress;
    /**
     * Sent together with targetAddress when the network status screen is opened.
     */
    private String networkName;
    /**
     * Passed to DoorlockRegPreActivity under the same key it was read from.
     */
    private String extraValue;
    /**
     * Shown after the user agrees to enable Wi-Fi and hidden once the receiver sees the enabled
     * state.
     */
    private LoadingDialog loadingHelper;
    /**
     * Set only after the user confirms enabling Wi-Fi. The receiver unregisters itself on success
     * but this field keeps the reference, so the unregister in onDestroy can throw, and its catch
     * absorbs that.
     */
    private BroadcastReceiver wifiStateReceiver;
    /**
     * Holds the isWifiRouteEnabled value at the moment the user leaves for settings, so
     * onActivityResult sends the flag that proceedToRegistration would have sent.
     */
    private boolean fromSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_status_check);

        // Order matters: readIntentExtras creates loadingHelper, which the click handlers use, and
        // bindViews must run before setClickListeners or the listeners would be set on null views.
        readIntentExtras();
        bindViews();
        setClickListeners();
    }

    private void readIntentExtras(){
        DialogFactory.DialogBuilder dialogBuilder = DialogFactory.getInstance().createBuilder();
        dialogBuilder.setMessage(getString(R.string.dialog_msg_loading)).build(this);
        loadingHelper = new LoadingDialog(this);

        // Without an intent, targetAddress and extraValue stay null.
        if(getIntent() != null){
            targetAddress = StringUtils2
                    .toSafeString((Object) getIntent().getStringExtra(ResetPasswordActivity$7JsonSerializable.valuesCheckAddress()));
            extraValue = StringUtils2
                    .toSafeString((Object) getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable()));
        }
    }

    /**
     * isWifiRouteEnabled is true when Wi-Fi was already not disabled and false when the call comes
     * from the receiver after Wi-Fi was switched on here.
     */
    private void proceedToRegistration(final boolean isWifiRouteEnabled){
        // From Android 6.0 on the location service must be on before registration can go on
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if(locationManager == null){
                locationManager = (LocationManager) getSystemService(mPushMsgService$5.waitForResponseGetError());
            }
            if(!locationManager.isProviderEnabled(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.onEdgeDragStartedRotational0())){
                // With the provider off, this dialog replaces registration and the method returns;
                // only the settings button records the flag for the later result.
                final MessageDialog serviceDialog = new MessageDialog(this);
                serviceDialog.setContents(getString(R.string.dialog_title_info),
                        getString(R.string.dialog_msg_info_service_unavailable));
                serviceDialog.setButtons((byte) 2,
                        getString(R.string.dialog_btn_cancel),
                        getString(R.string.dialog_btn_settings),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                serviceDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                serviceDialog.dismiss();
                                // 699: request code of the location settings screen
                                startActivityForResult(new Intent(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.fromOutboundMessageGetTimeMillisAndRemove()),
                                        699);
                                // Stored for onActivityResult, which runs only after the settings
                                // screen returns.
                                fromSettings = isWifiRouteEnabled;
                            }
                        });
                serviceDialog.show();
                return;
            }
        }

        // Same three extras as the launch in onActivityResult, so keep both in step. Example:
        // Wi-Fi already on and provider on gives true, true and extraValue.
        startActivity(new Intent(this, DoorlockRegPreActivity.class)
                .putExtra(mPushMsgService$5.matchesWildcardSuffixTypeOnSkipToPrevious(), true)
                .putExtra(ResetPasswordActivity$7JsonSerializable.isSupportedSchemeNext(), isWifiRouteEnabled)
                .putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), extraValue));
    }
    
    private void bindViews() {
        wifiSettingsText = (AlphaTextView) findViewById(R.id.wifi_settings_text);
        networkStatusText = (AlphaTextView) findViewById(R.id.network_status_text);
        finishButton = (BtnTextView) findViewById(R.id.finish_button);
    }
    
    private void setClickListeners() {
        wifiSettingsText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                startActivity(new Intent(WifiStatusCheckActivity.this, DoorlockNetworkStatusActivity.class)
                        .putExtra(ResetPasswordActivity$7JsonSerializable.valuesCheckAddress(), targetAddress)
                        .putExtra(mPushMsgService$5.toStringSetWriteBufferHighWaterMark(), networkName));
            }
        });
        networkStatusText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Despite the field name, this view starts the Wi-Fi check and registration flow,
                // not the status screen.
                promptEnableWifi();
            }
        });
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });
    }

    private void promptEnableWifi(){
        // Any state except WIFI_STATE_DISABLED counts as usable, so ENABLING, DISABLING or UNKNOWN
        // all go straight to proceedToRegistration(true).
        if(SettingApp.getWifiManager().getWifiState() != WifiManager.WIFI_STATE_DISABLED){
            proceedToRegistration(true);
            return;
        }

        final MessageDialog enableWifiDialog = new MessageDialog(this);
        enableWifiDialog.setContents(getString(R.string.dialog_title_info),
                getString(R.string.dialog_msg_confirm_enable_wifi));
        enableWifiDialog.setButtons((byte) 2,
                getString(R.string.dialog_btn_cancel),
                getString(R.string.dialog_btn_enable),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enableWifiDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enableWifiDialog.dismiss();
                        // The loading indicator stays up until the receiver sees
                        // WIFI_STATE_ENABLED.
                        loadingHelper.showLoading();
                        // Waits until Wi-Fi is on, then goes on with registration
                        wifiStateReceiver = new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                if (FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.equalsGetCRC()
                                        .equals(intent.getAction())) {
                                    // A missing extra falls back to WIFI_STATE_UNKNOWN, which
                                    // fails the check below, so the receiver keeps waiting.
                                    int wifiStateExtra = intent.getIntExtra(SocksCmdRequestDecoder$1Base64Variant.getBytesSetAuthRequestVO(),
                                            WifiManager.WIFI_STATE_UNKNOWN);
                                    
                                    if (wifiStateExtra != WifiManager.WIFI_STATE_ENABLED) return;
                                    try {
                                        // Unregistering first stops a later enabled broadcast from
                                        // starting registration a second time.
                                        unregisterReceiver(wifiStateReceiver);
                                    } catch (Exception e) {
                                        Logger2.error(logTag, e.getMessage());
                                    }
                                    
                                    loadingHelper.hideLoading();
                                    // false tells DoorlockRegPreActivity that Wi-Fi was switched
                                    // on from this screen rather than found already on.
                                    proceedToRegistration(false);
                                }
                            }
                        };
                                    
                        // Registered before setWifiEnabled so the state-change broadcast that
                        // follows cannot be missed.
                        registerReceiver(wifiStateReceiver,
                                new IntentFilter(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.equalsGetCRC()));
                        // The return value is ignored; the flow moves on only through the
                        // broadcast.
                        SettingApp.getWifiManager().setWifiEnabled(true);
                    }
                });
        enableWifiDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Covers leaving the screen while still waiting for Wi-Fi, so the receiver does not
        // outlive the activity.
        if(wifiStateReceiver != null){
            try {
                unregisterReceiver(wifiStateReceiver);
            } catch (Exception e) {
                Logger2.error(logTag, e.getMessage());
            }
            // Cleared so the reference is not unregistered again.
            wifiStateReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 699: returning from the location settings screen
        if(requestCode == 699){
            if(locationManager == null){
                locationManager = (LocationManager) getSystemService(mPushMsgService$5.waitForResponseGetError());
            }
            // resultCode is not used; the provider check alone decides, since the settings screen
            // does not report whether anything changed.
            if(locationManager.isProviderEnabled(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.onEdgeDragStartedRotational0())){
                startActivity(new Intent(this, DoorlockRegPreActivity.class)
                        .putExtra(mPushMsgService$5.matchesWildcardSuffixTypeOnSkipToPrevious(), true)
                        .putExtra(ResetPasswordActivity$7JsonSerializable.isSupportedSchemeNext(), fromSettings)
                        .putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), extraValue));
            }else{
                // Same message as the dialog, shown when the user comes back with the provider
                // still off; registration is not started.
                ToastHelper.showToast(this, R.string.dialog_msg_info_service_unavailable, Toast.LENGTH_LONG);
            }
        }
        // Called for every request code, including 699.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
