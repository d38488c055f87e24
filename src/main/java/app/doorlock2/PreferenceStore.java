package app.doorlock2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The app's key-value settings. The Dagger component hands it the SharedPreferences file
 * SMARTDOOR_PREF; the door-lock key files are named here too.
 */
public class PreferenceStore {

    public static final String PREFS_NAME = "SMARTDOOR_PREF";
    // Per door lock (device id without dashes): the encrypted SMK, and the encrypted data key.
    public static final String DOOR_LOCK_PREFS_NAME = "DOOR_LOCK_PREFS";
    public static final String DOOR_LOCK_KEY_PREFS_NAME = "DOOR_LOCK_KEY_PREFS";

    public static final String KEY_ADDRESS = "KEY_ADDRESS";
    public static final String KEY_LATITUDE = "KEY_LATITUDE";
    public static final String KEY_LONGITUDE = "KEY_LONGITUDE";
    public static final String KEY_LOCATION_CHANGED = "KEY_LOCATION_CHANGED";
    // The location the map picker saves (ActivityHost.saveHomeLocation) is the one the location screen and the
    // add-lock registration read.
    public static final String KEY_HOME_SET = KEY_LOCATION_CHANGED;
    public static final String KEY_HOME_ADDRESS = KEY_ADDRESS;
    public static final String KEY_HOME_LAT = KEY_LATITUDE;
    public static final String KEY_HOME_LNG = KEY_LONGITUDE;
    public static final String KEY_REGION_CODE = "KEY_REGION_CODE";
    public static final String KEY_SELECTED_COUNTRY = "KEY_SELECTED_COUNTRY";

    public SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static void save(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public String getStringOrEmpty(String key, String defValue) {
        String value = prefs.getString(key, defValue);
        return value == null ? "" : value;
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return prefs.getStringSet(key, defValue);
    }

    public void putStringSet(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }

    /**
     * Drops the stored keys of one door lock from both key files; they are kept under the device
     * id without dashes, upper-cased.
     */
    public static void removeDevice(Context context, String deviceId) {
        String key = deviceId.replaceAll("-", "").toUpperCase();
        context.getSharedPreferences(DOOR_LOCK_PREFS_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
        context.getSharedPreferences(DOOR_LOCK_KEY_PREFS_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
