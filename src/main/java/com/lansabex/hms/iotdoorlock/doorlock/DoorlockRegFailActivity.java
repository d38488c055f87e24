/*
 * Shows the screen reached after a door-lock registration fails. It offers a troubleshooting
 * guide, a Wi-Fi settings shortcut, a retry, and a way back to the home screen. onCreate first
 * runs showFailDialog, which may pop a dialog leading to the system Wi-Fi settings and then always
 * calls requestServerInfo to fill in the contract text from the server; bindViews and setListeners
 * then wire the buttons. Returns from the settings screen land in onActivityResult, which
 * re-enables Wi-Fi, clears shouldRecheck or recreates the activity. The start button and the back
 * key share one path: restart the push service, then let handleWifiState decide whether to toggle
 * Wi-Fi before jumping to HomeActivity.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.push.BIoTSDKService;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.NetworkUtils;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.CommonSettingService;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;
import com.lansabex.hms.iotdoorlock.widget.WidgetSettingActivity$4DefaultBulkStringRedisContent;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;
import io.netty.handler.codec.socks.SocksCmdRequestDecoder$1Base64Variant;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 도어락 등록 실패시 문제해결방법, 다시시도 처리
 */
public class DoorlockRegFailActivity extends BaseActivity {

    private static final String logTag = DoorlockRegFailActivity.class.getCanonicalName();

    // request codes for returning from the Wi-Fi settings screen
    private static final int REQUEST_NETWORK = 50997;
    /**
     * Used by the dialog shown in showFailDialog; its result clears the recheck extra and
     * recreates the activity.
     */
    private static final int REQUEST_WIFI = 50998;
    /**
     * Used by the settings button; its result only adjusts Wi-Fi and shouldRecheck, without
     * recreating.
     */
    private static final int REQUEST_WIFI_SET = 50999;

    /**
     * Created in showFailDialog before requestServerInfo runs, so requestServerInfo and
     * setWifiAndGoMain rely on showFailDialog having been called first.
     */
    private LoadingDialog loadingDialog;

    //view
    private TextView titleView;
    private AlphaTextView guideButton;
    private AlphaTextView settingsButton;
    private BtnTextView startButton;
    private BtnTextView retryButton;

    private CommonSettingService settingService;

