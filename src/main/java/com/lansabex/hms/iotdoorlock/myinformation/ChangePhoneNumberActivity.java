/*
 * Sends a phone-number change request built from the password and the new number the user typed,
 * then reports the server's answer. onCreate inflates the layout, binds the views and wires the
 * listeners. loadData then runs requestPhoneChange, which posts a JSON body through UserService
 * holding the encrypted password, the formatted number and the account user id. The asynchronous
 * callback hides the loading indicator and maps a non-zero status to a toast through
 * showResultMessage. On status 0 it returns the new number to the caller and closes.
 */
package com.lansabex.hms.iotdoorlock.myinformation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.util.ArrayMap;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity2;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.IDPEditText;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.CryptoUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.UserService;
import com.lansabex.hms.iotdoorlock.settings.SettingsStringCache;
import com.lansabex.hms.iotdoorlock.settings.SettingsStringTable;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePhoneNumberActivity extends BaseActivity2 {
  private static final String logTag = ChangePhoneNumberActivity.class.getCanonicalName();
  /**
   * Created lazily on the first request and reused afterwards, so repeated calls to
   * requestPhoneChange share one service instance.
   */
  private UserService userService = null;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_phone_number);
    setupViews();
    initListeners();
  }

  /**
   * The override keeps the base loading step and then sends the change request.
   */
  @Override protected void loadData() {
    super.loadData();
    requestPhoneChange();
  }

  private void requestPhoneChange() {
    // The dialog is shown before the call so that each callback path has something to close with
    // hideLoading.
    loadingDialog.showLoading();

    if (userService == null) {
      userService = SettingApp.getApiClient().createService(UserService.class);
    }

    Map<String, Object> params = new ArrayMap<>();
    // The password text is encrypted before it enters the body. The number goes through
    // toPhoneNumber, the same helper used again when the result is returned, so the caller and the
    // server see the same form.
    params.put(SettingsStringCache.distanceToCenterRetain(), CryptoUtils2.encrypt(StringUtils2.asString(passwordInput.getText())));
    params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bCreateFromParcel(), toPhoneNumber(phoneNumberInput.getText()));
    params.put(SettingsStringTable.selectMap(), ((SettingApp) getApplicationContext()).getAccountUserId());

    // The params map is first serialised to a JSON string, then wrapped as the okhttp body sent to
    // changeMobileNumber.
    RequestBody requestBody = RequestBuilder
        .toRequestBody(RequestBuilder.toJson(params));

    userService.changeMobileNumber(requestBody).enqueue(new retrofit2.Callback<Map<String, Object>>() {
      @Override public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
        // -1 serves two roles. As a status it falls through to showResultMessage's default case,
        // the system error toast. As a result code it equals Activity.RESULT_OK.
        byte locationOfEndPoint = (byte) -1;
        loadingDialog.hideLoading();
        if (!response.isSuccessful()) {
          showResultMessage(locationOfEndPoint);
        } else {
          // The status is converted with StringUtils2.asInt, and 0 means success. For example, a
          // status of 2 goes to showResultMessage and shows the incorrect-password toast.
          int result = StringUtils2.asInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()));
          if (result != 0) {
            // Result code 5 gets its own message, every other code is mapped in showResultMessage
            if (result != 5) {
              showResultMessage(result);
            } else {
              // Unlike the codes routed through showResultMessage, this path leaves confirmButton
              // as it was.
              ToastHelper.showText(ChangePhoneNumberActivity.this, getString(R.string.error_account_lock), Toast.LENGTH_SHORT);
            }
          } else {
            ToastHelper.show(ChangePhoneNumberActivity.this, R.string.phone_number_changed_congrat, Toast.LENGTH_SHORT);
            Intent data = new Intent();
            data.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.createContextualA(), toPhoneNumber(phoneNumberInput.getText()));
            // The result is set before finish so the calling activity can read the new number from
            // the extras of the returned Intent.
            setResult(locationOfEndPoint, data);
            finish();
          }
        }
      }

      @Override public void onFailure(Call<Map<String, Object>> call, Throwable t) {
        // A network failure only dismisses the loading dialog; no toast is shown and the confirm
        // button state is not touched.
        loadingDialog.hideLoading();
      }
    });
  }

  /**
   * Binds the widgets to the fields that requestPhoneChange and showResultMessage read later, so
   * it has to run before any request is sent.
   */
  private void setupViews() {
    DialogFactory
        .getInstance().newBuilder()
        .setTitle(getString(R.string.change_phone_number_title))
        .apply(this);

    TextView message = (TextView) findViewById(R.id.confirm_password_info);
    message.setText(R.string.verify_password_to_continue);

    verificationCodeInput = (IDPEditText) findViewById(R.id.phone_verification_code_input);
    sendCodeButton = (BtnTextView) findViewById(R.id.send_verification_btn);
    phoneNumberInput = (IDPEditText) findViewById(R.id.phone_number_input);
    confirmButton = (BtnTextView) findViewById(R.id.verify_phone_change);
    passwordInput = (IDPEditText) findViewById(R.id.confirm_password_input);
    timerView = (TextView) findViewById(R.id.confirm_timer);
    resendButton = (BtnTextView) findViewById(R.id.confirm_resend_btn);

    rootLayout = (RelativeLayout) findViewById(R.id.change_phone_number_layout);

    resendButton.setEnabledWithAlpha(false);
  }

  /**
   * Maps server status codes to toasts: 2 means wrong password, 19 a dormant account, 3 a locked
   * phone number and 1 a locked account. Any other value, including the -1 used for HTTP errors,
   * shows the system error. The confirm button is then re-enabled so the user can try again.
   */
  private void showResultMessage(int code) {
    switch (code) {
      case 2:
        ToastHelper.show(ChangePhoneNumberActivity.this, R.string.error_incorrect_password, Toast.LENGTH_SHORT);
        break;
      case 19:
        ToastHelper.show(ChangePhoneNumberActivity.this, R.string.error_account_dormant, Toast.LENGTH_SHORT);
        break;
      case 3:
        ToastHelper.show(ChangePhoneNumberActivity.this, R.string.phone_number_lock, Toast.LENGTH_SHORT);
        break;
      case 1:
        ToastHelper.show(ChangePhoneNumberActivity.this, R.string.error_account_lock, Toast.LENGTH_SHORT);
        break;
      default:
        ToastHelper.show(ChangePhoneNumberActivity.this, R.string.system_error, Toast.LENGTH_SHORT);
        break;
    }

    confirmButton.setEnabledWithAlpha(true);
  }
}
