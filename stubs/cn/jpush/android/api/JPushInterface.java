// Stand-in for the JPush SDK's JPushInterface (cn.jpush.android.api; no registry serves the SDK).
// Only the members the old UI calls. It keeps the push state a device would: init gives the app a
// registration id, stopPush/resumePush switch the connection off and on.
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public class JPushInterface {
    private static String registrationId = "";
    private static boolean connected;
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) { debugMode = debug; }

    public static void init(Context context) {
        if (registrationId.isEmpty()) { registrationId = UUID.randomUUID().toString().replace("-", ""); }
        connected = true;
    }

    public static String getRegistrationID(Context context) { return registrationId; }

    public static boolean getConnectionState(Context context) { return connected; }

    public static void resumePush(Context context) { if (!registrationId.isEmpty()) { connected = true; } }

    public static void stopPush(Context context) { connected = false; }
}
