/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package e.d.a.a.o.l.v.n;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class hConnectToDeviceGuideFragment {
    private hConnectToDeviceGuideFragment() {
    }

    public static String aAHashCodeA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("hConnectToDeviceGuideFragment.aAHashCodeA");
    }

    public static String aSetSupportButtonTintMode() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("hConnectToDeviceGuideFragment.aSetSupportButtonTintMode");
    }

    public static String bWriteToParcel() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("hConnectToDeviceGuideFragment.bWriteToParcel");
    }
}
