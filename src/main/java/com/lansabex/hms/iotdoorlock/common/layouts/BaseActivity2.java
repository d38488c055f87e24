/*
 * Runs one SMS code step whose state is the private timer and the verified flag. A successful send
 * calls startTimer, which resets that state, reveals the code views and counts down. A successful
 * check sets verified and calls onCodeVerified. The confirm button then runs findId, loadData and
 * saveInputs in that order. A resend or resetStepState clears verified, so the code must be
 * checked again before confirm works. Each request shows the loading dialog, and both of its
 * callbacks hide it.
 */
package com.lansabex.hms.iotdoorlock.common.layouts;

import android.os.Bundle;
import android.text.Editable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.JoinService;
import com.lansabex.hms.iotdoorlock.settings.SettingsStringCache;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the old screens that confirm a phone number by SMS (find id, reset password, change
 * phone number, join). The screen assigns the views it has to the fields below (each screen
 * names them its own way) and calls initListeners (or initVerificationStep / resetStepState per
 * step). The base sends the code (JoinService.sendAuthNumberSMS), counts down the 3 minutes the
 * code is valid, checks the entered code (JoinService.checkAuthNumber) and then hands over to the
 * screen: onCodeVerified right after the check, and findId / loadData / saveInputs when the
 * screen's confirm button is pressed. Each hook's base handling closes the soft keyboard.
 */
public class BaseActivity2 extends BaseActivity {
    /**
     * 180,000 ms is the 3-minute window the countdown shows.
     */
    private static final long CODE_VALID_MS = 180_000L;

    /**
     * Subclasses fill only the aliases they use; the rest stay null, and the helpers below pick
     * the first non-null one in a fixed order.
     */
    protected IDPEditText codeEditText, nameEditText, phoneEditText, secretCodeEditText, secureInputEditText,
            passwordInput, phoneNumberInput, verificationCodeInput, codeInput, phoneInput, verifyInput;
    protected BtnTextView confirmButton, sendCodeButton, verifyButton, nextButton, requestSecretCodeBtn,
            verifyCodeBtn, resendButton, nextStepButton, submitButton;
    protected TextView timeTextView, timeText, timerView, guideText;
    protected RelativeLayout verifyLayout, secretCodeLayout, rootLayout, timerLayout;
    /**
     * Both fields point to the same dialog after onCreate, so hiding through either one hides
     * both.
     */
    protected LoadingDialog loadingDialog;
    protected LoadingDialog progressDialog;
    protected JoinService joinService;
    protected String loginId;

