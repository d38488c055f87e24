/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class StringTable {
    private StringTable() {
    }

    public static String extraAddress() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringTable.extraAddress");
    }

    public static String extraDoorlockId() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringTable.extraDoorlockId");
    }

    public static String flagExtraKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringTable.flagExtraKey");
    }

    public static String inviteAction() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringTable.inviteAction");
    }

    public static String inviteUriPrefix() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringTable.inviteUriPrefix");
    }

    public static String keyCountField() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringTable.keyCountField");
    }

    public static String messageExtraKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringTable.messageExtraKey");
    }

    public static String paramEmail() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringTable.paramEmail");
    }

    public static String partSeparator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringTable.partSeparator");
    }

    public static String textSeparator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringTable.textSeparator");
    }
}
