/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package e.d.a.a.o.l.v.n;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class iv {
    private iv() {
    }

    public static String setAutoMirroredA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("iv.setAutoMirroredA");
    }

    public static String setHotspotGetRgstDt() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("iv.setHotspotGetRgstDt");
    }
}
