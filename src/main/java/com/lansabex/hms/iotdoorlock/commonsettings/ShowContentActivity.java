/*
 * Shows one of several text documents, picked by an integer intent extra, and fills it in from a
 * server call. onCreate sets the layout and then calls loadContentMessage, which reads the index
 * into contentIndex and pops up a matching message dialog. requestContent then uses the same
 * contentIndex to pick the request value, or to swap in a fixed layout for index 2. The shared
 * callback closes the loading dialog and writes the returned text into tvText. Because the index
 * is stored as a field, loadContentMessage must run before requestContent.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.widget.TextView;

import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.CommonSettingService;
import com.lansabex.hms.iotdoorlock.settings.IntentExtras;
import com.lansabex.hms.iotdoorlock.widget.WidgetKeys;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.codec.DecoderExceptionConcurrentHashMapV8$ObjectToLong;

import retrofit2.Call;
import retrofit2.Response;

public class ShowContentActivity extends BaseActivity {

    private static final String TAG = ShowContentActivity.class.getCanonicalName();

    /**
     * Filled by loadContentMessage from the intent and read later by requestContent.
     */
    private int contentIndex;

    /**
     * Created lazily in requestContent and reused if the activity requests again.
     */
    private LoadingDialog loadingDialog;
    private CommonSettingService settingService;

    /**
     * One callback serves every getTerms request. loadingDialog is already built when it runs,
     * because requestContent creates it before enqueueing.
     */
    private final retrofit2.Callback<Map<String, Object>> responseCallback = new retrofit2.Callback<Map<String, Object>>() {
        @Override
        public void onFailure(Call<Map<String, Object>> call, Throwable t) {
            // Dismissed first so the spinner closes on failure as well as on success.
            loadingDialog.dismiss();
            // A failure is only logged; the screen keeps whatever the layout already shows.
            Logger2.d(TAG, t.getMessage());
        }

        @Override
        public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
            loadingDialog.dismiss();
            // A non-2xx response shows nothing, and the body is not read.
            if (!response.isSuccessful()) {
                return;
            }
            Map<String, Object> responseMap = response.body();
            int code = StringUtils2.parseInt(responseMap.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveOpSize()));
            // Only a positive result code carries content to show
            if (code <= 0) {
                return;
            }
            // An unchecked cast: the payload is a nested map, and the text sits under a further
            // key inside it.
            Map<String, Object> dataMap = (Map<String, Object>) responseMap.get(mPushMsgService$5.setSchemeReadDouble());
            String text = StringUtils2.asString(dataMap.get(mPushMsgService$5.setSenderIdentityB()));
            displayText(text);
        }
    };

    private void displayText(String text) {
        // Looked up on each call; tvText belongs to activity_show_content, set in onCreate.
        TextView tvText = (TextView) findViewById(R.id.tvText);
        tvText.setText(text);
    }

    private void loadContentMessage() {
        // If the extra is missing, the index defaults to 0, which is the service terms.
        contentIndex = getIntent().getIntExtra(IntentExtras.getContentIndexExtra(), 0);
        String message = "";
        // Each index from 0 to 4 maps to its own string, for example 3 to the location terms.
        if (contentIndex == 0) {
            message = getString(R.string.show_content_service_terms);
        } else if (contentIndex == 1) {
            message = getString(R.string.show_content_privacy_terms);
        } else if (contentIndex == 2) {
            message = getString(R.string.show_content_processing);
        } else if (contentIndex == 3) {
            message = getString(R.string.show_content_location_terms);
        } else if (contentIndex == 4) {
            message = getString(R.string.show_content_optional_terms);
        }
        // This dialog is shown before the request starts, so it appears while the content loads.
        DialogFactory.getInstance().getBuilder()
                .setMessage(message)
                .show(this);
    }

    private void requestContent() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        if (settingService == null) {
            settingService = SettingApp.getServiceApi().create(CommonSettingService.class);
        }
        // Insertion order is kept, so the language entry always comes before the content-type
        // entry.
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put(WidgetKeys.getLanguageKey(), ((SettingApp) getApplicationContext()).getLanguageCode());
        // Indexes 0, 1, 3 and 4 differ only in the value stored under the same key; all of them
        // use the same endpoint and callback.
        if (contentIndex == 0) {
            paramsMap.put(DecoderExceptionConcurrentHashMapV8$ObjectToLong.replaceValuesAdd(),
                    DecoderExceptionConcurrentHashMapV8$ObjectToLong.onReceiveRandom());
            settingService.getTerms(RequestBuilder.build(paramsMap))
                    .enqueue(responseCallback);
        } else if (contentIndex == 1) {
            paramsMap.put(DecoderExceptionConcurrentHashMapV8$ObjectToLong.replaceValuesAdd(),
                    DecoderExceptionConcurrentHashMapV8$ObjectToLong.runAppend());
            settingService.getTerms(RequestBuilder.build(paramsMap))
                    .enqueue(responseCallback);
        } else if (contentIndex == 2) {
            // This entry shows a fixed layout instead of loading terms
            loadingDialog.dismiss();
            // This replaces activity_show_content, so tvText from that layout is no longer
            // displayed.
            setContentView(R.layout.activity_content_processing);
        } else if (contentIndex == 3) {
            paramsMap.put(DecoderExceptionConcurrentHashMapV8$ObjectToLong.replaceValuesAdd(),
                    DecoderExceptionConcurrentHashMapV8$ObjectToLong.aSetLayoutFrozen());
            settingService.getTerms(RequestBuilder.build(paramsMap))
                    .enqueue(responseCallback);
        } else if (contentIndex == 4) {
            paramsMap.put(DecoderExceptionConcurrentHashMapV8$ObjectToLong.replaceValuesAdd(),
                    DecoderExceptionConcurrentHashMapV8$ObjectToLong.iteratorParseAsInt());
            settingService.getTerms(RequestBuilder.build(paramsMap))
                    .enqueue(responseCallback);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any callback calls findViewById on tvText.
        setContentView(R.layout.activity_show_content);
        // This runs first because it sets the contentIndex that requestContent depends on.
        loadContentMessage();
        requestContent();
    }
}
