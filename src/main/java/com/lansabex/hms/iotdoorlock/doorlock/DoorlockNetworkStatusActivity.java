/*
 * Shows a door lock's network status on screen. onCreate reads the lock address from the intent,
 * binds the views and posts a wifiHistoryInfo request. A successful reply whose status field is 0
 * passes its result-data integer to updateStatus, which picks a text format, an image and a
 * description by descending thresholds. For the two lowest ranges it calls loadContracts instead,
 * which fills the description with a representative name taken from an intent extra or, if that is
 * empty, from a getContracts reply. Both requests share loadingDialog, showing it before
 * enqueueing and dismissing it in each callback.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v7.app.WindowDecorActionBar$TabImplJsonNode$1;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.CommonSettingService;
import com.lansabex.hms.iotdoorlock.network.service.DoorlockService;
import com.lansabex.hms.iotdoorlock.settings.SettingsKeys;
import com.lansabex.hms.iotdoorlock.settings.SettingsStringCache;
import com.lansabex.hms.iotdoorlock.widget.WidgetStrings;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoorlockNetworkStatusActivity extends BaseActivity {
  private static final String TAG = DoorlockNetworkStatusActivity.class.getCanonicalName();

  private TextView statusText;
  private TextView resultText;
  private ImageView statusImage;
  private TextView descriptionText;
  private TextView errorText;
  private BtnTextView closeButton;
  /**
   * Both services are created lazily on first use and reused by later calls.
   */
  private DoorlockService doorlockService;
  private CommonSettingService commonSettingService;
  private LoadingDialog loadingDialog;
  /**
   * Read from the intent in initData and used as the path argument of wifiHistoryInfo.
   */
  private String doorlockAddress;

  /**
   * The branches test descending thresholds and the first match wins. For example, -65 fails code
   * >= -60 but passes code >= -70, so the third format and image are used. Each format receives
   * code and wifiStatus as its two arguments.
   */
  private void updateStatus(int code) {
    resultText.setVisibility(View.VISIBLE);
    String wifiStatus = WindowDecorActionBar$TabImplJsonNode$1.setMediumGetDecoratedEnd();

    if (code >= -50) {
      statusText.setText(String.format(getString(0x7f0d0274), code, wifiStatus));
      statusImage.setImageResource(0x7f0800b8);
      descriptionText.setText(getString(0x7f0d00b8));
    } else if (code >= -60) {
      statusText.setText(String.format(getString(0x7f0d0118), code, wifiStatus));
      statusImage.setImageResource(0x7f0800b9);
      descriptionText.setText(getString(0x7f0d00b8));
    } else if (code >= -70) {
      statusText.setText(String.format(getString(0x7f0d01bc), code, wifiStatus));
      statusImage.setImageResource(0x7f0800ba);
      descriptionText.setText(getString(0x7f0d00b8));
    } else if (code >= -80) {
      statusText.setText(String.format(getString(0x7f0d0283), code, wifiStatus));
      statusImage.setImageResource(0x7f0800bb);
      loadContracts();
    } else {
      statusText.setText(String.format(getString(0x7f0d0275), code, wifiStatus));
      statusImage.setImageResource(0x7f0800bc);
      loadContracts();
    }
  }

  private void initData() {
    DialogFactory.getInstance().newBuilder().title(getString(R.string.menu_setting_address_required)).apply(this);
    // This must be created before requestNetworkStatus runs, since that method shows the dialog
    // straight away.
    loadingDialog = new LoadingDialog(this);

    // If there is no intent, doorlockAddress stays null and is passed as is to wifiHistoryInfo.
    if (getIntent() != null) {
      doorlockAddress = StringUtils2.asString(getIntent().getStringExtra(SettingsKeys.doorlockAddressKey()));
    }
  }

  private void bindViews() {
    statusText = findViewById(R.id.connected_result_status);
    resultText = findViewById(R.id.connected_result_text);
    statusImage = findViewById(R.id.connected_result_img);
    descriptionText = findViewById(R.id.connected_result_description);
    errorText = findViewById(R.id.connected_result_error);
    closeButton = findViewById(R.id.btn_connect);
  }

  private void setupCloseButton() {
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  /**
   * Runs once from onCreate. updateStatus runs only after an HTTP success whose status field
   * parses to 0.
   */
  private void requestNetworkStatus() {

    if(doorlockService == null) {
      doorlockService = SettingApp.getRemoteApi().create(DoorlockService.class);
    }

    // Three entries are collected here, in insertion order, and wrapped by RequestBuilder.build
    // into the request body.
    LinkedHashMap<String, Object> params = new LinkedHashMap<>();
    params.put(WindowDecorActionBar$TabImplJsonNode$1.setMediumLEAddAllInternal(), 3);
    params.put(SettingsKeys.userEmailKey(), ((SettingApp)getApplicationContext()).getUserEmail());
    params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(), ((SettingApp)getApplicationContext()).getPhoneId());

    loadingDialog.show();
    doorlockService.wifiHistoryInfo(doorlockAddress, RequestBuilder.build(params)).enqueue(new Callback<Map<String, Object>>() {
      @Override
      public void onFailure(Call<Map<String, Object>> call, Throwable t) {
        loadingDialog.dismiss();
        // The error text is shown on failure and hidden on a response.
        errorText.setVisibility(View.VISIBLE);
      }

      @Override
      public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
        loadingDialog.dismiss();
        errorText.setVisibility(View.GONE);

        // A non-success reply or a nonzero status field returns without touching the status views,
        // so they keep their layout state.
        if(!response.isSuccessful()) {
          return;
        }

        Map<String, Object> body = response.body();
        if(StringUtils2.asInt(body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax())) != 0){
          return;
        }

        // A missing or unparsable value defaults to 0, which passes the first check (0 >= -50) and
        // shows the top branch.
        int status = StringUtils2.asIntOrDefault(body.get(SettingsStringCache.resultDataKey()), 0);
          updateStatus(status);
      }
    });
  }

  /**
   * Called only from updateStatus for codes below -70. Each such call may start a new getContracts
   * request.
   */
  private void loadContracts(){
    String repName = StringUtils2.asString(getIntent().getStringExtra(mPushMsgService$5.toStringSetWriteBufferHighWaterMark()));
    // A non-empty name in the intent extra is used directly, and no network call is made.
    if (getIntent() != null && !repName.equals("")) {
      descriptionText.setText(String.format(getString(R.string.representative_request_description), repName));
      return;
    }

    if(commonSettingService == null) {
      // This service comes from getServiceApi, not the getRemoteApi used for the status request.
      commonSettingService = SettingApp.getServiceApi().create(CommonSettingService.class);
    }

    LinkedHashMap<String, Object> params = new LinkedHashMap<>();
    params.put(WidgetStrings.languageKey(), ((SettingApp)getApplicationContext()).getLanguageCode());

    loadingDialog.show();
    commonSettingService.getContracts(RequestBuilder.build(params)).enqueue(new Callback<Map<String, Object>>() {
      @Override
      public void onFailure(Call<Map<String, Object>> call, Throwable t) {
        loadingDialog.dismiss();
      }

      @Override
      public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
        loadingDialog.dismiss();
        // On a failed HTTP status or a network failure, the description is left unchanged.
        if (response.isSuccessful()) {
          Map<String, Object> body = response.body();
          String name = StringUtils2.asString(body.get(mPushMsgService$5.toStringSetWriteBufferHighWaterMark()));
          try {
            // Keep the part after the separator
            String[] repNameSplit = name.split(OpReordererWifiStatusCheckActivity$7.getThreadCountSetTint());
            // If the split yields fewer than two parts, index 1 throws. The catch logs the message
            // and name keeps the unsplit value, which is then formatted.
            name = repNameSplit[1].trim();
          } catch (Exception e) {
            Logger2.log(TAG, e.getMessage());
          }
          descriptionText.setText(String.format(getString(R.string.representative_request_description), name));
        }
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // initData must come before requestNetworkStatus so loadingDialog and doorlockAddress are set.
    // bindViews must also run first, so the callbacks find their views.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_doorlock_connect_status);

    initData();
    bindViews();
    setupCloseButton();
    requestNetworkStatus();
  }

}
