/*
 * Runs a three-step password reset screen inside one activity by swapping an inflated layout into
 * a shared content container. Step 1 takes an ID and checks it with the server before moving on.
 * Step 2 shows verification-code controls, and when onCodeVerified fires, the server's list of
 * accounts for that code is searched for the step-1 ID. Step 3 validates a new password and its
 * confirmation, then sends the ID, the encrypted password, the encrypted secure input and the
 * formatted code, finishing the activity on success. The current step number drives the next
 * button, back navigation and which views exist.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.InputPatterns;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.IDPEditText;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity2;
import com.lansabex.hms.iotdoorlock.common.utils.CryptoUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.PasswordValidator;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.JoinService;
import com.lansabex.hms.iotdoorlock.network.service.LoginService;
import com.lansabex.hms.iotdoorlock.network.service.MyInformationService;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;
import retrofit2.Response;

public class ResetPasswordActivity extends BaseActivity2 {

    /**
     * Used as the tag passed to ErrorLogger when a request or keyboard call throws.
     */
    private final String className = getClass().getCanonicalName();

    private TextView titleText;
    private TextView descriptionText;
    private RelativeLayout contentLayout;

    private InputMethodManager inputMethodManager;

    private LayoutInflater layoutInflater;

    /**
     * The layout inflated for the current step; every per-step findViewById goes through it, so
     * its views are replaced each time showStep runs.
     */
    private View stepView;

    /**
     * Current step, 1 to 3; read at click time by the next-button listener and by onBackPressed,
     * so it must be set before any listener fires.
     */
    private int step;

    /**
     * Created lazily on first use in onCodeVerified from the login API client, not the general
     * one.
     */
    private LoginService loginService;

    /**
     * Set only when the step-1 ID check returns 1; onCodeVerified compares each returned account
     * ID against it, so step 3 is reachable only after step 1 succeeded.
     */
    private String enteredId;

    private PasswordValidator passwordValidator;
    private IDPEditText idEditText, passwordEditText, confirmEditText;

    /**
     * Written by validateInput and read right after it by the next-button listener; it reflects
     * only the most recent validation call.
     */
    private boolean inputValid = false;

    /**
     * Created lazily on the first password submission and reused afterwards.
     */
    private MyInformationService myInformationService;

    /**
     * Moves one step back instead of leaving: 3 goes to 2 and 2 goes to 1, and only step 1 exits.
     * Going back re-inflates the earlier step's layout, so text typed there earlier is not kept,
     * except the ID extra that step 1 reloads from the intent.
     */
    @Override
    public void onBackPressed() {

        if (this.step == 2) showStep(1);
        else if (this.step == 3) showStep(2);
        else super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Loads the layout directly by its resource number.
        setContentView(0x7F0B009D);

        // The back listener given to DialogFactory's builder routes through onBackPressed, so it
        // also steps backward rather than closing the screen outright.
        DialogFactory.getInstance().newBuilder().setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).setTitle(getString(0x7F0D022D)).apply(this);

        // Views and the inflater must be ready before showStep, which uses contentLayout,
        // nextButton, descriptionText and layoutInflater right away.
        bindViews();
        initLayoutInflater();

        showStep(1);

    }

    private void bindViews() {

        titleText = (TextView)findViewById(R.id.tv_title);
        nextButton = (BtnTextView)findViewById(R.id.next_button);
        descriptionText = (TextView)findViewById(R.id.tv_description);
        contentLayout = (RelativeLayout)findViewById(R.id.layout_content);

        this.passwordValidator = new PasswordValidator();
        // The system service name comes from a helper call rather than a Context constant; the
        // result is cast to InputMethodManager and used by onTouchEvent.
        inputMethodManager = (InputMethodManager) getSystemService(Pools$SimplePoolSystemUtils.delegateAccess$200());

    }

    private void initLayoutInflater() {
        layoutInflater = (LayoutInflater)getSystemService(SettingsStringTable.inflaterServiceName());
    }

    /**
     * Replaces the content area with the layout for targetStep, disables the next button, then
     * wires that step's views. Listeners are added to freshly inflated views, so returning to a
     * step does not stack watchers on old fields.
     */
    private void showStep(int targetStep) {

        this.step = targetStep;

        // Clears the previous step's views so that only one step layout is attached at a time.
        contentLayout.removeAllViews();

        // Each step has its own layout, looked up by name with the step number appended
        if (targetStep < 10) {
            // The resource ID is resolved at runtime from the name prefix plus the step number, so
            // step 2 asks for the prefix followed by "2". A missing layout of that name would make
            // the inflate call fail.
            stepView = layoutInflater.inflate(
                    getResources().getIdentifier(
                            SettingsStringCache.layoutNamePrefix() + this.step,
                            SettingsStringCache.layoutResourceType(),
                            getPackageName()
                    ),
                    null
            );

            contentLayout.addView(stepView);
        }

        // Each step starts with the button disabled; the step's own checks below enable it again.
        nextButton.setEnabledWithAlpha(false);

        switch (this.step) {

            // The ID field is prefilled from an intent extra when one is given. In that case the
            // button is enabled immediately, without waiting for typing.
            case 1:

                setNextButtonListener();

                titleText.setVisibility(View.GONE);
                nextButton.setText(getResources().getString(0x7F0D007E));

                // The description is built from a format string with the current step and a fixed
                // total of 3. Steps 2 and 3 use the same call.
                descriptionText.setText(String.format(getString(0x7F0D0252), this.step, 3));

                idEditText = (IDPEditText)stepView.findViewById(R.id.id_edittext);

                String idText = getIntent().getStringExtra(OpReordererWifiStatusCheckActivity$7.getExecutorReadLine());

                if (idText != null && idText.length() > 0) {
                    idEditText.setText(idText);
                    nextButton.setEnabledWithAlpha(true);
                }

                // Enables the button whenever the ID field is non-empty. Length and format are
                // checked only on click, through validateInput.
                TextWatcher idWatcher = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void afterTextChanged(Editable e) {
                        if (e.length() > 0) nextButton.setEnabledWithAlpha(true);
                        else nextButton.setEnabledWithAlpha(false);
                    }
                };

                idEditText.addTextChangedListener(idWatcher);

                break;

            // Step 2 does not set its own next-button listener here. The step-1 listener object
            // stays on the button, and its switch has no case for 2, so clicks on it do nothing in
            // this step.
            case 2:

                // Reset so that a valid result from step 1 cannot carry into this step.
                inputValid = false;

                titleText.setVisibility(View.VISIBLE);
                nextButton.setText(0x7F0D0042);

                descriptionText.setText(String.format(getString(0x7F0D0252), this.step, 3));

                ((TextView)stepView.findViewById(R.id.tv_id)).setText(0x7F0D01A3);

                // These fields are assigned but not declared in this class; initVerificationStep
                // is called after them because it needs them already bound.
                codeEditText = (IDPEditText)stepView.findViewById(R.id.code_edittext);
                requestSecretCodeBtn = (BtnTextView)stepView.findViewById(R.id.request_security_code_btn);
                secretCodeLayout = (RelativeLayout)stepView.findViewById(R.id.secret_code_layout);
                secretCodeEditText = (IDPEditText)stepView.findViewById(R.id.secret_code_edit);
                verifyCodeBtn = (BtnTextView)stepView.findViewById(R.id.verify_security_code_btn);

                secureInputEditText = (IDPEditText)stepView.findViewById(R.id.help_button);
                timeText = (TextView)stepView.findViewById(R.id.time_text);

                initVerificationStep();

                break;

            case 3:

                setNextButtonListener();

                titleText.setVisibility(View.GONE);
                nextButton.setText(getResources().getString(0x7F0D007E));

                descriptionText.setText(String.format(getString(0x7F0D0252), this.step, 3));

                passwordEditText = (IDPEditText)stepView.findViewById(R.id.password_edittext);
                confirmEditText = (IDPEditText)stepView.findViewById(R.id.confirm_edittext);

                // Real-time errors on the confirmation field let the watcher below show a mismatch
                // while the user is typing.
                confirmEditText.setUseRealtimeError(true);

                // Losing focus runs the password rules on the first field and the match rule on
                // the second, so errors appear once the user leaves a field.
                passwordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) { validateInput(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.pearsonsCorrelationCoefficientWithValueHandler()); }
                    }
                });

                confirmEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) { validateInput(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensureInUnitRangeGetProtocolReceiveBufferSize()); }
                    }
                });

                // Enables the button only when both fields hold at least 10 characters and neither
                // shows error text. Example: lengths 10 and 9 keep it disabled. Unlike the
                // confirmation watcher, this one does not require the two lengths to be equal.
                TextWatcher passwordWatcher = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void afterTextChanged(Editable e) {
                        final int passwordLength = passwordEditText.getText().length();
                        final int confirmLength = confirmEditText.getText().length();

                        if (passwordLength > 9 && confirmLength > 9) {
                            if (passwordEditText.getErrorText().length() == 0 && confirmEditText.getErrorText().length() == 0) {
                                nextButton.setEnabledWithAlpha(true);
                                return;
                            }
                        }

                        nextButton.setEnabledWithAlpha(false);

                    }
                };

                // onTextChanged runs before afterTextChanged, so the error text set here is
                // already in place when afterTextChanged decides on the button.
                TextWatcher confirmWatcher = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Both texts are read in full from the fields, not from the CharSequence
                        // passed in, so edits to either field are judged against the other's
                        // current value.
                        String passWord1 = StringUtils2.asString(passwordEditText.getText());
                        String passWord2 = StringUtils2.asString(confirmEditText.getText());

                        int bytePw1 = passWord1.length();
                        int bytePw2 = passWord2.length();

                        // Nothing is judged while either field is empty, so any existing error
                        // text stays as it is.
                        if (bytePw1 == 0 || bytePw2 == 0) {
                            return;
                        }

                        // A longer confirmation is always flagged. A shorter one is flagged only
                        // if it differs from the password's first characters. Example: password
                        // "abcdefghij" with confirmation "abc" passes, but "abd" sets the error.
                        if (bytePw1 != bytePw2) {
                            if (bytePw1 < bytePw2) {
                                confirmEditText.setErrorText(getString(0x7F0D021B));
                                return;
                            }

                            // Confirmation is shorter: it only has to match the start of the password
                            if (!passWord1.substring(0, bytePw2).equals(passWord2.substring(0, bytePw2))) {
                                confirmEditText.setErrorText(getString(0x7F0D021B));
                                return;
                            }

                            // An error is cleared only when one is showing, so a matching prefix
                            // does not reset an empty error text again.
                            if (confirmEditText.getErrorText().length() > 0) {
                                confirmEditText.setErrorText(null);
                                return;
                            }

                            return;
                        } else if (passWord1.equals(passWord2)) {
                            if (confirmEditText.getErrorText().length() > 0) {
                                confirmEditText.setErrorText(null);
                                return;
                            }

                            return;
                        } else {
                            confirmEditText.setErrorText(getString(0x7F0D021B));
                            return;
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    // Needs equal lengths as well as the 10-character minimum and no error on
                    // either field. Example: a 12-character password with a matching 10-character
                    // prefix keeps the button disabled.
                    @Override
                    public void afterTextChanged(Editable e) {

                        final int passwordLength = passwordEditText.getText().length();
                        final int confirmLength = confirmEditText.getText().length();

                        if (passwordLength == confirmLength) {

                            if (passwordEditText.getText().length() > 9
                                && confirmEditText.getText().length() > 9) {

                                if (passwordEditText.getErrorText().length() == 0 && confirmEditText.getErrorText().length() == 0) {

                                    nextButton.setEnabledWithAlpha(true);

                                    return;

                                }
                            }
                        }

                        nextButton.setEnabledWithAlpha(false);

                    }
                };

                // The password field gets only the plain watcher, while the confirmation field
                // gets the matching watcher. So editing the password alone does not re-check the
                // match until the confirmation changes or loses focus.
                passwordEditText.addTextChangedListener(passwordWatcher);
                confirmEditText.addTextChangedListener(confirmWatcher);

                // Rejects input beyond 20 characters and characters outside the allowed pattern
                passwordEditText.setFilters(new InputFilter[] {
                        new InputFilter() {
                            @Override
                            public CharSequence filter(
                                    CharSequence source,
                                    int start,
                                    int end,
                                    Spanned dest,
                                    int dstart,
                                    int dend
                            ) {

                                // Deletions arrive with an empty source and always pass through
                                // unchanged.
                                if (source.length() > 0) {

                                    // The limit is checked against the text before the edit. Once
                                    // the field holds 20 characters, every insertion is dropped,
                                    // but a multi-character paste into a shorter field is not cut
                                    // down.
                                    if (dest.length() < 20) {

                                        // The whole inserted chunk must match the pattern. A paste
                                        // with one disallowed character is rejected as a whole,
                                        // not trimmed.
                                        if (InputPatterns.PASSWORD_PATTERN.matcher(source).matches()) {
                                            passwordEditText.setErrorText(null);
                                            return source;
                                        }

                                        // The rejected chunk picks between two error messages
                                        // depending on whether it contains special characters.
                                        // Either way the button is disabled.
                                        if (PasswordValidator.containsSpecialChars(StringUtils2.asString(source))) {
                                            passwordEditText.setErrorText(getString(0x7F0D021C));
                                            nextButton.setEnabledWithAlpha(false);
                                        }
                                        else {
                                            passwordEditText.setErrorText(getString(0x7F0D0217));
                                            nextButton.setEnabledWithAlpha(false);
                                        }

                                        // Returning an empty string drops the inserted text, while
                                        // returning source keeps it as typed.
                                        return "";

                                    }
                                    else {
                                        return "";
                                    }
                                }

                                return source;
                            }
                        }
                    }
                );

                break;

        }

    }

    /**
     * Chooses a rule set by key: the ID checks run only when the key equals
     * snapshotBuildIfSupported(), the password checks only for
     * pearsonsCorrelationCoefficientWithValueHandler(), and the match check only for
     * ensureInUnitRangeGetProtocolReceiveBufferSize(). Any other key leaves every field and
     * inputValid untouched.
     */
    private void validateInput(String inputData) {

        byte ret = -1;

        // The switch on hashCode followed by equals is how a String switch works: the hash narrows
        // the case and equals confirms it, so ret stays -1 unless a key matches exactly.
        switch (inputData.hashCode()) {
            case -684675163:
                if (inputData.equals(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensureInUnitRangeGetProtocolReceiveBufferSize())) {
                    ret = 2;
                }
                break;
            case 3355:
                if (inputData.equals(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.snapshotBuildIfSupported())) {
                    ret = 0;
                }
                break;
            case 1216985755:
                if (inputData.equals(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.pearsonsCorrelationCoefficientWithValueHandler())) {
                    ret = 1;
                }
                break;
        }

        switch (ret) {
            // Checks in order: empty, shorter than 4, then the validator rule for the ID key. Only
            // the last one passing sets inputValid to true. Example: a 3-character ID stops at the
            // second check.
            case 0:
                inputValid = false;

                if (idEditText.length() == 0) {
                    idEditText.setErrorText(getString(0x7F0D018F));
                }
                else if (idEditText.length() < 4) {
                    idEditText.setErrorText(getString(0x7F0D0135));
                }
                else if (passwordValidator.isValid(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.snapshotBuildIfSupported(),
                        StringUtils2.asString(idEditText.getText()))) {
                    inputValid = true;
                    idEditText.setErrorText(null);
                }
                else {
                    idEditText.setErrorText(getString(0x7F0D0134));
                }

                break;
            case 1:
                // inputValid stays false on every path of this branch; only the error text
                // changes. Past the empty and under-10 checks, the first validator rule must pass.
                // Text without special characters is then accepted, while text with them must also
                // pass a second rule.
                inputValid = false;

                if (passwordEditText.length() == 0) {
                    passwordEditText.setErrorText(getString(0x7F0D018F));
                }
                else if (passwordEditText.length() < 10) {
                    passwordEditText.setErrorText(getString(0x7F0D0218));
                }
                else if (!passwordValidator.isValid(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.pearsonsCorrelationCoefficientWithValueHandler(),
                        StringUtils2.asString(passwordEditText.getText()))) {
                    passwordEditText.setErrorText(getString(0x7F0D021A));
                }
                else if (!PasswordValidator.containsSpecialChars(StringUtils2.asString(passwordEditText.getText()))) {
                    passwordEditText.setErrorText(null);
                }
                else if (passwordValidator.isValid(StreamBufferingEncoder$FrameMultisets$ViewMultiset.isEmptySwap(),
                        StringUtils2.asString(passwordEditText.getText()))) {
                    passwordEditText.setErrorText(null);
                }
                else {
                    passwordEditText.setErrorText(getString(0x7F0D021A));
                }

                break;
            // A mismatch is reported only while the password field shows no error text. In every
            // other case inputValid becomes true and the confirmation error is cleared, which the
            // step-3 click then relies on.
            case 2:
                if (StringUtils2.asString((Object)passwordEditText.getErrorText()).length() == 0
                        && !StringUtils2.asString(passwordEditText.getText()).equals(StringUtils2.asString(confirmEditText.getText()))) {
                    inputValid = false;
                    confirmEditText.setErrorText(getString(0x7F0D021B));
                    break;
                }

                inputValid = true;
                confirmEditText.setErrorText(null);

                break;
        }
    }

    /**
     * Used for steps 1 and 3; the listener reads step when clicked, not when it is installed, so
     * one listener serves whichever of those steps is showing.
     */
    private void setNextButtonListener() {

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation runs synchronously, and the request starts only if it left inputValid
                // true.
                switch (step) {

                    case 1:

                        validateInput(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.snapshotBuildIfSupported());

                        if(!inputValid) {
                            return;
                        }

                        requestDuplicateIdCheck();

                        break;

                    case 3:

                        validateInput(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensureInUnitRangeGetProtocolReceiveBufferSize());

                        if(!inputValid) {
                            return;
                        }

                        submitNewPassword();

                        break;

                }
            }
        });
    }

    /**
     * Sends the typed ID to the ID check service and moves to step 2 only on result 1. The service
     * is created on first use and kept.
     */
    private void requestDuplicateIdCheck() {

        if (joinService == null) {
            joinService = SettingApp.getApiClient().create(JoinService.class);
        }

        LinkedHashMap<String, Object> dataObject = new LinkedHashMap<>();
        dataObject.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy(), StringUtils2.asString(idEditText.getText()));
        // The progress dialog is dismissed in both callbacks, so it closes on success, on failure
        // and on a non-successful HTTP status.
        progressDialog.show();

        joinService.idDupCheck(RequestBuilder.build(dataObject)).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {

                progressDialog.dismiss();

                // A non-successful HTTP status returns without any message to the user.
                if (!response.isSuccessful()) return;

                // Result 0 marks the ID field with an error, 1 advances, and any other value shows
                // a generic toast. A missing value goes through StringUtils2.asInt.
                switch (StringUtils2.asInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()))) {
                    case 0:
                        idEditText.setErrorText(getString(0x7F0D01B6));
                        return;
                    case 1:
                        // Saves the ID in two fields before the step changes, because step 2
                        // inflates a new layout.
                        ResetPasswordActivity.this.enteredId = StringUtils2.asString(idEditText.getText());
                        ResetPasswordActivity.this.loginId = StringUtils2.asString(idEditText.getText());
                        // The byte cast widens back to int 2.
                        showStep((byte)2);
                        return;
                    default:
                        ToastHelper.show(ResetPasswordActivity.this, 0x7F0D00E8, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable e) {
                progressDialog.dismiss();
                com.lansabex.common.util.ErrorLogger.log(e, className);
            }
        });

    }

    private void submitNewPassword() {
        sendPasswordReset();
    }

    /**
     * Builds the reset request from the step-1 ID field, the confirmation text, the secure input
     * and the code. The password fields go through CryptoUtils2.encrypt and the body through
     * RequestBuilder.buildSecure.
     */
    private void sendPasswordReset() {

        if (myInformationService == null) {
            myInformationService = SettingApp.getApiClient().create(MyInformationService.class);
        }

        Map<String, Object> dataObject = new LinkedHashMap<>();
        dataObject.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy(), StringUtils2.asString(idEditText.getText()));
        // The confirmation text is sent as the new password. validateInput just required it to
        // equal the password whenever the password field showed no error.
        dataObject.put(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.fillContentToString(), CryptoUtils2.encrypt(confirmEditText.getText().toString()));
        dataObject.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock(), CryptoUtils2.encrypt(StringUtils2.asString(secureInputEditText.getText())));
        // The code is run through formatInput, the same way onCodeVerified sends it, so both
        // requests carry the code in the same form.
        dataObject.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bCreateFromParcel(), StringUtils2.asString((Object) formatInput(secretCodeEditText.getText())));

        progressDialog.show();

        myInformationService.putPwWithoutLogin(RequestBuilder.buildSecure(dataObject)).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {

                progressDialog.dismiss();

                if (!response.isSuccessful()) {
                    ToastHelper.show(ResetPasswordActivity.this.getApplicationContext(), getString(0x7F0D00E8), Toast.LENGTH_SHORT);
                    return;
                }

                // Result 0 means success: a toast, then finish closes the screen. Any other
                // result, or a failed HTTP status, shows the generic error toast.
                if (StringUtils2.asInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax())) == 0) {
                    ToastHelper.show(ResetPasswordActivity.this, 0x7F0D005F, Toast.LENGTH_SHORT);
                    finish();
                    return;
                }

                ToastHelper.show(ResetPasswordActivity.this.getApplicationContext(), getString(0x7F0D00E8), Toast.LENGTH_SHORT);
            }

            // A network failure only closes the progress dialog, with no message and no logging.
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });

    }

    /**
     * Called once the verification code is accepted; super runs first, then the code is sent to
     * the login service to get the account IDs tied to it.
     */
    @Override
    protected void onCodeVerified() {

        super.onCodeVerified();

        if (loginService == null) {
            loginService = SettingApp.getLoginApiClient().create(LoginService.class);
        }

        // The code is formatted the same way as in the reset request.
        LinkedHashMap<String, Object> dataObject = new LinkedHashMap<>();
        dataObject.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bCreateFromParcel(), formatInput(secretCodeEditText.getText()));

        loginService.getFoundLoginId(RequestBuilder.build(dataObject)).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {

                progressDialog.dismiss();

                if (!response.isSuccessful()) {
                    return;
                }

                // Result 5 has its own message, and any other non-zero result gets the generic
                // one. Only 0 goes on to check the account list.
                int resultCode = StringUtils2.asInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()));

                Map<String, Object> resultSet = response.body();
                if (resultCode != 0) {
                    if (resultCode == 5) {
                        ToastHelper.show(ResetPasswordActivity.this, getString(0x7F0D01A4), Toast.LENGTH_SHORT);
                    }
                    else {
                        ToastHelper.show(getApplicationContext(), getString(0x7F0D00E8), Toast.LENGTH_SHORT);
                    }
                    return;
                }

                // With a count above zero, the list is searched for an entry whose ID equals
                // enteredId. Example: with enteredId "user1" and entries "guest" and "user1", the
                // second entry matches and step 3 opens. With no match, or a count of zero, a long
                // toast is shown and the step stays at 2.
                if (StringUtils2.asInt(resultSet.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.yStatsRun())) > 0) {
                    boolean isIdValid = false;
                    List<Map<String, Object>> idList = (ArrayList)resultSet.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.onFocusChangeEquals());
                    for (int i = 0; i < idList.size(); i++) {
                        final String accountId = StringUtils2.asString(idList.get(i).get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aReadLiteralHeaderWithIncrementalIndexingIndexedName()));
                        if (!ResetPasswordActivity.this.enteredId.equals(accountId)) {
                            continue;
                        }
                        isIdValid = true;
                        break;
                    }

                    if (!isIdValid) {
                        ToastHelper.show(ResetPasswordActivity.this.getApplicationContext(), 0x7F0D01B7, Toast.LENGTH_LONG);
                        return;
                    }

                    showStep(3);
                    return;
                }

                ToastHelper.show(ResetPasswordActivity.this.getApplicationContext(), 0x7F0D01B7, Toast.LENGTH_LONG);

            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Any touch that reaches the activity hides the soft keyboard and is reported as consumed by
     * returning true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final boolean result = true;

        try {
            // Any exception from hiding the keyboard, such as when no view has focus, is logged
            // under className instead of being thrown.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            com.lansabex.common.util.ErrorLogger.log(e, className);
        }

        return result;
    }
}
