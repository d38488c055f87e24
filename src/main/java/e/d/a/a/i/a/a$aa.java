/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package e.d.a.a.i.a;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class a$aa {
    private a$aa() {
    }

    public static String kCB() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("a$aa.kCB");
    }
}
