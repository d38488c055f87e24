package app.doorlock2;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * The name most screens use for ActivityHost: the app-wide helper built by the Dagger component
 * from the preference store, the application context and the WifiManager.
 */
public class AppUtils extends ActivityHost {

    public AppUtils(PreferenceStore prefs, Context context, WifiManager wifiManager) {
        super(prefs, context, wifiManager);
    }
}
