package com.lansabex.hms.iotdoorlock.common.utils;

import android.content.Context;

/**
 * The old screens' name for the app's preference store: app.doorlock2.PreferenceStore opened on a
 * named SharedPreferences file, plus the members only the old screens call.
 */
public class PreferenceStore extends app.doorlock2.PreferenceStore {

    public PreferenceStore(Context context, String name) {
        super(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }

    public void putLong(String key, long value) { prefs.edit().putLong(key, value).apply(); }

    public void setBoolean(String key, boolean value) { putBoolean(key, value); }

    public void put(String key, String value) { putString(key, value); }

    public void clear() { prefs.edit().clear().apply(); }
}
