/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.google.common.util.concurrent;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class ContextHolder {
    private ContextHolder() {
    }

    public static String getIntentAction() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ContextHolder.getIntentAction");
    }
}
