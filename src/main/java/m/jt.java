/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package m;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class jt {
    private jt() {
    }

    public static String aR() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("jt.aR");
    }

    public static String setAlphaGetCommonTag() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("jt.setAlphaGetCommonTag");
    }
}