    //options,data
    private boolean fromRegPre;
    private boolean shouldRecheck;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doorlock_reg_fail);

        // showFailDialog must come first because it creates loadingDialog, which the server
        // request started inside it immediately uses.
        showFailDialog();
        bindViews();
        setListeners();
    }

    private void showFailDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(DoorlockRegFailActivity.this);
        }

        try {
            shouldRecheck = getIntent().getBooleanExtra(ResetPasswordActivity$7JsonSerializable.newDeleteLog(), false);

            NetworkInfo networkInfo = SettingApp.getConnectivityManager().getActiveNetworkInfo();
            // Since && binds tighter than ||, this reads shouldRecheck && ((intent has the
            // newGetRunShutdownHooks() extra) || no network || network unavailable). For example,
            // with shouldRecheck true, the extra false and no active network, the dialog is shown;
            // with shouldRecheck false it never is.
            if (shouldRecheck && (getIntent() != null &&
                    getIntent().getBooleanExtra(ResetPasswordActivity$7JsonSerializable.newGetRunShutdownHooks(), false) ||
                    networkInfo == null || !networkInfo.isAvailable())) {
                final MessageDialog messageDialog = new MessageDialog(DoorlockRegFailActivity.this);
                messageDialog.setContent(getString(R.string.doorlock_reg_fail_guide1),
                        getString(R.string.doorlock_reg_must_connect_door_wifi_body));
                messageDialog.setConfirmButton(getString(R.string.common_confirm),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                messageDialog.dismiss();
                            }
                        });
                // Any dismissal, by the confirm button or otherwise, opens the settings screen.
                // The explicit component is tried first; if starting it throws, the intent built
                // from the action returned by isEmptyGetPskStore() is used. Either way the result
                // comes back as REQUEST_WIFI.
                messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        messageDialog.dismiss();
                        try {
                            Intent intent = new Intent();
                            ComponentName comp = new ComponentName(ResetPasswordActivity$7JsonSerializable.entrySetValueOf(),
                                    ResetPasswordActivity$7JsonSerializable.getCheckArgument());
                            intent.setComponent(comp);
                            startActivityForResult(intent, REQUEST_WIFI);

                        } catch (Exception e) {
                            Logger2.debug(logTag, StringUtils2.toSafeString((Object) e.getMessage()));
                            startActivityForResult(new Intent(ResetPasswordActivity$7JsonSerializable.isEmptyGetPskStore()),
                                    REQUEST_WIFI);
                        }
                    }
                });
                messageDialog.show();
            }
        } catch (Exception e) {
            Logger2.error(logTag, e.getMessage());

        }
        // Runs whether or not the dialog was shown, and even when the try block above threw.
        requestServerInfo();
    }

    /**
     * With fromRegPre set and Wi-Fi fully disabled, it disconnects if the current SSID contains
     * the given text, then turns Wi-Fi on and goes home after the delay. Without fromRegPre and
     * with Wi-Fi in any state other than disabled (including enabling or disabling), it turns
     * Wi-Fi off and goes home after the delay. Every other combination falls through to the
     * immediate jump below.
     */
    private void handleWifiState(boolean goMain) {
        try {
            fromRegPre = getIntent().getBooleanExtra(ResetPasswordActivity$7JsonSerializable.isSupportedSchemeNext(), false);
            if (fromRegPre) {
                if (SettingApp.getWifiManager().getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
                    if (SettingApp.getWifiManager().getConnectionInfo().getSSID()
                            .contains(StreamBufferingEncoder$FrameMultisets$ViewMultiset.acceptJsonFormatVisitorIsAutoClose())) {
                        SettingApp.getWifiManager().disconnect();
                    }
                    setWifiAndGoMain(true);
                    return;
                }
            }

            if (!fromRegPre) {
                if (SettingApp.getWifiManager().getWifiState() != WifiManager.WIFI_STATE_DISABLED) {
                    setWifiAndGoMain(false);
                    return;
                }
            }

            // The only caller shown passes true, so the fall-through case always navigates home at
            // once.
            if (goMain) {
                Intent intent = new Intent(DoorlockRegFailActivity.this, HomeActivity.class);
                // Clearing the task makes HomeActivity the only screen left, so back does not
                // return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

        } catch (Exception e) {
            Logger2.error(logTag, e.getMessage());
        }
    }

    /**
     * Sends nothing unless the active network is both available and connected; the service is
     * created lazily and reused on later calls.
     */
    private void requestServerInfo() {
        NetworkInfo networkInfo = SettingApp.getConnectivityManager().getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
            if (settingService == null) {
                settingService = SettingApp.getApiClient().create(CommonSettingService.class);
            }
            // LinkedHashMap keeps the two entries in insertion order when RequestBuilder builds
            // the body.
            LinkedHashMap<String, Object> reqBodyMap = new LinkedHashMap<>();
            reqBodyMap.put(WidgetSettingActivity$4DefaultBulkStringRedisContent.tailMapGetContextClassLoader(),
                    ((SettingApp) getApplicationContext()).getClientInfo());
            reqBodyMap.put(ResetPasswordActivity$7JsonSerializable.setContentDescriptionGetMember(),
                    ResetPasswordActivity$7JsonSerializable.gValueOrNull());
            // Both callbacks hide the loading dialog, so it never stays up after the call ends.
            loadingDialog.showLoading();

            settingService.getContracts(RequestBuilder.buildBody(reqBodyMap)).enqueue(new retrofit2.Callback<Map<String, Object>>() {
                @Override
                public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                    loadingDialog.hideLoading();
                    if (response.isSuccessful()) {
                        Map<String, Object> resDate = response.body();
                        // The contract value is read from the response map. Every occurrence of
                        // the string from hasMemoryAddressGetTypeProperty() is then removed before
                        // it is shown. On a non-successful response or a failure, contractTxt
                        // keeps its layout text.
                        String contractno = StringUtils2.toSafeString(resDate.get(mPushMsgService$5.setURIA()));
                        AlphaTextView contractTxt = (AlphaTextView) findViewById(R.id.contractTxt);
                        contractTxt.setText(contractno.replace(SocksCmdRequestDecoder$1Base64Variant.hasMemoryAddressGetTypeProperty(), ""));
                    }
                }

                @Override
                public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                    loadingDialog.hideLoading();
                }
            });
        }
    }

    /**
     * Navigation happens 2000 ms after the toggle request, whether or not Wi-Fi has actually
     * changed state by then.
     */
    private void setWifiAndGoMain(boolean on) {
        loadingDialog.showLoading();
        SettingApp.getWifiManager().setWifiEnabled(on);
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loadingDialog.hideLoading();
                Intent intent = new Intent(DoorlockRegFailActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * Must run after setContentView, since every lookup reads the inflated layout.
     */
    private void bindViews() {
        titleView = (TextView) findViewById(R.id.titleView);

        startButton = (BtnTextView) findViewById(R.id.startButton);
        retryButton = (BtnTextView) findViewById(R.id.retryButton);

        guideButton = (AlphaTextView) findViewById(R.id.guideButton);
        settingsButton = (AlphaTextView) findViewById(R.id.settingsButton);
        titleView.setText(getString(R.string.setting_reg_fail_title));
    }

    private void setListeners() {
        // Binds and starts BIoTSDKService with the validatePartA() action and marks push as not
        // paused. Exceptions are only logged, so handleWifiState still runs and the user always
        // leaves this screen.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean toMain = true;
                try {
                    Intent intent = new Intent(SettingApp.appContext, BIoTSDKService.class);
                    intent.setAction(mPushMsgService$5.validatePartA());
                    SettingApp.appContext.bindService(intent, ((SettingApp) SettingApp.appContext).getServiceConnection(), Context.BIND_AUTO_CREATE);
                    SettingApp.appContext.startService(intent);
                    ((SettingApp) getApplicationContext()).setPushPaused(false);
                } catch (Exception e) {
                    Logger2.debug(logTag, StringUtils2.toSafeString((Object) e.getMessage()));
                }

                handleWifiState(toMain);
            }
        });

        // Returns to DoorlockRegPreActivity with a true flag under matchesTypeHasIds(). It
        // forwards fromRegPre and the newDeleteLog() extra read again from the intent rather than
        // the shouldRecheck field, then finishes this screen.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DoorlockRegFailActivity.this, DoorlockRegPreActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(mPushMsgService$5.matchesTypeHasIds(), true);
                intent.putExtra(ResetPasswordActivity$7JsonSerializable.isSupportedSchemeNext(), fromRegPre);
                intent.putExtra(ResetPasswordActivity$7JsonSerializable.newDeleteLog(),
                        getIntent().getBooleanExtra(ResetPasswordActivity$7JsonSerializable.newDeleteLog(), false));
                startActivity(intent);
                finish();
            }
        });

        // The guide opens on top, so this screen stays on the back stack underneath it.
        guideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DoorlockRegFailActivity.this, DoorLockRegGuideActivity.class);
                startActivity(intent);
            }
        });

        // Uses the same component and action fallback as the dialog, but with REQUEST_WIFI_SET so
        // the return does not recreate this screen.
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();

                    ComponentName comp = new ComponentName(ResetPasswordActivity$7JsonSerializable.entrySetValueOf(),
                            ResetPasswordActivity$7JsonSerializable.getCheckArgument());
                    intent.setComponent(comp);
                    startActivityForResult(intent, REQUEST_WIFI_SET);

                } catch (Exception e) {
                    Logger2.debug(logTag, StringUtils2.toSafeString((Object) e.getMessage()));
                    startActivityForResult(new Intent(ResetPasswordActivity$7JsonSerializable.isEmptyGetPskStore()),
                            REQUEST_WIFI_SET);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_WIFI_SET) {
            // Turns Wi-Fi back on if the user switched it off while in the settings screen.
            if (SettingApp.getWifiManager().getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
                SettingApp.getWifiManager().setWifiEnabled(true);
            }

            // network type 2 as reported by NetworkUtils
            if (NetworkUtils.getNetworkType(DoorlockRegFailActivity.this) == 2) {
                shouldRecheck = false;
            }

        } else if (requestCode == REQUEST_WIFI) {
            // The extra is removed from the intent before recreate, so showFailDialog in the new
            // instance reads false and does not show the dialog again.
            shouldRecheck = false;
            getIntent().removeExtra(ResetPasswordActivity$7JsonSerializable.newDeleteLog());
            recreate();

        } else if (requestCode == REQUEST_NETWORK) {
            // requestServerInfo also requires isConnected, so an available but unconnected network
            // still sends no request.
            NetworkInfo networkInfo = SettingApp.getConnectivityManager().getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                shouldRecheck = false;
                requestServerInfo();
            }
        }

        // Runs after the request-code handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back does not simply finish; it takes the same service-restart and Wi-Fi path as the
        // start button.
        startButton.performClick();
    }
}
