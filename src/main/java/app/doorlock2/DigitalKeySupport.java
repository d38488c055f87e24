/*
 * Checks, through an external content provider, whether the device supports UWB and then a digital
 * key. It also reads the stored UWB device ids and a stored device UID from the prefs store.
 */
package app.doorlock2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashSet;

import log.Logger;

public class DigitalKeySupport {
    public static final String logTag;

    static {
        logTag = "o0";
    }

    /**
     * Calls the provider's "uwb_supported" method and, only if that reports true, its
     * "digitalkey_supported" method, reading "is_supported" from each reply. Both must be true for
     * a true result. A missing provider, a null reply or any exception is logged and treated as
     * false.
     */
    public static boolean isDigitalKeySupported(Context context) {
        boolean isUwbSupported = false;
        boolean bDigitalKeySupported = false;
        try {
            Uri uriService = Uri.parse("content://com.samsung.android.digitalkey.provider.appinfo");
            Bundle ret = context.getContentResolver().call(uriService, "uwb_supported", null, null);
            isUwbSupported = ret.getBoolean("is_supported");
        } catch (Exception e) {
            Logger.tag(logTag).error(e.getMessage());
        }
        if (!isUwbSupported) {
            return false;
        }
        try {
            Uri uriService2 = Uri.parse("content://com.samsung.android.digitalkey.provider.appinfo");
            Bundle ret2 = context.getContentResolver().call(uriService2, "digitalkey_supported", null, null);
            bDigitalKeySupported = ret2.getBoolean("is_supported");
        } catch (Exception e2) {
            Logger.tag(logTag).error(e2.getMessage());
        }
        if (!bDigitalKeySupported) {
            return false;
        }
        return true;
    }

    /**
     * True when deviceId is in the set stored under "key_uwb_device_ids"; if no set is stored, the
     * result is false.
     */
    public static boolean isUwbDevice(PreferenceStore prefs, String deviceId) {
        return prefs.getStringSet("key_uwb_device_ids", new HashSet<>()).contains(deviceId);
    }

    public static String getSkmsDeviceUid(PreferenceStore prefs) {
        return prefs.getString("key_skms_device_uid", "");
    }
}
