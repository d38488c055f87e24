/*
 * Runs a screen where a signed-in user enters a new password twice and submits it to the server.
 * Input filters reject disallowed characters as they are typed. A text watcher shared by both
 * fields checks that they match and turns the submit button on or off. A focus listener runs the
 * policy checks on the first field. Submission re-checks the rules, sends the user's email and the
 * encrypted password through a Retrofit service, and closes the screen when the response carries a
 * zero status.
 */
package com.lansabex.hms.iotdoorlock.myinformation;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.InputPatterns;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.IDPEditText;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.CryptoUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.PasswordValidator;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.MyInformationService;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;
import retrofit2.Response;

/**
 * The views, the validator, the loading dialog and the service are all held in fields, so the
 * filters, listeners and response callback reach the same instances.
 */
public class ChangePasswordActivity extends BaseActivity {

    /**
     * Used only as the tag when logging network failures.
     */
    private static final String logTag = ChangePasswordActivity.class.getCanonicalName();

    private IDPEditText passwordField;
    private IDPEditText confirmPasswordField;
    private BtnTextView submitButton;

    private LoadingDialog loadingDialog;
    /**
     * Created on the first submit and reused after that.
     */
    private MyInformationService myInformationService;
    private PasswordValidator passwordValidator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password);
        this.setupViews();
    }

    /**
     * Sets up the screen title, both fields and the submit button. submitButton and
     * confirmPasswordField are looked up after the listeners that use them are built. This works
     * because those listeners run only on later user input or focus events, not while this method
     * runs.
     */
    private void setupViews() {
        DialogFactory.getInstance().newBuilder()
                .setTitle(getString(R.string.settings_my_information_password))
                .attachTo(this);

        passwordValidator = new PasswordValidator();

        passwordField = (IDPEditText) findViewById(R.id.edit_text_password);
        passwordField.setFilters(
                new InputFilter[] {
                        new InputFilter() {
                            @Override
                            public CharSequence filter(CharSequence source, int start, int end,
                                                       Spanned dest, int dstart, int dend) {
                                // An empty source is a deletion or replacement with nothing, so it
                                // is passed through unchecked.
                                if (source.length() > 0) {
                                    // 최대 길이 초과
                                    if (dest.length() >= 20) {
                                        // Once the field already holds 20 or more characters,
                                        // every insertion is dropped. The check looks at the
                                        // existing text, not at the length after the insertion.
                                        return "";
                                    }

                                    // The whole inserted chunk must match, so a paste with one
                                    // disallowed character is dropped entirely.
                                    if (InputPatterns.ALLOWED_PATTERN.matcher(source).matches()) {
                                        passwordField.setErrorText(null);
                                        return source;
                                    }

                                    // 허용되지 않는 문자열
                                    if (!PasswordValidator.check(StringUtils2.toSafeString(source))) {
                                        // Input that fails PasswordValidator.check gets the
                                        // general password error. Input that passes it but missed
                                        // ALLOWED_PATTERN gets the format error. In both cases the
                                        // input is dropped and submit is disabled.
                                        passwordField.setErrorText(getString(R.string.password_error_text));
                                        submitButton.setEnabledWithAlpha(false);
                                        return "";
                                    }
                                    else {
                                        passwordField.setErrorText(getString(R.string.password_format_error_text));
                                        submitButton.setEnabledWithAlpha(false);
                                        return "";
                                    }
                                }

                                return source;
                            }
                        }
                }
        );

        // One watcher instance is attached to both fields, so an edit in either field re-runs the
        // match check and the button state.
        TextWatcher passwordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: password "abc123" and confirm "abd" have lengths 6 and 3. The first 3
                // characters, "abc" and "abd", differ, so the match error appears while the user
                // is still typing.
                int errorTextToSet = R.string.password_confirm_match_error_text;
                int passwordFieldTextLength = StringUtils2.toSafeString(passwordField.getText()).length();
                int confirmFieldTextLength = StringUtils2.toSafeString(confirmPasswordField.getText()).length();
                String passwordFieldText = StringUtils2.toSafeString(passwordField.getText());
                String confirmFieldText = StringUtils2.toSafeString(confirmPasswordField.getText());
                // 두 필드가 모두 입력된 경우에만 일치 여부를 검사
                if (passwordFieldTextLength != 0 && confirmFieldTextLength != 0) {
                    // The error is cleared only when one is currently shown, which avoids
                    // resetting the field on every keystroke.
                    if (passwordFieldTextLength == confirmFieldTextLength) {
                        if (!passwordFieldText.equals(confirmFieldText)) {
                            confirmPasswordField.setErrorText(getString(errorTextToSet));
                        }
                        else if (confirmPasswordField.getErrorText().length() > 0) {
                            confirmPasswordField.setErrorText(null);
                        }
                    }
                    else if (passwordFieldTextLength > confirmFieldTextLength) {
                        // 입력된 confirm 길이만큼 앞부분을 비교
                        if (!passwordFieldText.substring(0, confirmFieldTextLength)
                                .equals(confirmFieldText.substring(0, confirmFieldTextLength))) {
                            confirmPasswordField.setErrorText(getString(errorTextToSet));
                        }
                        else if (confirmPasswordField.getErrorText().length() > 0) {
                            confirmPasswordField.setErrorText(null);
                        }
                    }
                    else {
                        // passwordFieldTextLength < confirmFieldTextLength
                        confirmPasswordField.setErrorText(getString(errorTextToSet));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit is enabled only when both lengths are equal, each is at least 10, and
                // neither field shows an error text. Example: two matching 12-character entries
                // with empty errors enable the button; lengths 12 and 11 keep it disabled.
                if (passwordField.getText().length() != confirmPasswordField.getText().length()) {
                    submitButton.setEnabledWithAlpha(false);
                    return;
                }
                if (passwordField.getText().length() <= 9) {
                    submitButton.setEnabledWithAlpha(false);
                    return;
                }
                if (confirmPasswordField.getText().length() <= 9) {
                    submitButton.setEnabledWithAlpha(false);
                    return;
                }
                if (passwordField.getErrorText().length() != 0) {
                    submitButton.setEnabledWithAlpha(false);
                    return;
                }
                if (confirmPasswordField.getErrorText().length() != 0) {
                    submitButton.setEnabledWithAlpha(false);
                    return;
                }
                submitButton.setEnabledWithAlpha(true);
            }
        };
        passwordField.addTextChangedListener(passwordTextWatcher);

        // The policy checks run only when the password field loses focus, not on each keystroke.
        passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int errorTextToSet = R.string.password_policy_error_text;
                if (!hasFocus) {
                    if (passwordField.getText().length() != 0) {
                        // Shares its limit of 10 with the "<= 9" checks in afterTextChanged and
                        // the editor action.
                        int minimumLength = 10;

                        // 길이 체크
                        if (passwordField.getText().length() < minimumLength) {
                            passwordField.setErrorText(getString(R.string.password_length_error_text));
                            submitButton.setEnabledWithAlpha(false);
                            return;
                        }

                        String password = StringUtils2.toSafeString(passwordField.getText());

                        if (!passwordValidator.isValid(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.pearsonsCorrelationCoefficientWithValueHandler(),
                            password)) {
                            passwordField.setErrorText(getString(errorTextToSet));
                            submitButton.setEnabledWithAlpha(false);
                            return;
                        }

                        // When check fails, the error is cleared and the method returns without
                        // touching the button, so the second isValid rule is skipped and the
                        // button keeps its previous state.
                        if (!PasswordValidator.check(password)) {
                            passwordField.setErrorText(null);
                            return;
                        }

                        if (!passwordValidator.isValid(StreamBufferingEncoder$FrameMultisets$ViewMultiset
                            .isEmptySwap(), password)) {
                            passwordField.setErrorText(getString(errorTextToSet));
                            submitButton.setEnabledWithAlpha(false);
                            return;
                        }

                        // Only input that passes every check above is marked valid here and
                        // enables submit.
                        passwordField.setErrorText(null);
                        submitButton.setEnabledWithAlpha(true);
                    }
                    else {
                        passwordField.setErrorText(getString(R.string.password_empty_error_text));
                    }
                }
                else {
                    // Regaining focus clears the message while the user edits.
                    passwordField.setErrorText("");
                }
            }
        });

        confirmPasswordField = (IDPEditText) findViewById(R.id.edit_text_confirm_password);
        // Sets the confirm field's real-time error mode before its filter and watcher are
        // attached.
        confirmPasswordField.setUseRealtimeError(true);
        confirmPasswordField.setFilters(
                new InputFilter[] {
                        new InputFilter() {
                            @Override
                            public CharSequence filter(CharSequence source, int start, int end,
                                                       Spanned dest, int dstart, int dend) {
                                if (source.length() > 0) {
                                    // Unlike the password filter, this filter has no length cap
                                    // and shows only one error message for rejected characters.
                                    if (!InputPatterns.ALLOWED_PATTERN.matcher(source).matches()) {

                                        // 허용되지 않는 문자열
                                        confirmPasswordField.setErrorText(getString(R.string.password_error_text));
                                        return "";
                                    }

                                    // Valid input sets the error to an empty string, which
                                    // afterTextChanged reads as "no error" through its length
                                    // check.
                                    confirmPasswordField.setErrorText("");
                                }

                                return source;
                            }
                        }
                }
        );
        confirmPasswordField.addTextChangedListener(passwordTextWatcher);

        confirmPasswordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {

                // Pressing the keyboard's Done key submits only when the confirm text has at least
                // 10 characters.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (v.getText() == null || v.getText().length() <= 9) {
                        return false;
                    }

                    submitPasswordChange();
                }
                // Returning false leaves the action unconsumed, so the keyboard's default Done
                // handling still runs.
                return false;
            }
        });

        submitButton = (BtnTextView) findViewById(R.id.button_submit);
        submitButton.setEnabledWithAlpha(false);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPasswordChange();
            }
        });
    }

    /**
     * Reached from the submit button and from the Done key. It re-runs the rules because the Done
     * key path skips the button state.
     */
    private void submitPasswordChange() {

        String password = passwordField.getText().toString();
        String passwordConfirm = confirmPasswordField.getText().toString();

        // 최종 제출시점에 조건이 안 맞을 경우는 제출안함.
        if (!passwordValidator.isValid(
                MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.pearsonsCorrelationCoefficientWithValueHandler(),
                password)
        ) {
            return;
        }

        // The second rule is applied only to passwords that pass check, matching the order used in
        // the focus listener.
        if (PasswordValidator.check(password)
                && !passwordValidator.isValid(StreamBufferingEncoder$FrameMultisets$ViewMultiset.isEmptySwap(), password)) {
            return;
        }

        // An exact comparison, so confirm values that differ in case are rejected.
        if (password.compareTo(passwordConfirm) != 0) {
            confirmPasswordField.setErrorText(getString(R.string.password_confirm_match_error_text));
            // 비밀번호와 비밀번호 확인이 다르면 버튼 비활성화
            submitButton.setEnabledWithAlpha(false);
            return;
        }

        // The dialog is created once and shown before the request, so the response callback can
        // always dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();

        if (myInformationService == null) {
            myInformationService = SettingApp.getApiClient().create(MyInformationService.class);
        }

        // A LinkedHashMap keeps the email entry before the password entry in the request body.
        LinkedHashMap<String, Object> passwordParams = new LinkedHashMap<>();
        passwordParams.put(ResetPasswordActivity$7JsonSerializable.selectMap(),
                ((SettingApp) getApplicationContext()).getUserEmail());
        passwordParams.put(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.fillContentToString(),
                CryptoUtils2.encrypt(passwordField.getText().toString()));
        // The request runs asynchronously. Its result goes to responseCallback, which is set up
        // when the activity is constructed.
        myInformationService.putNewPassword(RequestBuilder.toRequestBody(passwordParams)).enqueue(responseCallback);
    }

    /**
     * Retrofit delivers these callbacks on Android's main thread, so they can update the dialog
     * and show a toast directly.
     */
    private final Callback<Map<String, Object>> responseCallback = new Callback<Map<String, Object>>() {
        @Override
        public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
            loadingDialog.dismiss();

            // Success needs both an HTTP success and a status value in the body that parses to 0.
            // Any other response only dismisses the dialog and leaves the user on the screen with
            // no message.
            if (response.isSuccessful()
                    && StringUtils2.toInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax())) == 0) {
                ToastHelper.show(ChangePasswordActivity.this, R.string.activity_change_password_success_message, Toast.LENGTH_SHORT);
                finish();
            }
        }

        @Override
        public void onFailure(Call<Map<String, Object>> call, Throwable throwable) {
            loadingDialog.dismiss();
            // A network or parsing failure is only logged. The user sees the dialog close and
            // nothing else.
            Logger2.d(logTag, throwable.getMessage());
        }
    };
}
