/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package e.d.a.a.o.d0.b0;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class ff {
    private ff() {
    }

    public static String aAFAA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ff.aAFAA");
    }

    public static String aAOnActivityDestroyed() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ff.aAOnActivityDestroyed");
    }

    public static String aAOnNestedScrollAccepted() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ff.aAOnNestedScrollAccepted");
    }

    public static String bBM() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ff.bBM");
    }

    public static String bCAA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ff.bCAA");
    }

    public static String bFB() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ff.bFB");
    }

    public static String cAAA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ff.cAAA");
    }

    public static String cAAIsValidRegistered() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ff.cAAIsValidRegistered");
    }
}
