/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package d.i.n;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class km$a {
    private km$a() {
    }

    public static String aAAOnDismiss() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("km$a.aAAOnDismiss");
    }

    public static String aWriteByte() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("km$a.aWriteByte");
    }

    public static String bCAGenerateDefaultLayoutParams() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("km$a.bCAGenerateDefaultLayoutParams");
    }

    public static String cASetShowDividerVertical() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("km$a.cASetShowDividerVertical");
    }
}
