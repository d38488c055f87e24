/*
 * Keeps a home-screen app widget showing a short list of recent door lock events, grouped by day,
 * for the device bound to each widget id. Broadcasts arriving in onReceive pick a path. Refresh
 * actions run onUpdate, which calls updateWidget for each id. A third action clears that id's
 * stored entries. Under one auth mode, a session is first re-established through loginAndRefresh.
 * updateWidget reads the widget's device key and bound user from a preference store, then either
 * draws a notice or fetches a month of history and hands the grouped rows to renderHistoryWidget,
 * which feeds them to ListViewWidgetService; a 401 reply leads to showLoginView, which may log in
 * again and then call updateWidget once more.
 */
package com.lansabex.hms.iotdoorlock.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.text.Html;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RemoteViews;

import seal.sdk.client.error.types.CryptoException;
import seal.sdk.client.error.types.JsonParseException;
import seal.sdk.client.error.types.NetworkException;
import seal.sdk.client.error.types.SealDataException;
import seal.sdk.client.error.types.ValidationException;

import seal.sdk.client.model.SWBCVariantOne;

import cn.jiguang.e.d.mPushMsgService$5;

import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.push.BIoTSDKService;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtil;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.inoutnotification.InOutNotificationHistoryActivity;
import com.lansabex.hms.iotdoorlock.login.LoginActivity;
import com.lansabex.hms.iotdoorlock.login.SplashActivity;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.DoorlockService;
import com.lansabex.hms.iotdoorlock.network.service.LoginService;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivityStrings;
import com.fasterxml.jackson.databind.StringConstants;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both fields are created lazily on first use. A broadcast receiver instance need not outlive a
 * single onReceive call, so code should not rely on them having been set by an earlier broadcast.
 */
public class HistoryListWidget extends AppWidgetProvider {
    /**
     * Retrofit service for the event history call, built from SettingApp.getApiClient() the first
     * time updateWidget runs on this instance.
     */
    private DoorlockService doorlockService;
    /**
     * Holds two kinds of entries. One maps the widget id, as a string, to a device key. The other
     * maps that device key to a user email, which is compared with the signed-in user's email. The
     * sentinel value "delete" under a widget id selects the not-registered notice.
     */
    private PreferenceStore keyValueStore;

