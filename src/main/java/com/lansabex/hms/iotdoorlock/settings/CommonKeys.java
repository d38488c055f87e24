/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class CommonKeys {
    private CommonKeys() {
    }

    public static String accountKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonKeys.accountKey");
    }

    public static String extraKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonKeys.extraKey");
    }

    public static String inflaterService() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonKeys.inflaterService");
    }
}
