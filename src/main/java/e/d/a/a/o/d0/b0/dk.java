/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package e.d.a.a.o.d0.b0;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class dk {
    private dk() {
    }

    public static String aAA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("dk.aAA");
    }

    public static String aD() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("dk.aD");
    }

    public static String aN() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("dk.aN");
    }

    public static String bSetIconTintList() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("dk.bSetIconTintList");
    }
}
