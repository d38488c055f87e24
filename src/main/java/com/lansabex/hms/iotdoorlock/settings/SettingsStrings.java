/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class SettingsStrings {
    private SettingsStrings() {
    }

    public static String componentClass() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStrings.componentClass");
    }

    public static String componentPackage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStrings.componentPackage");
    }

    public static String fallbackAction() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStrings.fallbackAction");
    }

    public static String networkAvailableKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStrings.networkAvailableKey");
    }

    public static String nextFlagKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStrings.nextFlagKey");
    }

    public static String regInfoKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStrings.regInfoKey");
    }
}
