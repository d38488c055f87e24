/*
 * Shows a list of user manuals built from the application's cached event list or, when that list
 * is null or empty, from a device-info request to the door lock service. Each event with a nonzero
 * flag whose split value has exactly two pieces becomes a row holding a title and a URL path.
 * Tapping a row sends that path with the client info to the common setting service, and the
 * address it returns is opened through an Intent. onCreate must create the loader and views before
 * refresh, because loading uses the loader, the list view and the inflater.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.mPushMsgService$5;

import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.common.util.ErrorLogger;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.CommonSettingService;
import com.lansabex.hms.iotdoorlock.network.service.DoorlockService;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;
import com.lansabex.hms.iotdoorlock.widget.WidgetSettingActivity$4DefaultBulkStringRedisContent;

import io.netty.handler.codec.socks.SocksCmdRequestDecoder$1Base64Variant;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;
import retrofit2.Response;

/**
 * Row data lives in manualItems, which the loaders fill and the adapter reads.
 */
public class UserManualActivity extends BaseActivity {
	/**
	 * Canonical name of the runtime class, passed to ErrorLogger so failures from both requests
	 * carry this screen's tag.
	 */
	private final String logTag = this.getClass().getCanonicalName();
	
    /**
     * Each row map holds only the title and URL path keys that getView reads, and the list is
     * rebuilt from scratch on every loadDeviceList call.
     */
    private List<Map<String, Object>> manualItems;
    private ListView listView;
    private UserManualAdapter adapter;
    private LoadingDialog loader;
    private LayoutInflater inflater;
    /**
     * Created lazily on first use and reused for later requests.
     */
    private CommonSettingService commonSettingService;

    private DoorlockService doorlockService;