    /**
     * Nothing is done when the first instance is added or the last one removed; per-widget entries
     * are cleared in the third onReceive branch instead.
     */
    @Override
    public void onDisabled(Context context) {
    }
    @Override
    public void onEnabled(Context context) {
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // First action: the refresh request, which is also what the refresh button of every drawn
        // view sends back through getActionPendingIntent. Under one auth mode with no cached
        // session result, it logs in first; otherwise it refreshes directly.
        if (action.equals(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.acquireComputeScrollExtent())) {
            try {
                Bundle extras = intent.getExtras();
                if (extras != null){
                    // The id comes from the single-id extra. The fallback handed to asIntOrDefault
                    // is the first entry of the id-array extra, or -1 when that array is absent.
                    // -1 means no usable id, and nothing is refreshed.
                    int appWidgetId = StringUtils2.asIntOrDefault(extras.getInt(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.isInPoolOnSearchRequested()),
                            (null != extras.getIntArray(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.leastSquaresFitGetLeft()) ? (extras.getIntArray(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.leastSquaresFitGetLeft()))[0] : -1));
                    if (appWidgetId != -1) {
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        // Without a stored session result, log in again before refreshing.
                        if (StringConstants.currentAuthType() != null
                                && StringConstants.currentAuthType().equals(StringConstants.sealAuthType())
                                && SettingApp.getLastResult() == null) {
                            // Returning here skips super.onReceive. loginAndRefresh calls onUpdate
                            // itself once the session result is saved, or when initSession reports
                            // no login.
                            loginAndRefresh(context, appWidgetManager, new int[] { appWidgetId });
                            return;
                        }
                        // The single id is wrapped in an array so it goes through the same
                        // onUpdate path used for framework update broadcasts.
                        onUpdate(context, appWidgetManager, new int[] { appWidgetId });
                    }
                }
            } catch (Exception e) {
                // Any failure while reading extras or starting the refresh is only logged; the
                // widget keeps its last drawn view.
                Logger2.debug(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), StringUtils2.asString(e.getMessage()));
            }
        } else if (action.equals(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.dIsAssignable())
                || action.equals(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.countGetSupportActionProvider())) {
            // These two further actions share the plain refresh path, with no session check before
            // onUpdate.
            try {
                Bundle extras = intent.getExtras();
                if (extras != null){
                    int appWidgetId = StringUtils2.asIntOrDefault(extras.getInt(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.isInPoolOnSearchRequested()),
                            (null != extras.getIntArray(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.leastSquaresFitGetLeft()) ? (extras.getIntArray(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.leastSquaresFitGetLeft()))[0] : -1));
                    if (appWidgetId != -1) {
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        onUpdate(context, appWidgetManager, new int[] { appWidgetId });
                    }
                }
            } catch (Exception e) {
                Logger2.debug(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), StringUtils2.asString(e.getMessage()));
            }
        } else if (action.equals(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.eAccess$400())) {
            // Third action: drops the preference entries for one widget id. The id is read
            // straight from the intent rather than from a Bundle, using the same array fallback
            // and -1 sentinel as above.
            try{
                // The store may not exist yet on this instance, because updateWidget has not run
                // here.
                if(keyValueStore == null){
                    keyValueStore = new PreferenceStore(SettingApp.appContext, StringConstants.preferenceName());
                }
                int appWidgetId = intent.getIntExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.isInPoolOnSearchRequested(),
                        (null != intent.getIntArrayExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.leastSquaresFitGetLeft()) ? (intent.getIntArrayExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.leastSquaresFitGetLeft()))[0] : -1));

                if(appWidgetId != -1) {
                    // The device key is looked up first because it is itself the name of the
                    // second entry; removing the id entry first would lose it. With no stored key
                    // the lookup yields the empty string, and an entry of that name is removed
                    // instead.
                    String key = keyValueStore.getString(String.valueOf(appWidgetId), "");
                    keyValueStore.remove(key); //이전 저장된 값 삭제
                    keyValueStore.remove(String.valueOf(appWidgetId)); //이전 저장된 값 삭제
                }
            } catch (Exception e){
                Logger2.debug(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), StringUtils2.asString(e.getMessage()));
            }
        }
        // Reached for every action except the early return above, so AppWidgetProvider still
        // dispatches standard widget broadcasts, such as updates and deletions, to the matching
        // callbacks.
        super.onReceive(context, intent);
    }

    /**
     * Called through super.onReceive for framework updates and directly from the refresh paths;
     * each id is redrawn independently, one updateWidget call per id.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Decides what one widget shows: a not-registered notice, a set-up-again prompt, or the event
     * history fetched asynchronously. Any exception thrown before the request is queued falls to
     * the catch, which draws an empty history list.
     */
    public void updateWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId){
        try{
            // Lazily created here and kept on the instance, so later calls such as the retry from
            // showLoginView reuse them.
            if(doorlockService == null) {
                doorlockService = SettingApp.getApiClient().create(DoorlockService.class);
            }
            if(keyValueStore == null){
                keyValueStore = new PreferenceStore(SettingApp.appContext, ResetPasswordActivityStrings.widgetPreferenceName());
            }
            // Yields the empty string when the widget id has no entry; that value then falls
            // through to the user check below.
            final String key = keyValueStore.getString(String.valueOf(appWidgetId), "");
            //삭제된 경우.
            if(key.equals("delete")) {
                // Every view begins with the update-time template filled with the current time, so
                // the user sees when the widget was last drawn.
                String updateText = String.format(context.getString(R.string.update_time_s), StringUtil.formatTime(System.currentTimeMillis(), ""));
                RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.history_list_widget);
                updateViews.setTextViewText(R.id.widget_refresh_time, updateText);
                updateViews.setViewVisibility(R.id.widget_inout_listview, View.GONE);
                updateViews.setViewVisibility(R.id.widget_relogin_layout, View.VISIBLE);

                updateViews.setViewVisibility(R.id.widget_relogin_btn, View.GONE);
                updateViews.setTextViewText(R.id.widget_relogin_text, context.getString(R.string.check_doorlock_registration));

                updateViews.setOnClickPendingIntent(R.id.widget_refresh_btn, getActionPendingIntent(context, "com.lansabex.hms.iotdoorlock.WIDGET_REFRESH", appWidgetId));


                appWidgetManager.updateAppWidget(appWidgetId, updateViews);
            }
            //사용자가 변경되었을 경우. 다시 설정하라고 해야한다.
            else if(!keyValueStore.getString(key, "").equals(((SettingApp) SettingApp.appContext).getUserEmail())) {
                String updateText = String.format(context.getString(R.string.update_time_s), StringUtil.formatTime(System.currentTimeMillis(), ""));
                RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.history_list_widget);
                updateViews.setTextViewText(R.id.widget_refresh_time, updateText);
                updateViews.setViewVisibility(R.id.widget_inout_listview, View.GONE);
                updateViews.setViewVisibility(R.id.widget_relogin_layout, View.VISIBLE);
                updateViews.setOnClickPendingIntent(R.id.widget_refresh_btn, getActionPendingIntent(context, "com.lansabex.hms.iotdoorlock.WIDGET_REFRESH", appWidgetId));

                String loginText = context.getString(R.string.setting_again);

                // Html.fromHtml(String) is deprecated from API 24, so newer devices pass
                // FROM_HTML_MODE_LEGACY explicitly while older ones use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    updateViews.setTextViewText(R.id.widget_relogin_btn, Html.fromHtml("" + loginText + "", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    updateViews.setTextViewText(R.id.widget_relogin_btn, Html.fromHtml("" + loginText + ""));
                }
                // Tapping the prompt reopens WidgetSettingActivity in configure mode for this
                // widget id, with the fromNotValid extra set to true.
                Intent intent = new Intent(context, WidgetSettingActivity.class);
                intent.setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                intent.putExtra("fromNotValid", true);
                // Using the widget id as request code keeps each widget's PendingIntent separate.
                // With a shared code, FLAG_UPDATE_CURRENT would overwrite one widget's id extra
                // with another's.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                updateViews.setOnClickPendingIntent(R.id.widget_relogin_btn, pendingIntent);

                appWidgetManager.updateAppWidget(appWidgetId, updateViews);
            }
            else {
                // The request range runs from one calendar month back up to today. Calendar.add
                // clamps the day, so going back a month from the 31st lands on the last day of a
                // shorter previous month.
                Calendar calendar = Calendar.getInstance();
                Calendar fromCalendar = (Calendar) calendar.clone();
                fromCalendar.add(Calendar.MONTH, -1);
                // LinkedHashMap iterates in insertion order, so the fields reach
                // RequestBuilder.buildBody in the order they are put here.
                Map<String, String> requestBody = new LinkedHashMap<>();
                requestBody.put("deviceId", key);
                // Calendar.MONTH is zero-based, hence the +1. Parts are not zero-padded, so month
                // index 2, day 5 is written as 3-5. The dates are passed through
                // StringUtil.encode, and dates in the response are later read back through
                // StringUtil.decode.
                requestBody.put("fromDate", StringUtil.encode(SettingApp.appContext, String.valueOf(fromCalendar.get(Calendar.YEAR) + "-" + (fromCalendar.get(Calendar.MONTH) + 1) + "-" + fromCalendar.get(Calendar.DAY_OF_MONTH))));
                requestBody.put("toDate", StringUtil.encode(SettingApp.appContext, String.valueOf(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) +1) + "-" + calendar.get(Calendar.DAY_OF_MONTH))));
                requestBody.put("memberId", ((SettingApp) SettingApp.appContext).getUserEmail());
                requestBody.put("excludeCommonCallback", "");
                // The call is asynchronous. updateWidget returns at once, and the callback draws
                // the result using the final context, manager and id captured here.
                doorlockService.getEventHistory(RequestBuilder.buildBody(requestBody)).enqueue(new Callback<Map<String, Object>>() {
                    @Override
                    public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                        if (response.isSuccessful()) {
                            // Only a status of 0 in the body produces a history list. Any other
                            // status draws empty lists, so the empty view appears.
                            switch (StringUtils2.asInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()))) {
                                case 0:
                                    List<Map<String, Object>> list = (List<Map<String, Object>>) response.body().get(mPushMsgService$5.setObserveCancelGetSessionContext());
                                    // The list is sorted newest first by decoded date string. The
                                    // comparator reads map2's date as date1 and map1's as date2,
                                    // which reverses the order: if map1 holds the older date,
                                    // collator.compare returns a positive value and map1 moves
                                    // after map2.
                                    Collections.sort(list, new Comparator<Map<String, Object>>() {
                                        private final Collator collator = Collator.getInstance();

                                        public int compare(Map<String, Object> map1, Map<String, Object> map2) {
                                            // newest first
                                            String date1 = StringUtil.decode(SettingApp.appContext, StringUtils2.asString(map2.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.onStopNestedScrollRemoveCallbacks())));
                                            String date2 = StringUtil.decode(SettingApp.appContext, StringUtils2.asString(map1.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.onStopNestedScrollRemoveCallbacks())));
                                            return collator.compare(date1, date2);
                                        }
                                    });
                                    // dateText is the header of the current day group. labelList
                                    // and timeList run in parallel, one pair per row: a header row
                                    // has an empty time, and an entry row has a label and a time.
                                    String dateText = "";
                                    // The limit is checked after each add, so at most 8 rows reach
                                    // the list, headers included.
                                    int maxCount = 7;
                                    ArrayList<String> labelList = new ArrayList();
                                    ArrayList<String> timeList = new ArrayList();
                                    // Trace for two entries on the same day. At i=0 the header is
                                    // added; its time is empty, so i-- makes the loop read entry 0
                                    // again. At i=0 again, entry 0 is added as a row. At i=1 the
                                    // header matches dateText and entry 1 is added, giving three
                                    // rows.
                                    for (int i = 0; i < list.size(); i++) {
                                        // Only entries whose field equals the
                                        // contentLengthGetHeight value are kept. The same value is
                                        // passed to the history activity in renderHistoryWidget.
                                        if (!StringUtils2.asString((list.get(i)).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.onStartNestedScrollIsOpen())).equals(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.contentLengthGetHeight())) {
                                            continue;
                                        }
                                        String date = StringUtil.decode(SettingApp.appContext, StringUtils2.asString((list.get(i)).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.onStopNestedScrollRemoveCallbacks())));
                                        // The decoded date is normalized before slicing, so header
                                        // and time both come from the same normalized string.
                                        date = StringUtil.normalize(date);

                                        String label;
                                        String time;
                                        // a new day adds a header row first; the same entry is then read again
                                        if (labelList.size() == 0 || !dateText.equals(StringUtil.decodeRange(SettingApp.appContext, date, FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.contentLengthRestartLoader(), FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.contentTypeSetContent()))) {
                                            dateText = StringUtil.decodeRange(SettingApp.appContext, date, FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.contentLengthRestartLoader(), FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.contentTypeSetContent());
                                            time = "";
                                            label = dateText;
                                        }
                                        else{
                                            // Entry rows use the event's own label field through
                                            // String.valueOf, so a missing field shows as the text
                                            // null. The time is the slice ending at the partTouch
                                            // bound.
                                            label = String.valueOf(list.get(i).get(mPushMsgService$5.setURIWriteNumberField()));
                                            time = StringUtil.decodeRange(SettingApp.appContext, date, FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.contentLengthRestartLoader(), FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.partTouch());
                                        }
                                        labelList.add(label);
                                        timeList.add(time);
                                        // An empty time marks the row just added as a header, so
                                        // the index steps back and the same entry is read again,
                                        // this time as an entry row under that header.
                                        if (time.equals("")) {
                                            i--;
                                        }
                                        // The row that takes the count past 7 is kept before the
                                        // loop breaks.
                                        if (labelList.size() > maxCount) {
                                            break;
                                        }
                                    }
                                    // The rows are handed on even when empty; an empty list shows
                                    // widget_empty in place of the list.
                                    renderHistoryWidget(context, appWidgetManager, appWidgetId, labelList, timeList);
                                    break;
                                default:
                                    renderHistoryWidget(context, appWidgetManager, appWidgetId, new ArrayList<String>(), new ArrayList<String>());
                                    break;
                            }
                        } else if (StringUtils2.asInt(response.code()) == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            showLoginView(context, appWidgetManager, appWidgetId);
                        } else {
                            renderHistoryWidget(context, appWidgetManager, appWidgetId, new ArrayList<String>(), new ArrayList<String>());
                        }

                    }
                    @Override
                    public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                        // A failed call still redraws the widget with empty lists, so the refresh
                        // time and tap targets are current, and the cause is logged.
                        renderHistoryWidget(context, appWidgetManager, appWidgetId, new ArrayList<String>(), new ArrayList<String>());
                        Logger2.debug(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), t.getMessage());
                    }
                });
            }
        }catch (Exception e){
            // Reached for errors before the request is queued, such as a failure creating the
            // service or reading the store; the widget is drawn empty rather than left as it was.
            renderHistoryWidget(context, appWidgetManager, appWidgetId, new ArrayList<String>(), new ArrayList<String>());
            Logger2.debug("HistoryListWidget", e.getMessage());
        }
    }
    /**
     * Handles a rejected session for one widget. Without the permission named by valueOfExists, it
     * only draws a login prompt. With it, it logs in again using the stored password and account
     * data and, on success, calls updateWidget to retry the history request.
     */
    private void showLoginView(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        if (ContextCompat.checkSelfPermission(SettingApp.appContext, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfExists()) != PackageManager.PERMISSION_GRANTED) {
            // Prompt view: the list is hidden and the relogin area is shown. Tapping that area
            // opens LoginActivity, and the refresh button sends the refresh action back to
            // onReceive.
            String updateText = String.format(context.getString(R.string.update_time_s), StringUtil.formatTime(System.currentTimeMillis(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveUpdateSetProvider()));
            RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.history_list_widget);
            updateViews.setTextViewText(R.id.widget_refresh_time, updateText);
            updateViews.setViewVisibility(R.id.widget_inout_listview, View.GONE);
            updateViews.setViewVisibility(R.id.widget_relogin_layout, View.VISIBLE);

            updateViews.setOnClickPendingIntent(R.id.widget_refresh_btn, getActionPendingIntent(context, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.acquireComputeScrollExtent(), appWidgetId));
            Intent intent = new Intent(context, LoginActivity.class);

            // Request code 0 is shared by all widgets. The intent carries no per-widget extras, so
            // every widget ends up with the same PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            updateViews.setOnClickPendingIntent(R.id.widget_relogin_layout, pendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, updateViews);
        } else {
            // The login request is built from values SettingApp holds for the signed-in user. The
            // password is kept in a final local so the success path can store it back.
            LoginService loginService = SettingApp.getRemoteApi().create(LoginService.class);
            final String password = ((SettingApp) SettingApp.appContext).getUserPassword();
            Map<String, Object> requestBody = new ArrayMap<>();
            requestBody.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy(), password);
            requestBody.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.validateClassGetResolver(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfWebviewCanGoBack());
            requestBody.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(), ((SettingApp) SettingApp.appContext).getPhoneId());
            requestBody.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.onDismissNewSegment(), ((SettingApp) SettingApp.appContext).getLanguageCode());
            requestBody.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.runTryParseMonth(), SettingApp.getAppVersionName());
            requestBody.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aGetDefaultPropertyInclusion(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aCreateElementSet());
            requestBody.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aBuild(), Build.VERSION.RELEASE);
            requestBody.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aOnRequestPermissionsResult(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals());
            requestBody.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock(), ((SettingApp) SettingApp.appContext).getUserName());
            requestBody.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bCreateFromParcel(), ((SettingApp) SettingApp.appContext).readPhoneNumber());
            requestBody.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bDecode(), ((SettingApp) SettingApp.appContext).getDeviceInfo());
            // Timezone offset in whole hours: the current offset in milliseconds divided through
            // seconds, minutes and hours. Integer division truncates, so 32400000 ms gives 9 and
            // 19800000 ms gives 5.
            requestBody.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.cWriteBytes(), StringUtils2.asString(Integer.valueOf((TimeZone.getDefault()).getOffset((new Date()).getTime()) / 1000 / 60 / 60)));
            RequestBody body = RequestBuilder.toRequestBody(RequestBuilder.toJson(requestBody));
            ((SettingApp) SettingApp.appContext).clearSettingCache();
            loginService.login(body).enqueue(new Callback<Map<String, Object>>() {
                @Override
                public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                    if (response.isSuccessful()) {
                        try {
                            Map<String, Object> serviceResponse = response.body();
                            // The result map carries a flag and a code, and both are checked
                            // before the stored account is refreshed.
                            Map<String, Object> resultMap = (Map<String, Object>) serviceResponse.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aNoNullElements());

                            // A false flag leads to the else branch, which shows the login prompt
                            // instead of retrying.
                            if (StringUtils2.asBoolean(resultMap.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()), false)) {
                                // When the flag is true but the code is nonzero, neither branch
                                // draws anything, so the widget keeps its previous view.
                                if (StringUtils2.asInt(resultMap.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aClearMenuPresenters())) == 0) {
                                    ((SettingApp) SettingApp.appContext).setUserId(StringUtils2.asString(serviceResponse.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseIsPreferredNextFocusAbsolute())), (true));
                                    ((SettingApp) SettingApp.appContext).setUserName(StringUtils2.asString(serviceResponse.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock())), (true));
                                    ((SettingApp) SettingApp.appContext).setUserPassword(password, (true));

                                    // Settings values are applied only when the map is present and
                                    // non-empty; otherwise the email, device key, host and token
                                    // stored earlier stay as they are.
                                    Map<String, Object> settings = (Map<String, Object>) serviceResponse.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.getLastMoveOutOfOrderSetAnchorView());
                                    if (null != settings && !settings.isEmpty()) {
                                        ((SettingApp) SettingApp.appContext).setUserEmail(StringUtils2.asString(settings.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveAddHasEnrolledFingerprints())), (true));
                                        ((SettingApp) SettingApp.appContext).setDeviceKey(StringUtils2.asString(settings.get(StringConstants.keySettingDeviceKey())), (true));
                                        ((SettingApp) SettingApp.appContext).setServerHost(StringUtils2.asString(settings.get(StringConstants.keySettingServerHost())), true);
                                        ((SettingApp) SettingApp.appContext).setDeviceToken(StringUtils2.asString(settings.get(mPushMsgService$5.getRawCodeA())), true);
                                        ((SettingApp) SettingApp.appContext).setUserCode(Locale.getDefault().getLanguage(), true);
                                        ((SettingApp) SettingApp.appContext).setPhoneNumber(StringUtils2.asString(settings.get(mPushMsgService$5.getSchemeClose())));
                                    }
                                    // Items default to an empty list when the response has none,
                                    // so setEventList and setMessageList always receive a list.
                                    List<Map<String, Object>> items = new ArrayList<>();
                                    if ((serviceResponse.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.populationCovarianceB()) != null)) {
                                        items = (List<Map<String, Object>>) serviceResponse.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.populationCovarianceB());
                                    }

                                    ((SettingApp) SettingApp.appContext).setEventList(items);
                                    ((SettingApp) SettingApp.appContext).setMessageList(items);

                                    ((SettingApp) SettingApp.appContext).getPushManager().register(SettingApp.appContext);
                                    // Retries the history request with the refreshed credentials.
                                    // Another 401 would call showLoginView again.
                                    updateWidget(context, appWidgetManager, appWidgetId);

                                }
                            } else {
                                // Flag false: the widget shows the login prompt and its refresh
                                // button, with the refresh time updated.
                                String updateText = String.format(context.getString(R.string.update_time_s), StringUtil.formatTime(System.currentTimeMillis(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveUpdateSetProvider()));
                                RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.history_list_widget);
                                updateViews.setTextViewText(R.id.widget_refresh_time, updateText);
                                updateViews.setViewVisibility(R.id.widget_inout_listview, View.GONE);
                                updateViews.setViewVisibility(R.id.widget_relogin_layout, View.VISIBLE);

                                updateViews.setOnClickPendingIntent(R.id.widget_refresh_btn, getActionPendingIntent(context, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.acquireComputeScrollExtent(), appWidgetId));

                                Intent intent = new Intent(context, LoginActivity.class);
                                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                updateViews.setOnClickPendingIntent(R.id.widget_relogin_layout, pendingIntent);

                                appWidgetManager.updateAppWidget(appWidgetId, updateViews);
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response, for example a missing
                            // result map, falls back to the same login prompt and is logged as an
                            // error.
                            String updateText = String.format(context.getString(R.string.update_time_s), StringUtil.formatTime(System.currentTimeMillis(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveUpdateSetProvider()));
                            RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.history_list_widget);
                            updateViews.setTextViewText(R.id.widget_refresh_time, updateText);
                            updateViews.setViewVisibility(R.id.widget_inout_listview, View.GONE);
                            updateViews.setViewVisibility(R.id.widget_relogin_layout, View.VISIBLE);

                            updateViews.setOnClickPendingIntent(R.id.widget_refresh_btn, getActionPendingIntent(context, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.acquireComputeScrollExtent(), appWidgetId));

                            Intent intent = new Intent(context, LoginActivity.class);
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            updateViews.setOnClickPendingIntent(R.id.widget_relogin_layout, pendingIntent);

                            appWidgetManager.updateAppWidget(appWidgetId, updateViews);
                            Logger2.error(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), e.getMessage());
                        }
                    } else {
                        // A non-2xx login reply draws the same prompt, with nothing logged.
                        String updateText = String.format(context.getString(R.string.update_time_s), StringUtil.formatTime(System.currentTimeMillis(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveUpdateSetProvider()));
                        RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.history_list_widget);
                        updateViews.setTextViewText(R.id.widget_refresh_time, updateText);
                        updateViews.setViewVisibility(R.id.widget_inout_listview, View.GONE);
                        updateViews.setViewVisibility(R.id.widget_relogin_layout, View.VISIBLE);

                        updateViews.setOnClickPendingIntent(R.id.widget_refresh_btn, getActionPendingIntent(context, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.acquireComputeScrollExtent(), appWidgetId));

                        Intent intent = new Intent(context, LoginActivity.class);
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        updateViews.setOnClickPendingIntent(R.id.widget_relogin_layout, pendingIntent);

                        appWidgetManager.updateAppWidget(appWidgetId, updateViews);
                    }
                }

                @Override
                public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                    // A network failure of the login call draws the same prompt and logs the
                    // cause.
                    String updateText = String.format(context.getString(R.string.update_time_s), StringUtil.formatTime(System.currentTimeMillis(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveUpdateSetProvider()));
                    RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.history_list_widget);
                    updateViews.setTextViewText(R.id.widget_refresh_time, updateText);
                    updateViews.setViewVisibility(R.id.widget_inout_listview, View.GONE);
                    updateViews.setViewVisibility(R.id.widget_relogin_layout, View.VISIBLE);

                    updateViews.setOnClickPendingIntent(R.id.widget_refresh_btn, getActionPendingIntent(context, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.acquireComputeScrollExtent(), appWidgetId));

                    Intent intent = new Intent(context, LoginActivity.class);

                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    updateViews.setOnClickPendingIntent(R.id.widget_relogin_layout, pendingIntent);


                    appWidgetManager.updateAppWidget(appWidgetId, updateViews);
                    Logger2.error(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), t.getMessage());
                }
            });
        }
    }

    /**
     * Re-establishes a session before refreshing. initSession uses the stored password and user
     * name. When it succeeds and a last result exists, that result is posted as JSON through
     * sealLogin, the reply is parsed and saved back into the last result, and only a successful
     * save triggers onUpdate. When initSession returns false, the widgets are refreshed directly.
     */
    private void loginAndRefresh(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        try {
            boolean isLogin = SettingApp.initSession(((SettingApp) SettingApp.appContext).getUserPassword(), ((SettingApp) SettingApp.appContext).getUserName());
            // If isLogin is true but getLastResult() is still null, execution leaves both branches
            // and no refresh happens.
            if (isLogin) {
                if (null != SettingApp.getLastResult()) {
                    String loginObject = SettingApp.getLastResult().toJson().toString();
                    LoginService loginService = SettingApp.getServiceApi().create(LoginService.class);
                    final Call<ResponseBody> responseBodyCall = loginService.sealLogin(loginObject);
                    responseBodyCall.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A failure here is only logged; the widget is not redrawn on this
                            // path.
                            Logger2.debug(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), StringConstants.msgRequestFailed());
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (!response.isSuccessful()) {
                                Logger2.debug(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), StringConstants.msgResponseFailed());
                                return;
                            }
                            // If reading the body throws, sealData stays null and is still handed
                            // to the SWBCVariantOne constructor, whose listed exceptions are
                            // caught below.
                            String sealData = null;
                            try {
                                sealData = response.body().string();
                            } catch (IOException e) {
                                Logger2.error(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), e.getMessage());
                            }
                            SWBCVariantOne sealResult = null;
                            try {
                                sealResult = new SWBCVariantOne(sealData);
                            } catch (JsonParseException e) {
                                Logger2.error(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), e.getMessage());
                            } catch (SealDataException e) {
                                Logger2.error(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), e.getMessage());
                            } catch (NetworkException e) {
                                Logger2.error(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), e.getMessage());
                            }
                            // A parse failure leaves sealResult null, which ends the callback
                            // without a refresh.
                            if (sealResult != null) {
                                try {
                                    // Only a true result from saveResponse refreshes the widgets.
                                    // After that, an auth code is requested when BIoTSDKService
                                    // reports no connection.
                                    boolean saveSuccess = SettingApp.getLastResult().saveResponse(sealResult);
                                    if (saveSuccess == true) {
                                        onUpdate(context, appWidgetManager, appWidgetIds);
                                        if (BIoTSDKService.isConnected() == false) {
                                            SplashActivity.requestAuthCode();
                                        }
                                    }
                                } catch (ValidationException e) {
                                    Logger2.error(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), e.getMessage());
                                } catch (SealDataException e) {
                                    Logger2.error(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), e.getMessage());
                                } catch (CryptoException e) {
                                    Logger2.error(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), e.getMessage());
                                } catch (NetworkException e) {
                                    Logger2.error(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), e.getMessage());
                                }
                            }
                        }
                    });
                    // The refresh continues in the callback, so the method returns here without
                    // calling onUpdate.
                    return;
                }
            } else {
                // With initSession reporting no login, the widgets are refreshed anyway, so a 401
                // from the history call can still reach showLoginView.
                onUpdate(context, appWidgetManager, appWidgetIds);
            }
        } catch (Exception e) {
            // Exceptions from initSession or from building the call are only logged, and no view
            // is drawn.
            Logger2.error(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA(), e.getMessage());
        }
    }

    /**
     * Draws the history list. It shows the list view, hides the relogin area, and binds the list
     * to ListViewWidgetService, passing labelList and timeList as parallel string-list extras, one
     * pair per row as built in updateWidget.
     */
    private void renderHistoryWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, ArrayList<String> labelList, ArrayList<String> timeList){
        String updateText = String.format(context.getString(R.string.update_time_s), StringUtil.formatTime(System.currentTimeMillis(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveUpdateSetProvider()));
        RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.history_list_widget);
        updateViews.setTextViewText(R.id.widget_refresh_time, updateText);
        updateViews.setViewVisibility(R.id.widget_inout_listview, View.VISIBLE);

        // These are all ids of this provider. They are used below to tell every instance that its
        // list data changed, not only appWidgetId.
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, HistoryListWidget.class));

        updateViews.setViewVisibility(R.id.widget_relogin_layout, View.GONE);

        Intent svcIntent = new Intent(context, ListViewWidgetService.class);
        svcIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.isInPoolOnSearchRequested(), appWidgetId);
        svcIntent.putStringArrayListExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aGetArrayEnd(), labelList);
        svcIntent.putStringArrayListExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aCheckedGet(), timeList);
        // Intent extras are ignored when the system compares intents, so the intent's own URI
        // form, which includes the extras, is set as its data. This makes the adapter intent
        // differ per widget id and row set.
        svcIntent.setData(Uri.parse(svcIntent.toUri(1)));
        updateViews.setRemoteAdapter(R.id.widget_inout_listview, svcIntent);


        // widget_empty is shown in place of the list whenever the adapter has no rows, such as
        // after an error or a non-zero status.
        updateViews.setEmptyView(R.id.widget_inout_listview, R.id.widget_empty);

        updateViews.setOnClickPendingIntent(R.id.widget_refresh_btn, getActionPendingIntent(context, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.acquireComputeScrollExtent(), appWidgetId));

        Intent inoutActivityIntent = new Intent(context, InOutNotificationHistoryActivity.class);
        // The history activity receives this widget's device key from the store, the same filter
        // value used to pick rows, and a true flag.
        inoutActivityIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), keyValueStore.getString(String.valueOf(appWidgetId), ""));
        inoutActivityIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.contentLengthGetHeight());
        inoutActivityIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.contentTypeA(), true);

        // Using appWidgetId as request code keeps each widget's activity intent, with its own
        // device key, separate under FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, inoutActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        updateViews.setOnClickPendingIntent(R.id.widget_inout_listview, pendingIntent);
        updateViews.setOnClickPendingIntent(R.id.widget_empty, pendingIntent);



        // The views are pushed before the broadcast and the data-change notice, so the list
        // already has its adapter when it is told to reload.
        appWidgetManager.updateAppWidget(appWidgetId, updateViews);

        // The same rows are also broadcast under the sourceB action, limited by setPackage to
        // receivers within this app's package.
        Intent intent = new Intent(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sourceB());
        intent.setPackage(context.getPackageName());
        intent.putStringArrayListExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aGetArrayEnd(), labelList);
        intent.putStringArrayListExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aCheckedGet(), timeList);
        context.sendBroadcast(intent);
        // Asks the list in every instance of this provider to reload from its adapter, so the
        // service reads the new rows.
        appWidgetManager.notifyAppWidgetViewDataChanged(
                ids, R.id.widget_inout_listview);
    }
    /**
     * Builds a broadcast back to the runtime class of this provider, carrying the widget id under
     * the key onReceive reads. The request code together with the action makes each widget's
     * PendingIntent distinct, and FLAG_UPDATE_CURRENT replaces the extras of one that already
     * exists.
     */
    protected PendingIntent getActionPendingIntent(final Context ctxt, String action, int appWidgetId) {
        Intent intent = new Intent(ctxt, getClass());
        intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.isInPoolOnSearchRequested(), appWidgetId);
        intent.setAction(action);
        return (PendingIntent.getBroadcast(ctxt, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
