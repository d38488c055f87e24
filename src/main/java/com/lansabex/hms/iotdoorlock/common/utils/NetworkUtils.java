/*
 * Maps the currently active network to a small code, treating a missing or disconnected network as
 * none.
 */
package com.lansabex.hms.iotdoorlock.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The active network: 0 = none, 1 = Wi-Fi, 2 = mobile data, 3 = other. */
public class NetworkUtils {
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) { return 0; }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) { return 1; }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) { return 2; }
        // Any other connected type, such as ethernet, falls through to 3.
        return 3;
    }

    /**
     * Alias that returns the same code.
     */
    public static int getNetworkState(Context context) { return getNetworkType(context); }
}