    /**
     * Reads manualItems directly, so its count and rows follow the list as it stands when asked,
     * and a row's id is simply its position.
     */
    private class UserManualAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return manualItems.size();
        }

        @Override
        public Object getItem(int positioncursor) {
            return manualItems.get(positioncursor);
        }

        @Override
        public long getItemId(int positioncursor) {
            return positioncursor;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views are reused as they are, and every text field and the tag are
            // overwritten below, so content from an earlier row does not show.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.user_manual_row, null);
            }

            String resUrl = StringUtils.asString(manualItems.get(position).get(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.elementSetPut()));

            ((TextView) convertView.findViewById(R.id.title)).setText((String) manualItems.get(position).get(ResetPasswordActivity$7JsonSerializable.onResponseOnFocusChange()));
            ((TextView) convertView.findViewById(R.id.resUrl)).setText(resUrl);
            // Stores the URL path on the view itself, and the click handler reads it back, so each
            // bind updates what a click opens.
            convertView.setTag(resUrl);

            TextView selectedTextview = ((TextView) convertView.findViewById(R.id.manualLink));
            // ORs in the underline flag so the paint flags already set stay in place.
            selectedTextview.setPaintFlags(selectedTextview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View l_v) {
                    // Reads the tag at click time rather than a captured local, because the same
                    // view may have been rebound to another position since this listener was
                    // attached.
                    String resUrl = StringUtils.asString(l_v.getTag());
                    openManual(resUrl);
                }
            });

            return convertView;
        }
    }

    /**
     * Asks the server for the full manual address of a URL path and opens it. The result arrives
     * on a Retrofit callback, so the loader stays visible until one of the two callbacks hides it.
     */
    private void openManual(final String resUrlString) {

        if (commonSettingService == null) {
            commonSettingService = SettingApp.getServiceFactory().createService(CommonSettingService.class);
        }

        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put(SocksCmdRequestDecoder$1Base64Variant.deallocateGetEncryptedPacketLength(), resUrlString);
        params.put(WidgetSettingActivity$4DefaultBulkStringRedisContent.tailMapGetContextClassLoader(), ((SettingApp) getApplicationContext()).getClientInfo());

        loader.showLoading();
        Call<Map<String, Object>> getManualURL = commonSettingService.getManualURL(RequestBuilder.build(params));
        getManualURL.enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                ToastHelper.show(getApplicationContext(), R.string.users_loading_error, Toast.LENGTH_SHORT);
                loader.hideLoading();
                ErrorLogger.log(t, logTag);
            }

            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                // Hides the loader first so every return path below leaves the screen usable.
                loader.hideLoading();
                if (response.isSuccessful() == false) {
                    ToastHelper.show(getApplicationContext(), R.string.users_loading_error, Toast.LENGTH_SHORT);
                    return;
                }

                Map<String, Object> body = response.body();

                // A status value at or below zero is treated as a refusal: 0 or -1 shows the error
                // toast, while 1 goes on to read the data map.
                if (StringUtils.asInt(body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveOpSize()), 0) <= 0) {
                    ToastHelper.show(getApplicationContext(), R.string.users_loading_error, Toast.LENGTH_SHORT);
                    return;
                }

                Map<String, Object> resData = (Map<String, Object>) body.get(SocksCmdRequestDecoder$1Base64Variant.getBytesReadDeclaredField());
                // The address is read from the nested data map, not from the top level of the
                // body.
                String url = StringUtils.asString(resData.get(mPushMsgService$5.setSenderIdentityB()));
                // The action comes from a helper and the parsed URL is the data, so the system
                // picks whichever activity handles that action and URI.
                Intent intent = new Intent(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.createHashCodeRun(), Uri.parse(url));
                startActivity(intent);
            }
        });
    }

    private void initLoader() {
        loader = new LoadingDialog(this);
    }

    private void initViews() {
        DialogFactory.getInstance().newBuilder()
                .setTitle(getString(R.string.title_user_man)).apply(this);
        inflater = getLayoutInflater();
        listView = (ListView) this.findViewById(R.id.manualListView);
    }

    /**
     * When the cached event list has entries, fills manualItems from it and returns without any
     * request. Only a null or empty cache falls through to the network request below.
     */
    private void loadDeviceList() {
        manualItems = new ArrayList<Map<String, Object>>();

        List<Map<String, Object>> events = ((SettingApp) getApplicationContext()).getEventList();

        if (events != null) {
            if (events.size() > 0) {
                for (int i = 0; i < events.size(); i++) {
                    // Keeps only events whose flag field reads as nonzero, and the title comes
                    // from a separate field of the same event.
                    if (StringUtils.getInt(events.get(i).get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sampleCovarianceGetPropertyName())) != 0) {
                        Map<String, Object> data = new LinkedHashMap<String, Object>();
                        data.put(ResetPasswordActivity$7JsonSerializable.onResponseOnFocusChange(), StringUtils.asString(events.get(i).get(ResetPasswordActivity$7JsonSerializable.validateBeforeSending_getLong())));

                        // split takes a regular expression and drops trailing empty pieces. A
                        // value with one separator in the middle gives two pieces and is kept,
                        // with the first piece as the URL path. A value with no separator, with
                        // two separators, or with only a trailing one gives another count and is
                        // skipped.
                        String[] mimages = StringUtils.asString(events.get(i).get(OpReordererWifiStatusCheckActivity$7.toNoNullStringArrayValuesBuilder())).split(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.touchOnDrawOver());
                        if (mimages.length == 2) {
                            String imageUrlPath = StringUtils.asString((Object) mimages[0]);
                            data.put(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.elementSetPut(), imageUrlPath);
                            manualItems.add(data);
                        }
                    }
                }

                // The adapter is set even when filtering kept no rows. In that case the list is
                // empty and the empty view stays hidden.
                adapter = new UserManualAdapter();
                listView.setAdapter(adapter);
                return;

            }
        }

        if (doorlockService == null) {
            doorlockService = SettingApp.getServiceFactory().createService(DoorlockService.class);
        }

        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put(ResetPasswordActivity$7JsonSerializable.selectMap(), ((SettingApp) getApplicationContext()).getUserEmail());
        params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(), ((SettingApp) getApplicationContext()).getPhoneId());


        // A failed request only hides the loader and logs, leaving no adapter set and no empty
        // view shown.
        loader.showLoading();
        Call<Map<String, Object>> memberDeviceInfo = doorlockService.memberDeviceInfo(RequestBuilder.build(params));
        memberDeviceInfo.enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                loader.hideLoading();
                ErrorLogger.log(t, logTag);
            }

            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                loader.hideLoading();
                if (response.isSuccessful() == false) {
                    return;
                }

                Map<String, Object> body = response.body();
                // Applies the same filtering as the cached path to the list under the response's
                // own key, adding rows to the list created at the start of this call.
                List<Map<String, Object>> events = (List<Map<String, Object>>) body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.populationCovarianceB());
                if (events != null) {
                    if (events.size() > 0) {
                        for (int i = 0; i < events.size(); i++) {
                            if (StringUtils.getInt(events.get(i).get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sampleCovarianceGetPropertyName())) != 0) {
                                Map<String, Object> data = new LinkedHashMap<String, Object>();
                                data.put(ResetPasswordActivity$7JsonSerializable.onResponseOnFocusChange(), StringUtils.asString(events.get(i).get(ResetPasswordActivity$7JsonSerializable.validateBeforeSending_getLong())));

                                String[] mimages = StringUtils.asString(events.get(i).get(OpReordererWifiStatusCheckActivity$7.toNoNullStringArrayValuesBuilder())).split(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.touchOnDrawOver());
                                if (mimages.length == 2) {
                                    String imageUrlPath = StringUtils.asString((Object) mimages[0]);
                                    data.put(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.elementSetPut(), imageUrlPath);
                                    manualItems.add(data);
                                }
                            }
                        }

                        adapter = new UserManualAdapter();
                        listView.setAdapter(adapter);
                        return;

                    }
                }

                // No devices: show the empty-state view
                findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Rebuilds the whole list, re-reading the cache before making any request.
     */
    public void refresh() {
        loadDeviceList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: refresh shows the loader and sets the adapter on listView, and getView
        // inflates with the inflater, so initLoader and initViews must run first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_manual);
        initLoader();
        initViews();
        refresh();
    }


}
