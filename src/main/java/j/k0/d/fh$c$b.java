/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package j.k0.d;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class fh$c$b {
    private fh$c$b() {
    }

    public static String aAGetAtthImageUrl() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("fh$c$b.aAGetAtthImageUrl");
    }

    public static String aAQ() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("fh$c$b.aAQ");
    }

    public static String cBBA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("fh$c$b.cBBA");
    }

    public static String cF() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("fh$c$b.cF");
    }

    public static String cSetContentInsetEndWithActions() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("fh$c$b.cSetContentInsetEndWithActions");
    }

    public static String dH0() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("fh$c$b.dH0");
    }
}
