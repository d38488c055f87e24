/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class SettingStrings {
    private SettingStrings() {
    }

    public static String deletableTypeValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingStrings.deletableTypeValue");
    }

    public static String doorlockIdKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingStrings.doorlockIdKey");
    }

    public static String endDateKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingStrings.endDateKey");
    }

    public static String keyCountKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingStrings.keyCountKey");
    }

    public static String lockedTypeValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingStrings.lockedTypeValue");
    }

    public static String ownerIdKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingStrings.ownerIdKey");
    }

    public static String primaryKeyType() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingStrings.primaryKeyType");
    }

    public static String separator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingStrings.separator");
    }

    public static String userIdKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingStrings.userIdKey");
    }
}
