/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package e.b.a.s.l;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class ip$a {
    private ip$a() {
    }

    public static String aAE() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ip$a.aAE");
    }
}
