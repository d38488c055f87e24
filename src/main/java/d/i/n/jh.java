/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package d.i.n;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class jh {
    private jh() {
    }

    public static String aADJ() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("jh.aADJ");
    }

    public static String bAFA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("jh.bAFA");
    }
}
