/*
 * Shows a PIN keypad that unlocks the app when the entered digits match a stored PIN. Key presses
 * reach onClick, which adds digits to inputBuffer and fills the matching dots in pinDots, or
 * removes them. Confirm calls verifyPin, which compares a hash of the input with the decrypted
 * stored value. On a match it calls BaseActivity.setLocked(false) and closes. On a mismatch it
 * raises an encrypted failure counter in settingStore. Past four failures it logs out on the
 * server, clears stored data and push services, and opens LoginActivity in a new task.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.mPushMsgService$5;
import cn.jpush.android.api.JPushInterface;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.push.BIoTSDKService;
import com.lansabex.hms.iotdoorlock.common.utils.CryptoUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.login.LoginActivity;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.LoginService;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;
import retrofit2.Response;

public class LockSetActivity extends BaseActivity implements View.OnClickListener {
    // default and minimum number of PIN digits
    private static final int PIN_DEFAULT = 4;
    // number of dot views in the PIN row
    private static final int MAX_PIN_LENGTH = 12;
    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    private static final long FINISH_INTERVAL_TIME = 2000;

    private TextView statusText;
    private LinearLayout pinRow;
    private ArrayList<ImageView> pinDots;
    private TableLayout keypadLayout;
    private TextView deleteButton;
    private ImageView clearButton;
    private BtnTextView confirmButton;
    /**
     * Number of digits the stored PIN needs, read in initViews. It also marks where the
     * always-shown dots end in pinDots.
     */
    private int pinLength;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint.
     */
    private long lastBackTime = 0;
    /**
     * Shared across instances and set to true once the failure limit is reached, just before
     * logout starts.
     */
    public static boolean pinAttemptsExceeded;

    /**
     * Holds the typed digits. It is emptied by deleteDigits(true), which verifyPin also calls.
     */
    private StringBuffer inputBuffer;
    private LoginService loginService;
    private PreferenceStore settingStore;
    private PreferenceStore sessionStore;
    private LoadingDialog loadingDialog;

    /**
     * Must run after setContentView, since every view lookup here depends on the inflated layout.
     */
    private void initViews() {
        DialogFactory.builder()
                .setTitle(getString(R.string.setup_pin_title))
                .attach(this);
        statusText = (TextView) findViewById(R.id.txt_status);
        pinDots = new ArrayList<>();
        keypadLayout = (TableLayout) findViewById(R.id.keyborad);
        deleteButton = (TextView) findViewById(R.id.key_delete);
        clearButton = (ImageView) findViewById(R.id.key_clear);
        confirmButton = (BtnTextView) findViewById(R.id.key_confirm);
        confirmButton.setText(R.string.confirm);
        confirmButton.setEnabled(false);

        pinRow = (LinearLayout) findViewById(R.id.pin_row);
        pinRow.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    // highlight the PIN row when it gains focus
                    v.setBackgroundResource(R.drawable.bg_pin_enter_selected);
                }
            }
        });
        // Takes the first MAX_PIN_LENGTH children of the PIN row in order, so the row layout must
        // hold at least 12 dot views. getChildAt returns null for missing indexes.
        pinDots = new ArrayList<ImageView>();
        for (int i = 0; i < MAX_PIN_LENGTH; i++) {
            pinDots.add(i, (ImageView) pinRow.getChildAt(i));
        }
        inputBuffer = new StringBuffer();
        settingStore = new PreferenceStore(this, mPushMsgService$5.isValidRemoveValueFromChain());
        sessionStore = new PreferenceStore(this, OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled());
        loadingDialog = new LoadingDialog(this);
        // The stored digit count falls back to PIN_DEFAULT when unset. A value above
        // MAX_PIN_LENGTH would index past pinDots in the loop below.
        pinLength = settingStore.getInt(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.currentConsumerIndexStandardIsEmpty(), PIN_DEFAULT);
        // The first PIN_DEFAULT dots need no setup here. Only a longer PIN has to reveal extra
        // dots.
        if (pinLength <= PIN_DEFAULT) {
            return;
        }
        // Example: pinLength 6 makes dots 4 and 5 visible with the empty image, so six dots show.
        for (int i = PIN_DEFAULT; i < pinLength; i++) {
            pinDots.get(i).setImageResource(R.drawable.pin_space);
            pinDots.get(i).setVisibility(View.VISIBLE);
        }
    }

    private void appendDigit(CharSequence text) {
        // A full PIN ignores further digits, so the buffer never grows past pinLength.
        if (inputBuffer.length() == pinLength) {
            return;
        }
        statusText.setVisibility(View.GONE);
        pinRow.setBackgroundResource(R.drawable.bg_pin_enter_selected);
        if (inputBuffer.length() < pinLength) {
            // The dot at the current length is the next free slot. Filling it before appending
            // keeps dot index and buffer length in step.
            pinDots.get(inputBuffer.length()).setImageResource(R.drawable.pin_space_filled);
            inputBuffer.append(text);
        } else if (inputBuffer.length() < MAX_PIN_LENGTH) {
            pinDots.get(inputBuffer.length()).setVisibility(View.VISIBLE);
            inputBuffer.append(text);
        }
        // Confirm turns on only once exactly pinLength digits are present. Any deletion turns it
        // off again.
        if (inputBuffer.length() >= pinLength) {
            confirmButton.setEnabled(true);
        }
    }

    private void bindListeners() {
        deleteButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        findViewById(R.id.key_0).setOnClickListener(this);
        findViewById(R.id.key_1).setOnClickListener(this);
        findViewById(R.id.key_2).setOnClickListener(this);
        findViewById(R.id.key_3).setOnClickListener(this);
        findViewById(R.id.key_4).setOnClickListener(this);
        findViewById(R.id.key_5).setOnClickListener(this);
        findViewById(R.id.key_6).setOnClickListener(this);
        findViewById(R.id.key_7).setOnClickListener(this);
        findViewById(R.id.key_8).setOnClickListener(this);
        findViewById(R.id.key_9).setOnClickListener(this);
        // The cancel key gets its own listener instead of onClick. It only shows the keypad again,
        // which onBackPressed may have hidden.
        findViewById(R.id.key_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        keypadLayout.setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * When clearAll is false, one digit is removed and the dot at the new length is reset. When it
     * is true, every filled dot is reset and the whole buffer is emptied. Either path leaves
     * confirm disabled whenever fewer than pinLength digits remain.
     */
    private void deleteDigits(boolean clearAll) {
        if (!clearAll) {
            // An empty buffer is left as is. The reset below then targets dot 0, which is already
            // empty.
            if (inputBuffer.length() > 0) {
                inputBuffer.delete(inputBuffer.length() - 1, inputBuffer.length());
            }
            if (inputBuffer.length() < pinLength) {
                pinDots.get(inputBuffer.length()).setImageResource(R.drawable.pin_space);
                confirmButton.setEnabled(false);
            } else {
                pinDots.get(inputBuffer.length()).setVisibility(View.GONE);
            }
            return;
        }
        for (int i = 0; i < pinLength; i++) {
            pinDots.get(i).setImageResource(R.drawable.pin_space);
        }
        // Dots beyond pinLength are hidden again so the row shrinks back to pinLength.
        for (int i = pinLength; i < inputBuffer.length(); i++) {
            pinDots.get(i).setVisibility(View.GONE);
        }
        inputBuffer.delete(0, inputBuffer.length());
        confirmButton.setEnabled(false);
    }

    /**
     * The typed PIN is copied before deleteDigits(true) empties the buffer and dots, so the screen
     * is cleared whether or not the PIN matches.
     */
    private void verifyPin() {
        boolean isClear = true;
        String savedPinNumber = CryptoUtils2.decrypt(this, settingStore.getString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.currentProducerIndexN(), ""));
        String pinNumber = inputBuffer.toString();
        deleteDigits(isClear);
        // The failure counter is stored encrypted. When it is missing, an encrypted default is
        // decrypted instead. If parsing fails, StringUtils2.parseInt returns 0.
        int storedFails = StringUtils2.parseInt(CryptoUtils2.decrypt(this, settingStore.getString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.drainPutAll(), CryptoUtils2.encrypt(this, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals()))), 0);
        // The limit is checked before the comparison, so once more than four failures are stored
        // even a correct PIN leads to logout.
        if (storedFails > 0x00000004) {
            pinAttemptsExceeded = isClear;
            logout();
            ToastHelper.show(this, R.string.err_authentication_failed_too_many_times, Toast.LENGTH_SHORT);
            return;
        }
        // The stored value is compared with the hash of the input, so the plain PIN is never read
        // back from storage.
        if (savedPinNumber.compareTo(CryptoUtils2.hash(pinNumber)) == 0) {
            finish();
            BaseActivity.setLocked(false);
            return;
        }
        // Example: stored count 4 becomes 5, which is written back and then passes the limit check
        // below.
        int failCount = storedFails + 0x00000001;
        settingStore.putString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.drainPutAll(), CryptoUtils2.encrypt(this, StringUtils2.toStringOrDefault(Integer.valueOf(failCount), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals())));
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(R.string.not_match);
        pinRow.setBackgroundResource(R.drawable.bg_pin_enter_error);
        // Once the count passes 4, pinAttemptsExceeded is set and the user is logged out; the
        // counter is reset to the default only after the logout succeeds. Below that only the
        // error state is shown.
        if (failCount > 0x00000004) {
            pinAttemptsExceeded = isClear;
            logout();
            ToastHelper.show(this, R.string.err_authentication_failed_too_many_times, Toast.LENGTH_SHORT);
        }
    }

    /**
     * The LoginService is created on first use and reused by later calls.
     */
    private void logout() {
        if (loginService == null) {
            loginService = SettingApp.getApiClient().create(LoginService.class);
        }
        loadingDialog.show();
        // LinkedHashMap keeps the two request fields in insertion order when the request body is
        // built.
        Map<String, Object> requestBodyMap = new LinkedHashMap();
        requestBodyMap.put(ResetPasswordActivity$7JsonSerializable.selectMap(), ((SettingApp) getApplicationContext()).getUserEmail());
        requestBodyMap.put(OpReordererWifiStatusCheckActivity$7.getValueSetLargeIcon(), RequestBuilder.getClientInfo());

        Map<String, Object> requestData = RequestBuilder.buildRequest(requestBodyMap);
        loginService.logout(RequestBuilder.toRequestBody(requestData)).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                loadingDialog.dismiss();
                // An unsuccessful HTTP status only closes the dialog. No data is cleared and the
                // user stays on this screen.
                if (response.isSuccessful()) {
                    Map<String, Object> responseData = response.body();
                    Object resultStatus = responseData.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax());
                    // Any status other than 0 in the response body counts as a failed logout, and
                    // local data is kept.
                    if (StringUtils2.toInt(resultStatus) != 0x00000000) {
                        ToastHelper.showText(getApplicationContext(), getString(R.string.err_failed_logout), Toast.LENGTH_SHORT);
                        return;
                    }
                    // The failure counter is reset to its encrypted default before the stores are
                    // cleared, so the next login starts with no recorded failures.
                    settingStore.putString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.drainPutAll(), CryptoUtils2.encrypt(LockSetActivity.this, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals()));
                    new PreferenceStore(LockSetActivity.this, mPushMsgService$5.setOptionsA()).clear();
                    new PreferenceStore(LockSetActivity.this, mPushMsgService$5.setPayloadTailSetImpl()).clear();
                    stopServicesAndClearData();
                    Intent intent = new Intent(LockSetActivity.this, LoginActivity.class);
                    // CLEAR_TASK with NEW_TASK drops the old activity stack, and finishAffinity
                    // closes the remaining activities of this task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finishAffinity();
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                loadingDialog.dismiss();
                Logger2.error(mPushMsgService$5.setObserveA(), t.getMessage());
            }
        });
    }

    /**
     * Each step sits in its own try block, so an exception in one is logged and the following
     * steps still run.
     */
    private void stopServicesAndClearData() {
        try {
            Intent bIoTSdkService = new Intent(this, BIoTSDKService.class);
            bIoTSdkService.setAction(OpReordererWifiStatusCheckActivity$7.isAppendStaticsFirstKey());
            startService(bIoTSdkService);
        } catch (Exception e) {
            Logger2.error(mPushMsgService$5.setObserveA(), e.getMessage());
        }
        (new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    ((SettingApp) SettingApp.appContext).getPushManager().unregister(SettingApp.appContext);
                    Intent bIoTSdkService = new Intent(SettingApp.appContext, BIoTSDKService.class);
                    SettingApp.appContext.stopService(bIoTSdkService);
                    SettingApp.appContext.unbindService(((SettingApp) SettingApp.appContext).getServiceConnection());
                } catch (Exception e) {
                    Logger2.debug(mPushMsgService$5.setObserveA(), StringUtils2.toSafeString(e.getMessage()));
                }
            }
        }).sendEmptyMessageDelayed(0x00000000, 1000);
        try {
            JPushInterface.stopPush(SettingApp.appContext);
        } catch (Exception e) {
            Logger2.debug(mPushMsgService$5.setObserveA(), OpReordererWifiStatusCheckActivity$7.reflectionAppendArrayRetainedDuplicate() + e.getMessage());
        }

        try {
            sessionStore.clear();
            ((SettingApp) getApplicationContext()).clearUserData();
            // settingStore is recreated here if null, so the key removal below never dereferences
            // a null store.
            if (settingStore == null) {
                settingStore = new PreferenceStore(SettingApp.appContext, mPushMsgService$5.isValidRemoveValueFromChain());
            }
            settingStore.remove(ResetPasswordActivity$7JsonSerializable.newPutSendCommand());
        } catch (Exception e) {
            Logger2.error(mPushMsgService$5.setObserveA(), e.getMessage());
        }
        try {
            if (ResetPasswordActivity$7JsonSerializable.fDecodeQuestions().equals(ResetPasswordActivity$7JsonSerializable.gValueOrNull())) {
                SettingApp.clearLastResult();
            }
        } catch (Exception e) {
            Logger2.warn(mPushMsgService$5.setObserveA(), e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // While the keypad is visible, back only hides it. Otherwise two presses within
        // FINISH_INTERVAL_TIME exit the app.
        boolean visible = (keypadLayout.getVisibility() == View.VISIBLE);
        if (!visible) {
            long currentTime = System.currentTimeMillis();
            // Example: a press at 10000 ms records the time and shows the hint. A second press at
            // 11500 ms is 1500 ms later, at most 2000, so finishAffinity runs.
            if ((currentTime - lastBackTime) > FINISH_INTERVAL_TIME) {
                lastBackTime = currentTime;
                ToastHelper.show(this, R.string.press_once_more_to_exit, Toast.LENGTH_SHORT);
                return;
            }
            finishAffinity();
            return;
        }
        keypadLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(deleteButton)) {
            deleteDigits(true);
            return;
        }
        if (v.equals(clearButton)) {

            deleteDigits(false);
        } else if (v.equals(confirmButton)) {

            verifyPin();
        } else {

            // Every other registered key is a digit key. Its label text is the digit appended, and
            // the cast expects each such key to be a TextView.
            appendDigit(((TextView) v).getText());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_setting_title);
        // initViews has to come before bindListeners, which attaches listeners to the fields
        // initViews assigns.
        initViews();
        bindListeners();
    }
}
