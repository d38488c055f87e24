/*
 * Fetches customer-center contact text for the current language, shows it, and shows an error line
 * when the fetch fails. onCreate sets the layout and creates the loading dialog, then initViews
 * shows a notice dialog, binds the views and starts loadContacts. The request is asynchronous: the
 * loading dialog is shown before enqueue and hidden in both callbacks. The callbacks either fill
 * the views from the returned map or write a failure message naming a device type chosen by
 * getDeviceType. A granted permission result clicks the action button again.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.e.d.lDirectedGraphConnections$PredAndSucc;
import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.CommonSettingService;
import com.lansabex.hms.iotdoorlock.widget.WidgetKeys;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerCenterActivity extends BaseActivity {

    /**
     * Created lazily in loadContacts from the app's service API and reused on later calls.
     */
    private CommonSettingService settingService;
    /**
     * Must exist before loadContacts calls showLoading, which is why onCreate creates it before
     * initViews.
     */
    private LoadingDialog loadingDialog;
    private TextView titleView;
    private AlphaTextView linkView;
    private TextView infoView;
    private TextView noticeView;
    private TextView errorView;
    /**
     * Bound to the view with id reboot. onRequestPermissionsResult clicks it again after a grant.
     */
    private BtnTextView actionButton;
    private RelativeLayout bottomLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_center);
        initLoadingDialog();
        initViews();
    }

    private void initLoadingDialog() {
        loadingDialog = new LoadingDialog(CustomerCenterActivity.this);
    }

    private void initViews() {
        DialogFactory.getInstance()
                .createBuilder()
                .setMessage(getString(R.string.please_call_in_cellphone))
                .show(this);
        titleView = (TextView) findViewById(R.id.customer_center_title);
        linkView = (AlphaTextView) findViewById(R.id.link);
        infoView = (TextView) findViewById(R.id.info);
        noticeView = (TextView) findViewById(R.id.notice);
        errorView = (TextView) findViewById(R.id.error);
        actionButton = (BtnTextView) findViewById(R.id.reboot);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        // Runs after all views are bound, because both callbacks write to them.
        loadContacts();
    }

    private void loadContacts() {
        if (settingService == null) {
            settingService = SettingApp.getServiceApi().create(CommonSettingService.class);
        }
        // A LinkedHashMap keeps insertion order. Here it holds one entry, the language key mapped
        // to the language code, which is passed to RequestBuilder.build.
        LinkedHashMap<String, Object> properties = new LinkedHashMap<>();
        String languageKey = WidgetKeys.getLanguageKey();
        String languageCode = SettingApp.getLanguageCode();
        properties.put(languageKey, languageCode);
        // Shown before the call is queued. Each of the two callbacks hides it first, so it is
        // dismissed whether the call succeeds, returns an error status or fails.
        loadingDialog.showLoading();
        settingService.getContracts(RequestBuilder.build(properties))
                .enqueue(new Callback<Map<String, Object>>() {
                    @Override
                    public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                        loadingDialog.hideLoading();
                        StringUtils2.toStringOrEmpty((Object) linkView.getText());
                        // An unsuccessful status fills only the error view. The title, link, info
                        // and notice views keep their current text.
                        if (!response.isSuccessful()) {
                            String pattern = getString(R.string.error_fail_to_get_contacts);
                            String text = String.format(pattern, getDeviceType());
                            errorView.setText(text);
                        } else {
                            Map<String, Object> result = response.body();
                            // Each view takes one entry of the response map, looked up by key and
                            // passed through StringUtils2.toStringOrEmpty. The error view is
                            // overwritten even on success.
                            titleView.setText(StringUtils2.toStringOrEmpty(result.get(mPushMsgService$5.setURIWriteNumberField())));
                            linkView.setText(StringUtils2.toStringOrEmpty(result.get(mPushMsgService$5.setURIA())));
                            // Email addresses in the link text become clickable spans, and
                            // setLinksClickable lets taps on them be handled.
                            Linkify.addLinks(linkView, Linkify.EMAIL_ADDRESSES);
                            linkView.setLinksClickable(true);
                            infoView.setText(StringUtils2.toStringOrEmpty(result.get(mPushMsgService$5.toStringSetWriteBufferHighWaterMark())));
                            noticeView.setText(StringUtils2.toStringOrEmpty(result.get(mPushMsgService$5.waitForResponseUseForNull())));
                            errorView.setText(StringUtils2.toStringOrEmpty(result.get(mPushMsgService$5.waitForResponseGetError())));
                            StringUtils2.toStringOrEmpty(result.get(mPushMsgService$5.setURIA()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                        // On network failure, only the error view is filled. The other views keep
                        // their current text.
                        loadingDialog.hideLoading();
                        String pattern = getString(R.string.error_fail_to_get_contacts);
                        errorView.setText(String.format(pattern, getDeviceType()));
                    }
                });
    }

    /**
     * Both abbreviations are tested with contains against the lowercased language code, Chinese
     * first. A code that matches both gets the Chinese value, and a code that matches neither gets
     * the third value.
     */
    public String getDeviceType() {
        String languageCode = SettingApp.getLanguageCode();
        String deviceType;
        if (languageCode.toLowerCase().contains(getString(R.string.chinese_abbreviation))) {
            deviceType = lDirectedGraphConnections$PredAndSucc.writeNumberA();
        } else if (languageCode.toLowerCase().contains(getString(R.string.english_abbreviatiom))) {
            deviceType = lDirectedGraphConnections$PredAndSucc.writeNumberPublish();
        } else {
            deviceType = lDirectedGraphConnections$PredAndSucc.writeNumberDeserializeAndSet();
        }
        return deviceType;
    }

    /**
     * An interrupted request returns empty results, which the length check skips. Only the first
     * result is checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requestPermissions, int[] grand) {
        // Repeat the button's action once the requested permission is granted
        if (requestCode == 59992 && grand.length > 0 && grand[0] == PackageManager.PERMISSION_GRANTED) {
            actionButton.performClick();
        }
    }
}
