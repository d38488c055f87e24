/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class StringKeys {
    private StringKeys() {
    }

    public static String accountIdKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringKeys.accountIdKey");
    }

    public static String countKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringKeys.countKey");
    }

    public static String doorlockIdKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringKeys.doorlockIdKey");
    }

    public static String hintKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringKeys.hintKey");
    }

    public static String inviteNameKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringKeys.inviteNameKey");
    }

    public static String nicknameFlagKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringKeys.nicknameFlagKey");
    }

    public static String nicknameKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringKeys.nicknameKey");
    }

    public static String userEmailKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringKeys.userEmailKey");
    }

    public static String userIdKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringKeys.userIdKey");
    }
}
