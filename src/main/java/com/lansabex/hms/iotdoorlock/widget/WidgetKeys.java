/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.lansabex.hms.iotdoorlock.widget;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class WidgetKeys {
    private WidgetKeys() {
    }

    public static String endDateKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WidgetKeys.endDateKey");
    }

    public static String endTimeKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WidgetKeys.endTimeKey");
    }

    public static String getLanguageKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WidgetKeys.getLanguageKey");
    }

    public static String idKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WidgetKeys.idKey");
    }

    public static String nameKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WidgetKeys.nameKey");
    }

    public static String permissionsKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WidgetKeys.permissionsKey");
    }

    public static String profileFlagKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WidgetKeys.profileFlagKey");
    }

    public static String profileImageKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WidgetKeys.profileImageKey");
    }

    public static String startDateKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WidgetKeys.startDateKey");
    }

    public static String startTimeKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WidgetKeys.startTimeKey");
    }
}
