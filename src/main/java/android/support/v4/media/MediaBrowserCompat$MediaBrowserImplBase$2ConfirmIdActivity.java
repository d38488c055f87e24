/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package android.support.v4.media;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * The class holds no fields, and every accessor in it is a one-line static call to
 * MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token. What a caller gets back therefore
 * depends only on the string literal that the accessor passes in.
 */
public final class MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity {
    /**
     * The private, empty constructor keeps other classes from creating instances, which would
     * serve no purpose because every member is static.
     */
    private MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity() {
    }

    /**
     * The key literal is the simple class name, a dot and the method name. The link is purely
     * textual: renaming this method leaves its result unchanged, while editing the literal changes
     * the argument that token receives.
     */
    public static String compareToHeaderSensitivityDetector() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.compareToHeaderSensitivityDetector");
    }

    /**
     * The key differs from its neighbours only after the dot, so the method part alone keeps each
     * accessor's argument to token distinct within this class.
     */
    public static String compareToKeyToIndex() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.compareToKeyToIndex");
    }

    public static String compareToOnFailure() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.compareToOnFailure");
    }

    /**
     * If two accessors were given the same literal, they would pass token the same argument, so a
     * new or renamed key must not repeat one already used here.
     */
    public static String copyF() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.copyF");
    }

    public static String copyValueOf() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.copyValueOf");
    }

    public static String deleteOnExitSetBounds() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.deleteOnExitSetBounds");
    }

    public static String duplicateNext() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.duplicateNext");
    }

    public static String duplicateOnFinish() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.duplicateOnFinish");
    }

    public static String equalsReplaceFirst() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.equalsReplaceFirst");
    }

    /**
     * Callers see only the returned String. Nothing in this class checks or transforms the result,
     * so any handling of it belongs to the caller or to token.
     */
    public static String getBaseDirectoryRun() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getBaseDirectoryRun");
    }

    public static String getDiskFilenameSetMessageSizeEstimator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getDiskFilenameSetMessageSizeEstimator");
    }

    public static String getHttpDataTypeGetDecimalValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getHttpDataTypeGetDecimalValue");
    }

    public static String getPostfixStateCancelled() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getPostfixStateCancelled");
    }

    public static String getPrefixBeginRead() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getPrefixBeginRead");
    }

    public static String getValueWriteNull() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getValueWriteNull");
    }

    public static String hashCodeUnmodifiableEntries() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.hashCodeUnmodifiableEntries");
    }

    /**
     * The literal has no runtime tie to the class either: if the class were renamed, its keys
     * would keep the old prefix unless every literal were edited along with it.
     */
    public static String replaceRun() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.replaceRun");
    }

    public static String retainASetPadding() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.retainASetPadding");
    }

    public static String retainGetNonCriticalExtensionOIDs() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.retainGetNonCriticalExtensionOIDs");
    }

    public static String retainIsSuccess() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.retainIsSuccess");
    }

    public static String retainN() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.retainN");
    }

    /**
     * The $ in touchAccess$500 is an ordinary Java identifier character, and the literal repeats
     * it verbatim, so the key keeps it too.
     */
    public static String touchAccess$500() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.touchAccess$500");
    }

    /**
     * A new accessor here follows the same shape: a public static String method whose only
     * statement passes token a literal built from
     * "MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity", a dot and the new method's
     * name.
     */
    public static String touchOnDrawOver() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.touchOnDrawOver");
    }
}
