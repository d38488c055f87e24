/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package retrofit2;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * The class has only static accessors and no fields, so nothing is cached and each call goes
 * through token again; the accessors are kept in alphabetical order of name.
 */
public final class OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering {
    /**
     * The private constructor keeps the class from being instantiated, so all use goes through the
     * static methods.
     */
    private OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering() {
    }

    /**
     * Each accessor passes a key made of this class's name (with its $), a dot and the accessor's
     * own name. Renaming a method alone leaves its key as it is, while editing the string changes
     * the key.
     */
    public static String applyOnAudioInfoChanged() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.applyOnAudioInfoChanged");
    }

    public static String applySize() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.applySize");
    }

    public static String clampViewPositionHorizontalAllocArrays() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.clampViewPositionHorizontalAllocArrays");
    }

    public static String clampViewPositionVerticalA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.clampViewPositionVerticalA");
    }

    public static String closeOtherDrawerSubmit() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.closeOtherDrawerSubmit");
    }

    public static String collectDefaultsEdgesConnecting() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.collectDefaultsEdgesConnecting");
    }

    public static String createFromFontFamilyFilesResourceEntrySetTruncated() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.createFromFontFamilyFilesResourceEntrySetTruncated");
    }

    public static String createFromFontInfoRetain() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.createFromFontInfoRetain");
    }

    public static String createFromResourcesFontFileA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.createFromResourcesFontFileA");
    }

    public static String currentConsumerIndexStandardIsEmpty() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.currentConsumerIndexStandardIsEmpty");
    }

    public static String currentProducerIndexN() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.currentProducerIndexN");
    }

    /**
     * As with every accessor here, there is no argument, so the result depends only on the fixed
     * key string and on token.
     */
    public static String drainPutAll() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.drainPutAll");
    }

    public static String elementSetPut() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.elementSetPut");
    }

    public static String enabledByDefaultReplace() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.enabledByDefaultReplace");
    }

    public static String enabledInDoReadBytes() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.enabledInDoReadBytes");
    }

    public static String equalsCompare() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.equalsCompare");
    }

    public static String fillContentToString() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.fillContentToString");
    }

    public static String getMaskAppend() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.getMaskAppend");
    }

    public static String getViewHorizontalDragRangeCount() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.getViewHorizontalDragRangeCount");
    }

    public static String hashCodeAddListener() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.hashCodeAddListener");
    }

    public static String offerIfBelowThresholdDetach() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.offerIfBelowThresholdDetach");
    }

    public static String onClickSetCurrentRequest() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.onClickSetCurrentRequest");
    }

    public static String onEdgeDragStartedRotational0() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.onEdgeDragStartedRotational0");
    }

    public static String peekFlush() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.peekFlush");
    }

    public static String pollCapacity() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.pollCapacity");
    }

    public static String relaxedOfferOnInitializeAccessibilityEvent() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.relaxedOfferOnInitializeAccessibilityEvent");
    }

    public static String relaxedPeekClone() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.relaxedPeekClone");
    }

    public static String relaxedPollIncrement() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.relaxedPollIncrement");
    }

    /**
     * The key literal, not the method name, decides what token receives, so the two must be edited
     * together to stay matched.
     */
    public static String runGetUdid() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.runGetUdid");
    }

    public static String setCalendarA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.setCalendarA");
    }

    public static String syncUninterruptiblyGetAudioAttributes() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.syncUninterruptiblyGetAudioAttributes");
    }

    public static String toStringCall() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.toStringCall");
    }

    public static String valueOfWaitForValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.valueOfWaitForValue");
    }

    public static String valuesContent() {
        // A new accessor follows this same form, with a key string that matches its own name so
        // that keys stay distinct from one another.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.valuesContent");
    }
}