    /**
     * Null when no countdown has started, or after resetStepState.
     */
    private CountDownTimer timer;
    private boolean verified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before any button handler can call showLoading.
        loadingDialog = new LoadingDialog(this);
        progressDialog = loadingDialog;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from writing to the view after the screen is gone.
        if (timer != null) { timer.cancel(); }
        if (loadingDialog != null) { loadingDialog.hideLoading(); }
        super.onDestroy();
    }

    /**
     * Returns the first non-null argument; it returns null when all are null or none is given, so
     * callers check for null.
     */
    private static <T> T first(T... candidates) {
        for (T candidate : candidates) { if (candidate != null) { return candidate; } }
        return null;
    }

    /**
     * A missing view reads as an empty string, so callers never get null text.
     */
    private static String text(TextView view) { return view == null ? "" : StringUtils2.normalize(view.getText()); }

    /** The phone number the screen's phone field holds. */
    protected String getCurrentPhone() { return text(first(phoneEditText, phoneNumberInput, phoneInput, codeEditText)); }

    /**
     * codeEditText counts as the code field only when phoneEditText is also set. On a screen that
     * has only codeEditText, getCurrentPhone reads it and this method skips it.
     */
    private String enteredCode() { return text(first(verificationCodeInput, verifyInput, secretCodeEditText, phoneEditText != null ? codeEditText : null)); }

    private JoinService service() {
        // Created on first use and then reused for later requests.
        if (joinService == null) { joinService = SettingApp.getApiClient().create(JoinService.class); }
        return joinService;
    }

    private static boolean succeeded(Response<Map<String, Object>> response) {
        // Success needs an HTTP 2xx, a body, and the status entry parsed as 0; any other value
        // takes the error-toast path.
        return response.isSuccessful() && response.body() != null
                && StringUtils2.parseInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax())) == 0;
    }

    /** Wires the send, verify and confirm buttons the screen has. */
    protected void initListeners() {
        View.OnClickListener send = v -> requestCode();
        // Send, request and resend buttons share one listener, so a resend is just another send.
        for (BtnTextView button : new BtnTextView[]{sendCodeButton, requestSecretCodeBtn, resendButton}) {
            if (button != null) { button.setOnClickListener(send); }
        }
        BtnTextView verify = first(verifyButton, verifyCodeBtn);
        if (verify != null) { verify.setOnClickListener(v -> checkCode()); }
        BtnTextView confirm = first(confirmButton, submitButton, nextStepButton);
        // Confirm works only after a successful check, or at any time when the screen has no
        // verify button. verify is captured now, so a button assigned after initListeners is not
        // seen.
        if (confirm != null) { confirm.setOnClickListener(v -> { if (verified || verify == null) { confirmed(); } }); }
    }

    /**
     * The reset runs before wiring, so a repeated step starts with no timer and nothing verified.
     */
    protected void initVerificationStep() { resetStepState(); initListeners(); }

    /** Back to the start of the code step: no timer, nothing verified. */
    protected void resetStepState() {
        // Set to null so onDestroy and the next reset do not act on a finished timer.
        if (timer != null) { timer.cancel(); timer = null; }
        // Clearing this blocks confirm again until a new check succeeds.
        verified = false;
        TextView time = first(timeTextView, timeText, timerView);
        if (time != null) { time.setText(""); }
    }

    private void requestCode() {
        hideKeyboard();
        // LinkedHashMap keeps the entries in insertion order when the body is built.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put(SettingsStringCache.getPhoneResponseKey(), getCurrentPhone());
        loadingDialog.showLoading();
        service().sendAuthNumberSMS(RequestBuilder.toRequestBody(params)).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                loadingDialog.hideLoading();
                // Only a successful send starts the timer; a resend restarts the full 3 minutes.
                if (succeeded(response)) { startTimer(); }
                else { ToastHelper.show(BaseActivity2.this, R.string.error_server, Toast.LENGTH_SHORT); }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                loadingDialog.hideLoading();
                ToastHelper.show(BaseActivity2.this, R.string.error_server, Toast.LENGTH_SHORT);
            }
        });
    }

    private void startTimer() {
        // Resets first, so an earlier countdown stops and any earlier verification is dropped.
        resetStepState();
        final TextView time = first(timeTextView, timeText, timerView);
        for (RelativeLayout layout : new RelativeLayout[]{verifyLayout, secretCodeLayout, timerLayout}) {
            if (layout != null) { layout.setVisibility(View.VISIBLE); }
        }
        BtnTextView verify = first(verifyButton, verifyCodeBtn);
        // Turns the verify button back on, since an earlier expiry may have disabled it.
        if (verify != null) { verify.setEnabledWithAlpha(true); }
        timer = new CountDownTimer(CODE_VALID_MS, 1000) {
            @Override
            public void onTick(long left) {
                // With left = 125,400 ms, 125400 / 60000 = 2 and (125400 / 1000) % 60 = 5, so the
                // view shows 02:05.
                if (time != null) { time.setText(String.format(Locale.US, "%02d:%02d", left / 60000, (left / 1000) % 60)); }
            }

            @Override
            public void onFinish() {
                if (time != null) { time.setText("00:00"); }
                // The fields are read at expiry, not at start; this local name hides the field of
                // the same name.
                BtnTextView verifyButton = first(BaseActivity2.this.verifyButton, verifyCodeBtn);
                // After expiry, a code that was not yet verified can no longer be checked until a
                // new send.
                if (verifyButton != null && !verified) { verifyButton.setEnabledWithAlpha(false); }
            }
        };
        timer.start();
    }

    private void checkCode() {
        hideKeyboard();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put(SettingsStringCache.getPhoneResponseKey(), getCurrentPhone());
        params.put(SettingsStringCache.authCodeField(), enteredCode());
        loadingDialog.showLoading();
        service().checkAuthNumber(RequestBuilder.build(params)).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                loadingDialog.hideLoading();
                // A rejected check leaves verified false and the countdown running, so the user
                // can retry until it expires.
                if (!succeeded(response)) { ToastHelper.show(BaseActivity2.this, R.string.error_server, Toast.LENGTH_SHORT); return; }
                verified = true;
                // Stops the countdown at its current value.
                if (timer != null) { timer.cancel(); }
                // Unlike initListeners, this lookup also accepts nextButton.
                BtnTextView confirm = first(confirmButton, submitButton, nextStepButton, nextButton);
                if (confirm != null) { confirm.setEnabledWithAlpha(true); }
                // Runs last, after verified is set and the confirm button is enabled.
                onCodeVerified();
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                loadingDialog.hideLoading();
                ToastHelper.show(BaseActivity2.this, R.string.error_server, Toast.LENGTH_SHORT);
            }
        });
    }

    private void confirmed() {
        // All three hooks run on every confirm. Each screen overrides the one it needs; the others
        // only hide the keyboard again.
        findId();
        loadData();
        saveInputs();
    }

    protected void hideKeyboard() {
        // With nothing focused, there is no window token to use, so the keyboard is left as it is.
        View focus = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) { manager.hideSoftInputFromWindow(focus.getWindowToken(), 0); }
    }

    /** An input's text without surrounding white space. */
    protected String getInputText(Editable input) { return StringUtils2.normalize(input); }
    /**
     * This and formatInput are aliases of getInputText.
     */
    protected String normalizeInput(Editable input) { return getInputText(input); }
    protected String formatInput(Editable input) { return getInputText(input); }

    /** A phone number as typed, reduced to its digits (and a leading +). */
    protected String toPhoneNumber(Editable input) { return getInputText(input).replaceAll("[^0-9+]", ""); }

    /** After the code was accepted (reset password). */
    protected void onCodeVerified() { hideKeyboard(); }

    /** Confirm on the find-id screen. */
    protected void findId() { hideKeyboard(); }

    /** Confirm on the change-phone screen. */
    protected void loadData() { hideKeyboard(); }

    /** Confirm on the join screen. */
    protected void saveInputs() { hideKeyboard(); }
}
