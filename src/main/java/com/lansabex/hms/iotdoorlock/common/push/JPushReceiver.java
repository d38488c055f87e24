/*
 * Handles push broadcasts from the push SDK and from network changes. A network-change action
 * resumes the push service only for two network type values. Every other action first has its
 * extras flattened into a log line by bundleToString, then goes to its branch. The registration
 * value is appended to the app info, and custom-message and notification-opened payloads are
 * converted from JSON into maps by parseJsonToMap, toMap and toMapRecursive and passed to
 * PushMessageHandler. Any other action is only logged, and any exception is caught and printed.
 */
package com.lansabex.hms.iotdoorlock.common.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.utils.NetworkUtils;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;

public class JPushReceiver extends BroadcastReceiver {
    /**
     * Public, mutable static values that are compared with NetworkUtils.getNetworkType. With 1 and
     * 2, type 1 or 2 resumes the push service and any other type, such as 0, does nothing.
     */
    public static int targetNetworkType = 1;
    public static int targetNetworkCode = 2;
    public static int pendingState = 0;

    /**
     * Builds one log entry per key. A fixed int key is read with getInt, a fixed boolean key with
     * getBoolean, and a JSON-valued key is expanded field by field. Every other key is read with
     * getString. A null bundle throws at keySet.
     */
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(Pools$SimplePoolSystemUtils.onClickHashBytes())) {
                sb.append(Pools$SimplePoolSystemUtils.aAddRoot() + key + Pools$SimplePoolSystemUtils.aCanShowOverflowMenu() + bundle.getInt(key));
            } else if (key.equals(Pools$SimplePoolSystemUtils.aRetainedDuplicate())) {
                sb.append(Pools$SimplePoolSystemUtils.aAddRoot() + key + Pools$SimplePoolSystemUtils.aCanShowOverflowMenu() + bundle.getBoolean(key));
            } else if (key.equals(Pools$SimplePoolSystemUtils.bGetAbbreviatedName())) {
                // A null or empty JSON value is logged and skipped, so that key adds no entry.
                if (TextUtils.isEmpty(bundle.getString(Pools$SimplePoolSystemUtils.bGetAbbreviatedName()))) {
                    Log.i(Pools$SimplePoolSystemUtils.aGetLocale(), Pools$SimplePoolSystemUtils.aReceivedServerHelloDone());
                    continue;
                }
                // Expand the JSON value into one entry per field
                try {
                    JSONObject json = new JSONObject(bundle.getString(Pools$SimplePoolSystemUtils.bGetAbbreviatedName()));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        // optString gives each field's string form, so a nested object shows up as
                        // its JSON text, not expanded.
                        sb.append(Pools$SimplePoolSystemUtils.aAddRoot() + key + Pools$SimplePoolSystemUtils.aHasPrevious() + myKey + Pools$SimplePoolSystemUtils.aA() + json.optString(myKey) + Pools$SimplePoolSystemUtils.aDataType());
                    }
                } catch (JSONException e) {
                    // If the JSON is malformed, an error is logged and the loop moves on to the
                    // next key.
                    Log.e(Pools$SimplePoolSystemUtils.aGetLocale(), Pools$SimplePoolSystemUtils.bEncode());
                }
            } else {
                sb.append(Pools$SimplePoolSystemUtils.aAddRoot() + key + Pools$SimplePoolSystemUtils.aCanShowOverflowMenu() + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Returns an empty map rather than throwing when data cannot be parsed as JSON, so
     * PushMessageHandler always receives a map.
     */
    private Map<String, Object> parseJsonToMap(String data) {
        Map<String, Object> map = new HashMap<>();

        try {
            map = toMap(new JSONObject(data));
        } catch (JSONException e) {
            Log.w(Pools$SimplePoolSystemUtils.aGetLocale(), e.getMessage());
        }

        return map;
    }

    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();

        if (object != JSONObject.NULL) {
            map = toMapRecursive(object);
        }
        return map;
    }

    /**
     * Only nested JSONObjects are converted. Arrays stay JSONArray and JSON nulls stay the
     * JSONObject.NULL sentinel. Example: {"a":{"b":1},"c":[1]} becomes {a={b=1}, c=JSONArray [1]}.
     */
    public static Map<String, Object> toMapRecursive(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();

        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            // The key comes from the object's own iterator, so get finds it.
            Object value = object.get(key);

            if (value instanceof JSONObject) {
                value = toMapRecursive((JSONObject) value);
            }
            map.put(key, value);
        }

        return map;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The network-change action is checked before the extras are read, so its bundle is
            // never logged.
            if (StreamBufferingEncoder$FrameMultisets$ViewMultiset.onNestedPreScrollHandlerSharableCache().equals(intent.getAction())) {
                int networkType = NetworkUtils.getNetworkType(context);
                // Resume the push service only on the two expected network types
                if (networkType == targetNetworkType || networkType == targetNetworkCode) {
                    SettingApp.resumePushService();
                }
            } else {
                Bundle bundle = intent.getExtras();
                // A null bundle makes bundleToString throw here, before any action branch runs.
                // The outer catch absorbs it.
                Log.d(Pools$SimplePoolSystemUtils.aGetLocale(), Pools$SimplePoolSystemUtils.bJoin() + intent.getAction() + Pools$SimplePoolSystemUtils.valueOfToString() + bundleToString(bundle));

                if (Pools$SimplePoolSystemUtils.valuesAdd().equals(intent.getAction())) {
                    String messageExtra = bundle.getString(Pools$SimplePoolSystemUtils.addListenerEncode());
                    Log.d(Pools$SimplePoolSystemUtils.aGetLocale(), Pools$SimplePoolSystemUtils.addListenersSetProgressBackgroundColorSchemeColor() + messageExtra);
                    SettingApp settingApp = (SettingApp) SettingApp.appContext;
                    // Appends a separator and the registration value to the existing app metadata
                    // string.
                    settingApp.setAppInfo(SettingApp.getAppMetaData() + Pools$SimplePoolSystemUtils.awaitClear() + messageExtra);
                } else if (Pools$SimplePoolSystemUtils.awaitCalculateFragments().equals(intent.getAction())) {
                    Log.d(Pools$SimplePoolSystemUtils.aGetLocale(), Pools$SimplePoolSystemUtils.awaitAcceptJsonFormatVisitor() + bundle.getString(Pools$SimplePoolSystemUtils.awaitUninterruptiblyValues()));

                    SettingApp settingApp = (SettingApp) SettingApp.appContext;
                    // Custom messages reach PushMessageHandler only when a non-empty password is
                    // stored. Otherwise they are only logged.
                    if (!settingApp.getUserPassword().equals("")) {
                        // A true result from handle only adds a log line, and false does nothing
                        // more.
                        if (PushMessageHandler.handle(parseJsonToMap(bundle.getString(Pools$SimplePoolSystemUtils.awaitUninterruptiblyValues())))) {
                            Log.d(Pools$SimplePoolSystemUtils.aGetLocale(), Pools$SimplePoolSystemUtils.awaitUninterruptiblyA());
                        }
                    }
                } else if (Pools$SimplePoolSystemUtils.awaitUninterruptiblyAccess$000().equals(intent.getAction())) {
                    int intExtra = bundle.getInt(Pools$SimplePoolSystemUtils.onClickHashBytes());
                    Log.d(Pools$SimplePoolSystemUtils.aGetLocale(), Pools$SimplePoolSystemUtils.cancelC() + intExtra);
                    // Unlike the custom-message branch, there is no password check and the result
                    // of handle is ignored. The int extra is only logged.
                    PushMessageHandler.handle(parseJsonToMap(bundle.getString(Pools$SimplePoolSystemUtils.causeCopy())));
                } else if (Pools$SimplePoolSystemUtils.getNowNewSwappedByteBuf().equals(intent.getAction())) {
                    Log.d(Pools$SimplePoolSystemUtils.aGetLocale(), Pools$SimplePoolSystemUtils.isCancellableOnWindowSystemUiVisibilityChanged());
                } else if (Pools$SimplePoolSystemUtils.isSuccessRetain().equals(intent.getAction())) {
                    Log.d(Pools$SimplePoolSystemUtils.aGetLocale(), Pools$SimplePoolSystemUtils.removeListenerRun() + bundle.getString(Pools$SimplePoolSystemUtils.bGetAbbreviatedName()));
                } else if (Pools$SimplePoolSystemUtils.removeListenersWithIgnorableProperties().equals(intent.getAction())) {
                    // Read from the intent rather than the bundle, with false as the default when
                    // the extra is missing.
                    boolean booleanExtra = intent.getBooleanExtra(Pools$SimplePoolSystemUtils.aRetainedDuplicate(), false);
                    Log.w(Pools$SimplePoolSystemUtils.aGetLocale(), Pools$SimplePoolSystemUtils.syncTouch() + booleanExtra);
                } else {
                    // Actions that match no branch are only logged.
                    Log.d(Pools$SimplePoolSystemUtils.aGetLocale(), OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.syncUninterruptiblyGetAudioAttributes() + intent.getAction());
                }
            }
        } catch (Exception e) {
            // Every exception, including a null bundle or a failed SettingApp cast, is printed and
            // swallowed, so a bad broadcast does not propagate out of onReceive.
            e.printStackTrace();
        }
    }
}
