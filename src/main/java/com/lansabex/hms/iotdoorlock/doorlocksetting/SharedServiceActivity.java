/*
 * Shows a list of connected devices fetched from the server for the stored user email and an
 * address taken from either a launching link or intent extras. onCreate reads the launch mode and
 * address, then onStart either logs in first with an access token and password from the link
 * (loginFromUri) or goes straight to loadConnectedDevices. A successful login stores access,
 * refresh and optional phone tokens on the SettingApp object and then loads devices. Any login
 * failure opens SplashActivity and closes this screen. The device response is filtered against an
 * allow-list of keys chosen by fromExternal, sorted by key and handed to DeviceListAdapter, which
 * gets a null list whenever there is nothing to show.
 */
package com.lansabex.hms.iotdoorlock.doorlocksetting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.InputPatterns;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.CryptoUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.login.SplashActivity;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.LoginService;
import com.lansabex.hms.iotdoorlock.network.service.SharedService;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharedServiceActivity extends BaseActivity {

    /**
     * Log tag for Logger2 calls, set to the concrete class's canonical name.
     */
    private final String tag = getClass().getCanonicalName();

    /**
     * Created on the first loadConnectedDevices call and reused by later calls.
     */
    private SharedService sharedService;

    /**
     * Sent with the device-list request. It is read from the link's query or from an intent extra
     * and may be null, so it passes through StringUtils2.asString before going into the request
     * map.
     */
    private String address;

    /**
     * Picks the allow-list in isAllowedKey and the dialog title, and is passed to every
     * DeviceListAdapter built here.
     */
    private boolean fromExternal;

    /**
     * Set by initialize only when the intent carries a data URI. loginFromUri clears it first, so
     * a later onStart reloads devices instead of logging in again.
     */
    private boolean launchedByUri;

    /**
     * Created in initialize. It is shown before each network call and hidden in that call's
     * callbacks.
     */
    private LoadingDialog progress;

    /**
     * Emptied and refilled with a freshly inflated layout on every device-list response, so
     * listView always points into the current layout.
     */
    private RelativeLayout container;
    private LayoutInflater inflater;
    private ListView listView;
    private DeviceListAdapter adapter;

    /**
     * Logs in with the link's credentials. On success it goes on to loadConnectedDevices; on any
     * failure, or if either credential is missing or empty, it opens SplashActivity and finishes.
     */
    private void loginFromUri() {
        launchedByUri = false;
        Uri data = getIntent().getData();
        String accessToken = data.getQueryParameter(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.snapshotBuildIfSupported());
        String password = data.getQueryParameter(StreamBufferingEncoder$FrameMultisets$ViewMultiset.serializeWithTypeGetTitleOptionalHint());
        // Both query values must be present and non-empty; otherwise control skips to the splash
        // fallback at the end of the method.
        if (accessToken != null && !accessToken.isEmpty() && password != null && !password.isEmpty()) {
            // The password is encrypted with CryptoUtils2, and only the encrypted value goes into
            // the payload.
            String enc = CryptoUtils2.encrypt(password);
            LoginService service = SettingApp.getRemoteApi().create(LoginService.class);
            // LinkedHashMap keeps insertion order, so the JSON fields are written in the order
            // they are put here.
            Map<String, Object> payload = new LinkedHashMap<String, Object>();
            payload.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy(), accessToken);
            payload.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.validateClassGetResolver(),
                    MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfWebviewCanGoBack());
            payload.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(),
                    ((SettingApp) getApplicationContext()).getPhoneId());
            payload.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.onDismissNewSegment(),
                    ((SettingApp) getApplicationContext()).getLanguageCode());
            payload.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.runTryParseMonth(),
                    SettingApp.getAppVersionName());
            payload.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aGetDefaultPropertyInclusion(),
                    MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aCreateElementSet());
            payload.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aBuild(), Build.VERSION.RELEASE);
            payload.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aOnRequestPermissionsResult(),
                    MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals());
            payload.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.pearsonsCorrelationCoefficientWithValueHandler(), enc);
            payload.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bCreateFromParcel(),
                    ((SettingApp) getApplicationContext()).readPhoneNumber());
            payload.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bDecode(),
                    ((SettingApp) getApplicationContext()).getDeviceInfo());
            // UTC offset in whole hours
            payload.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.cWriteBytes(),
                    StringUtils2.asString(Integer.valueOf(TimeZone.getDefault().getOffset(new Date().getTime()) / 1000 / 60 / 60)));
            payload.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.serializeWithTypeCreateJsonGenerator(),
                    ((SettingApp) getApplicationContext()).getCountryIso());

            // The hour offset above uses integer division of milliseconds: for +5:30, 19800000 /
            // 1000 / 60 / 60 gives 5, and for -3:30, -12600000 gives -3, so part-hour zones lose
            // their fraction.
            RequestBody body = RequestBuilder.toRequestBody(RequestBuilder.toJson(payload));
            // On success the dialog stays visible into loadConnectedDevices, which sees it already
            // loading and does not show it again. Each failure branch below hides it.
            progress.showLoading();
            ((SettingApp) getApplicationContext()).clearSession();
            // Retrofit's enqueue runs the call asynchronously and delivers these callbacks on the
            // Android main thread, so touching views and starting activities in them is allowed.
            service.login(body).enqueue(new Callback<Map<String, Object>>() {
                @Override
                public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                    progress.hideLoading();
                    startActivity(new Intent(SharedServiceActivity.this, SplashActivity.class));
                    finish();
                    Logger2.error(tag, t.getMessage());
                }

                @Override
                public void onResponse(Call<Map<String, Object>> call, final Response<Map<String, Object>> response) {
                    // A non-2xx HTTP status is treated like a network failure.
                    if (!response.isSuccessful()) {
                        progress.hideLoading();
                        startActivity(new Intent(SharedServiceActivity.this, SplashActivity.class));
                        finish();
                        return;
                    }
                    Map<String, Object> body = response.body();
                    // Both checks on the head map must pass: its boolean flag must be true and its
                    // numeric code must equal 100.
                    Map<String, Object> head = (Map<String, Object>) body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aNoNullElements());
                    if (!((Boolean) head.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax())).booleanValue()) {
                        progress.hideLoading();
                        startActivity(new Intent(SharedServiceActivity.this, SplashActivity.class));
                        finish();
                        return;
                    }
                    if (StringUtils2.asInt(head.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aClearMenuPresenters())) != 100) {
                        progress.hideLoading();
                        startActivity(new Intent(SharedServiceActivity.this, SplashActivity.class));
                        finish();
                        return;
                    }
                    // True when a saved login id is non-empty. The value is passed to each token
                    // setter below.
                    boolean actualAdmin = !((SettingApp) getApplicationContext()).getSavedLoginId().equals("");

                    ((SettingApp) getApplicationContext()).setAccessToken(
                            StringUtils2.asString(body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseIsPreferredNextFocusAbsolute())),
                            actualAdmin);
                    ((SettingApp) getApplicationContext()).setRefreshToken(
                            StringUtils2.asString(body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock())),
                            actualAdmin);

                    // The phone token is stored only when this nested map is present and
                    // non-empty; otherwise that step is skipped.
                    Map<String, Object> phone = (Map<String, Object>) body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.getLastMoveOutOfOrderSetAnchorView());
                    if (phone != null && !phone.isEmpty()) {
                        ((SettingApp) getApplicationContext()).setPhoneToken(
                                StringUtils2.asString(phone.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveAddHasEnrolledFingerprints())),
                                actualAdmin);
                    }
                    // With tokens stored, the device list is requested under the new session.
                    loadConnectedDevices();
                }
            });
            // This return keeps the splash fallback below for the case where a credential is
            // missing.
            return;
        }
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    /**
     * Reads the item's key as a string and tests exact, case-sensitive membership in EXTERNAL_KEYS
     * when fromExternal is set, otherwise in DEFAULT_KEYS.
     */
    private boolean isAllowedKey(Map<String, Object> item) {
        String key = StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.hasNextSetEnterTransition()));
        String[] allowed;
        if (fromExternal) {
            allowed = InputPatterns.EXTERNAL_KEYS;
        } else {
            allowed = InputPatterns.DEFAULT_KEYS;
        }
        return Arrays.asList(allowed).contains(key);
    }

    /**
     * A data URI takes priority over extras. In that case fromExternal is always true and the
     * address comes from the query string.
     */
    private void initialize() {
        if (getIntent().getData() != null) {
            try {
                Uri data = getIntent().getData();
                fromExternal = true;
                address = data.getQueryParameter(ResetPasswordActivity$7JsonSerializable.valuesCheckAddress());
                // launchedByUri is set last. If reading the query throws, it stays false and
                // onStart loads devices without logging in, although fromExternal is already true.
                launchedByUri = true;
            } catch (Exception e) {
                // a link that cannot be read keeps the defaults
            }
        } else {
            // Defaults to false when the extra is absent.
            fromExternal = getIntent().getBooleanExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.nextNodeOrder(), false);
            address = getIntent().getStringExtra(ResetPasswordActivity$7JsonSerializable.valuesCheckAddress());
        }
        DialogFactory.DialogBuilder dialog = DialogFactory.getInstance().newBuilder();
        String title;
        if (fromExternal) {
            title = getString(R.string.shared_service_title);
        } else {
            title = getString(R.string.n_shared_service_title);
        }
        // The dialog is shown on every creation, with its title depending on the launch mode.
        dialog.setTitle(title).show(this);
        progress = new LoadingDialog(this);
        // The inflater is kept for the network callbacks, which rebuild the list layout.
        inflater = (LayoutInflater) getSystemService(ResetPasswordActivity$7JsonSerializable.setPositionDecode());
    }

    private void bindViews() {
        container = (RelativeLayout) findViewById(R.id.device_list_container);
    }

    private void setupListeners() {
    }

    /**
     * Requests the device list for the user's email and address, then rebuilds the list area from
     * the response. Every outcome ends with an adapter, backed by a null list when there is
     * nothing to show.
     */
    private void loadConnectedDevices() {
        if (sharedService == null) {
            sharedService = SettingApp.getApiClient().create(SharedService.class);
        }

        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put(ResetPasswordActivity$7JsonSerializable.selectMap(), ((SettingApp) getApplicationContext()).getUserEmail());
        map.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.nextIsThrowable(), StringUtils2.asString((Object) address));
        // The isLoading check avoids showing the dialog a second time when the login step left it
        // visible.
        if (progress != null && !progress.isLoading()) {
            progress.showLoading();
        }
        sharedService.getConnectedDeviceList(RequestBuilder.createBody(map)).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                progress.hideLoading();
                // Old content is removed first, so repeated loads (one per onStart) do not stack
                // layouts in the container.
                if (container != null && container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                // The item_no_result layout holds the list view; it is inflated without a parent
                // and then added to the container.
                View view = inflater.inflate(R.layout.item_no_result, null);
                container.addView(view);
                listView = (ListView) container.findViewById(R.id.list);
                ToastHelper.show(SharedServiceActivity.this, getString(R.string.toast_connected_devices_failure), Toast.LENGTH_SHORT);
                adapter = new DeviceListAdapter(SharedServiceActivity.this, null, fromExternal);
                listView.setAdapter(adapter);
            }

            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                progress.hideLoading();
                if (container != null && container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                View view = inflater.inflate(R.layout.item_no_result, null);
                container.addView(view);
                listView = (ListView) container.findViewById(R.id.list);

                if (!response.isSuccessful()) {
                    adapter = new DeviceListAdapter(SharedServiceActivity.this, null, fromExternal);
                } else {
                    try {
                        Map<String, Object> body = response.body();
                        // The count is checked before the status: a count of zero or less gives an
                        // empty list whatever the status. Only status 0 goes on to filtering.
                        int statusCode = StringUtils2.asInt(body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()));
                        if (StringUtils2.asInt(body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveOpSize())) <= 0) {
                            adapter = new DeviceListAdapter(SharedServiceActivity.this, null, fromExternal);
                        } else if (statusCode == 0) {
                            List<Map<String, Object>> data = (List<Map<String, Object>>) body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.reorderOpsOnStop());
                            // the list is shown only when at least one entry carries the flag
                            boolean hasMigrated = false;

                            // The loop walks backwards so that remove(i) shifts only entries
                            // already visited. Removing index 3 of 5 leaves indices 0 to 2 in
                            // place. The flag is read before an item may be removed, so a flagged
                            // item that is later filtered out still enables the list.
                            for (int i = data.size() - 1; i >= 0; i--) {
                                Map<String, Object> item = data.get(i);
                                if (!hasMigrated) {
                                    boolean migrated = StringUtils2.asBoolean(item.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveRemoveGetNotification()), false);
                                    if (migrated) {
                                        hasMigrated = true;
                                    }
                                }
                                if (!isAllowedKey(item)) {
                                    data.remove(i);
                                }
                            }

                            if (hasMigrated) {
                                // Sorts by the same key used for filtering, ignoring case: keys
                                // "b", "A", "c" end up ordered "A", "b", "c".
                                Collections.sort(data, new Comparator<Map<String, Object>>() {
                                    @Override
                                    public int compare(Map<String, Object> first, Map<String, Object> second) {
                                        String keyA = StringUtils2.asString(first.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.hasNextSetEnterTransition()));
                                        String keyB = StringUtils2.asString(second.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.hasNextSetEnterTransition()));
                                        return keyA.compareToIgnoreCase(keyB);
                                    }
                                });
                                adapter = new DeviceListAdapter(SharedServiceActivity.this, data, fromExternal);
                            } else {
                                adapter = new DeviceListAdapter(SharedServiceActivity.this, null, fromExternal);
                            }
                        } else {
                            // A positive count with a non-zero status shows the failure toast and
                            // an empty list.
                            ToastHelper.show(SharedServiceActivity.this, getString(R.string.toast_connected_devices_failure), Toast.LENGTH_SHORT);
                            adapter = new DeviceListAdapter(SharedServiceActivity.this, null, fromExternal);
                        }
                    } catch (Exception e) {
                        // After an exception the adapter field keeps whatever it held before this
                        // response, and that value is what gets set on the new list view.
                        Logger2.debug(tag, e.getMessage());
                    }
                }
                // Reached by every path of the callback, so the freshly inflated list always
                // receives an adapter.
                listView.setAdapter(adapter);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize must run before bindViews and before onStart, because it creates the progress
        // dialog and inflater and sets the flags that onStart reads.
        setContentView(R.layout.activity_shared_service);
        initialize();
        bindViews();
        setupListeners();
    }

    @Override
    protected void onStart() {
        // Work is started in onStart rather than onCreate, so the device list is requested again
        // each time the activity becomes visible.
        super.onStart();
        // opened from a link: log in with its credentials first
        if (launchedByUri) {
            loginFromUri();
        } else {
            // Reached without a link, and also after the link login has run once, since
            // loginFromUri clears launchedByUri.
            loadConnectedDevices();
        }
    }
}
