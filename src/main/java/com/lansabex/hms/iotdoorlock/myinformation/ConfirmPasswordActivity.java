/*
 * Asks the user to re-enter their password and checks it with the server before opening
 * EditInformationActivity. setupViews filters and validates typed characters and enables the
 * confirm button once text is typed. The Done key and the button both call verifyPassword, which
 * builds a signed parameter map and posts it via CommonSettingService.checkPwd. On a matching
 * status the activity forwards its result to EditInformationActivity and closes. Otherwise a
 * failure counter grows until the fifth miss disables the input and shows the reset-password link,
 * which replaces this screen with ResetPasswordActivity. Touches the activity receives hide the
 * soft keyboard.
 */
package com.lansabex.hms.iotdoorlock.myinformation;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.InputPatterns;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.IDPEditText;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.CryptoUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.CommonSettingService;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity;
import com.lansabex.hms.iotdoorlock.settings.SettingsStringTable;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;
import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ConfirmPasswordActivity extends BaseActivity {
  private final String logTag = getClass().getCanonicalName();

  private IDPEditText passwordInput;
  private BtnTextView confirmButton;
  /**
   * Counts wrong-password answers for this activity instance only. It starts at 0, and a new
   * instance starts again from 0.
   */
  private int failedAttempts = 0;

  /**
   * Created on the first verifyPassword call and reused by later calls.
   */
  private LoadingDialog loadingDialog;
  private CommonSettingService commonSettingService;
  private AlphaTextView resetPasswordLink;
  private InputMethodManager inputMethodManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_confirm_password);
    // Kept for onTouchEvent, which uses it to hide the soft keyboard.
    inputMethodManager = (InputMethodManager) getSystemService(Pools$SimplePoolSystemUtils.delegateAccess$200());

    setupViews();
  }

  private void setupViews() {
    DialogFactory
        .getInstance().newBuilder()
        .setTitle(getString(R.string.verify_password_title))
        .apply(this);

    passwordInput = (IDPEditText) findViewById(R.id.eTP);
    passwordInput.setVisibility(View.VISIBLE);
    // Filters run in array order, and each one receives the previous filter's output. LengthFilter
    // caps the text at 20 characters. The second filter checks each inserted chunk against
    // InputPatterns.passwordPattern and drops it by returning an empty source.
    passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new InputFilter() {
      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String error_message = getString(R.string.error_registration_wrong_password);

        // A non-empty source means characters are being inserted. The button is enabled before the
        // pattern check, so it turns on even for a chunk that is then rejected.
        if (source.toString().length() > 0) {
          confirmButton.setEnabledWithAlpha(true);

          // Input that does not match the allowed pattern is dropped
          if (InputPatterns.passwordPattern.matcher(source).matches()) {
            passwordInput.setErrorText("");
          } else {
            passwordInput.setErrorText(error_message);
            source = "";
          }

        } else {
          // An empty source means text is being removed
          if (dstart == 20) {
            // Example: with 20 characters already present, typing at the end makes LengthFilter
            // return an empty string, so this filter sees an empty source with dstart 20 and shows
            // the error.
            passwordInput.setErrorText(error_message);
          } else {
            passwordInput.setErrorText("");
          }

          // This matches a removal that begins at position 0, such as deleting the only remaining
          // character, and turns the button off.
          if (start == 0 && end == 0 && dstart == 0) {
            confirmButton.setEnabledWithAlpha(false);
          }
        }

        return source;
      }
    }});

    passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          // Verification only starts when the field holds text. Returning false leaves the
          // editor's default Done handling in place.
          if(v.getText() != null && v.getText().length() > 0) {
            verifyPassword();
          }
        }
        return false;
      }
    });
    PasswordTextWatcher passwordTextWatcher = new PasswordTextWatcher();
    passwordInput.addTextChangedListener(passwordTextWatcher);

    resetPasswordLink = (AlphaTextView) findViewById(R.id.forgot_password);
    resetPasswordLink.setPaintFlags(resetPasswordLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    resetPasswordLink.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(ConfirmPasswordActivity.this, ResetPasswordActivity.class);
        startActivity(intent);
        // Finishing here removes this screen from the back stack, so leaving the reset screen does
        // not return to it.
        finish();
      }
    });

    confirmButton = (BtnTextView) findViewById(R.id.btn_verify_password);
    // Starts disabled; the input filter turns it on once characters are typed.
    confirmButton.setEnabledWithAlpha(false);
    confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        verifyPassword();
      }
    });
  }

  /**
   * Builds the request in insertion order with a LinkedHashMap: user id, encrypted password,
   * client info and a fresh nonce. It then signs those four entries and adds the signature as a
   * fifth, so the signature has to be added after them.
   */
  private void verifyPassword() {

    if(commonSettingService == null) {
      commonSettingService = SettingApp.getApiClient().createService(CommonSettingService.class);
    }

    // A new nonce is generated on every call and is signed together with the other fields.
    String nonce = RequestBuilder.createNonce();
    LinkedHashMap<String, Object> params = new LinkedHashMap<>();
    params.put(SettingsStringTable.selectMap(), ((SettingApp)getApplicationContext()).getAccountUserId());
    params.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.serializeWithTypeGetTitleOptionalHint(), CryptoUtils2.encrypt(StringUtils2.asString(passwordInput.getText())));
    params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock(), ((SettingApp)getApplicationContext()).getClientInfo());
    params.put(OpReordererWifiStatusCheckActivity$7.getValueSetLargeIcon(), nonce);
    String hmac = RequestBuilder.sign("", params);
    params.put(Pools$SimplePoolSystemUtils.delegateResetCumulativeTime(), hmac);

    if(loadingDialog == null) {
      loadingDialog = new LoadingDialog(this);
    }

    loadingDialog.showLoading();

    commonSettingService.checkPwd(params).enqueue(new retrofit2.Callback<Map<String, Object>>() {
      @Override
      public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
        loadingDialog.hideLoading();

        if (response.isSuccessful()) {
          Map<String, Object> response_body = response.body();
          String statusCode = StringUtils2.asString(response_body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()));
          StringUtils2.asString(response_body.get(HostsFileEntriesResolverSnappyFrameDecoder$1.copyIntoArrayReplace()));
          // Success is decided by string equality against a status constant, not by parsing the
          // status as a number.
          if (statusCode.equals(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals())) {
            ToastHelper.show(ConfirmPasswordActivity.this, R.string.verify_password_success, Toast.LENGTH_SHORT);
            Intent intent = new Intent(ConfirmPasswordActivity.this, EditInformationActivity.class);
            // FLAG_ACTIVITY_FORWARD_RESULT passes the result the caller expects from this activity
            // on to EditInformationActivity, because this activity finishes right away.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
          } else {
            failedAttempts++;
            // After five failed attempts the input is locked
            if (failedAttempts < 5) {
              passwordInput.setErrorText(getString(R.string.error_registration_wrong_password));
            } else {
              // From the fifth miss on, for example after five wrong answers in a row, the field
              // is emptied, its hint is cleared, it is disabled, and the reset link is shown.
              passwordInput.setText("");
              passwordInput.setHint("");
              passwordInput.setEnabled(false);
              passwordInput.setErrorText(getString(R.string.error_too_many_attempts));
              resetPasswordLink.setVisibility(View.VISIBLE);
            }
          }
        }
      }

      @Override
      public void onFailure(Call<Map<String, Object>> call, Throwable t) {
        // A transport failure only hides the dialog and does not count toward failedAttempts.
        loadingDialog.hideLoading();
      }
    });
  }

  private class PasswordTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // Each text change resets the field background to et_bg.
      passwordInput.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.et_bg));
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Any touch the activity itself receives hides the soft keyboard. getCurrentFocus() can return
    // null when no view has focus; the resulting exception is caught and logged, and the event is
    // always reported as consumed.
    boolean hideStatus = true;
    try {
      inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    } catch (Exception e) {
      Logger2.error(logTag, e.getMessage());
    }

    return hideStatus;
  }
}
