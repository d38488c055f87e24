/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class SharedStrings {
    private SharedStrings() {
    }

    public static String directModeKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SharedStrings.directModeKey");
    }

    public static String firstRunKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SharedStrings.firstRunKey");
    }

    public static String forwardedStringKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SharedStrings.forwardedStringKey");
    }

    public static String layoutInflaterService() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SharedStrings.layoutInflaterService");
    }

    public static String lineSeparator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SharedStrings.lineSeparator");
    }

    public static String selectedOptionKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SharedStrings.selectedOptionKey");
    }

    public static String settingsClassName() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SharedStrings.settingsClassName");
    }

    public static String settingsPackageName() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SharedStrings.settingsPackageName");
    }

    public static String wifiSettingsAction() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SharedStrings.wifiSettingsAction");
    }
}
