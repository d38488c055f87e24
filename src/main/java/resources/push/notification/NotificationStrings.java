/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package resources.push.notification;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class NotificationStrings {
    private NotificationStrings() {
    }

    public static String extraContentKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("NotificationStrings.extraContentKey");
    }

    public static String extraTitleKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("NotificationStrings.extraTitleKey");
    }

    public static String notificationOpenedPrefix() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("NotificationStrings.notificationOpenedPrefix");
    }

    public static String notifyArrivedPrefix() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("NotificationStrings.notifyArrivedPrefix");
    }

    public static String notifyDismissPrefix() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("NotificationStrings.notifyDismissPrefix");
    }

    public static String registerPrefix() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("NotificationStrings.registerPrefix");
    }

    public static String sourceSeparator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("NotificationStrings.sourceSeparator");
    }

    public static String tagOperatorMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("NotificationStrings.tagOperatorMessage");
    }
}
