/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package d.v.a;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class an {
    private an() {
    }

    public static String aACompare() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("an.aACompare");
    }
}
