/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package android.support.v7.widget;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Every member is a static accessor with no shared state. Each accessor passes its own fixed
 * literal to MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token and returns exactly
 * what that call returns.
 */
public final class OpReordererWifiStatusCheckActivity$7 {
    /**
     * The private, empty constructor stops other code from creating instances, which are never
     * needed because nothing here is per-object.
     */
    private OpReordererWifiStatusCheckActivity$7() {
    }

    /**
     * The key is "OpReordererWifiStatusCheckActivity$7", a dot and the method name. It omits the
     * package android.support.v7.widget, so only the simple class name sets these keys apart from
     * those in the other holder classes.
     */
    public static String aAddAll() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.aAddAll");
    }

    public static String aEncode() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.aEncode");
    }

    public static String acceptGetBaseline() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.acceptGetBaseline");
    }

    public static String appendFieldsInValueOf() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.appendFieldsInValueOf");
    }

    public static String checkNotNullDelegate() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.checkNotNullDelegate");
    }

    /**
     * The literal is tied to the method only by text: renaming the method leaves its result
     * unchanged, while editing the literal changes token's argument.
     */
    public static String createConcurrentCoapResourceSetReuseAddress() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.createConcurrentCoapResourceSetReuseAddress");
    }

    public static String getExcludeFieldNamesNodeOrder() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.getExcludeFieldNamesNodeOrder");
    }

    public static String getExecutorReadLine() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.getExecutorReadLine");
    }

    public static String getThreadCountSetTint() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.getThreadCountSetTint");
    }

    public static String getUpToClassA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.getUpToClassA");
    }

    public static String getValueSetLargeIcon() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.getValueSetLargeIcon");
    }

    public static String hasAlphaOrder() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.hasAlphaOrder");
    }

    public static String isAppendStaticsFirstKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.isAppendStaticsFirstKey");
    }

    /**
     * Each key in this class differs from the others only after the dot. A duplicated method part
     * would make two accessors pass token the same argument.
     */
    public static String isAppendTransientsIsCancelled() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled");
    }

    public static String isVisibleMaxBytesPerRead() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.isVisibleMaxBytesPerRead");
    }

    public static String onClickGetContentSerializer() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.onClickGetContentSerializer");
    }

    public static String onExtrasChangedA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.onExtrasChangedA");
    }

    public static String onSessionDestroyedX() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.onSessionDestroyedX");
    }

    public static String onSessionEventTranslate() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.onSessionEventTranslate");
    }

    public static String onShuffleModeChangedA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.onShuffleModeChangedA");
    }

    public static String onShuffleModeChanged_reportInvalidEOFInValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.onShuffleModeChanged_reportInvalidEOFInValue");
    }

    public static String postToHandlerWriteDouble() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.postToHandlerWriteDouble");
    }

    public static String reflectionAppendArrayRetainedDuplicate() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.reflectionAppendArrayRetainedDuplicate");
    }

    /**
     * The $000 in the name is an ordinary identifier character sequence, and the literal repeats
     * it verbatim, so the key keeps it as well.
     */
    public static String setAppendStaticsAccess$000() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.setAppendStaticsAccess$000");
    }

    public static String setAppendTransientsAddDouble() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.setAppendTransientsAddDouble");
    }

    public static String setExcludeFieldNamesLongValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.setExcludeFieldNamesLongValue");
    }

    public static String setHandlerReadByte() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.setHandlerReadByte");
    }

    public static String toNoNullStringArrayC() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.toNoNullStringArrayC");
    }

    public static String toNoNullStringArrayValuesBuilder() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.toNoNullStringArrayValuesBuilder");
    }

    public static String toStringA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.toStringA");
    }

    /**
     * As with setAppendStaticsAccess$000, the $602 suffix appears unchanged in both the method
     * name and its literal.
     */
    public static String toStringAccess$602() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.toStringAccess$602");
    }

    public static String toStringCurrentToken() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.toStringCurrentToken");
    }

    public static String toStringExcludeDispatchNestedPreScroll() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.toStringExcludeDispatchNestedPreScroll");
    }

    public static String toStringExcludeOnResponse() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.toStringExcludeOnResponse");
    }

    /**
     * There is no caching or fallback here: each call makes its own token call, and any result or
     * exception from token reaches the caller directly.
     */
    public static String toStringGetUnsignedMedium() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.toStringGetUnsignedMedium");
    }

    public static String toStringLocalAddress() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.toStringLocalAddress");
    }

    public static String valueOfConstruct() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.valueOfConstruct");
    }

    public static String valueOfOnPingRead() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.valueOfOnPingRead");
    }

    public static String valuesHeadSet() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.valuesHeadSet");
    }

    /**
     * A new accessor follows the same shape: a public static String method whose single statement
     * passes token "OpReordererWifiStatusCheckActivity$7." followed by the new name.
     */
    public static String valuesPutAll() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OpReordererWifiStatusCheckActivity$7.valuesPutAll");
    }
}
