package app.doorlock2;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The files the user picked, as ActivityHost.saveSelectedFiles stores them (JSON list under
 * KEY_PREF_SELECTED_FILES of SMARTDOOR_PREF).
 */
public class AccountCache {

    public Context context;

    public AccountCache(Context context) {
        this.context = context;
    }

    public List<String> getEntries() {
        String json = context.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE)
                .getString("KEY_PREF_SELECTED_FILES", "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
    }
}
