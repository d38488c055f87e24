/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package org.apache.commons.codec;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Supplies strings by name. Each public static method takes no arguments and returns what
 * MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token yields for one literal:
 * "DecoderExceptionConcurrentHashMapV8$ObjectToLong", a dot, then that method's own name. The
 * class has no fields, so the accessors hold no shared state, need no setup and may be called in
 * any order. Results are not cached, so token runs on every call.
 */
public final class DecoderExceptionConcurrentHashMapV8$ObjectToLong {
    /**
     * The only constructor is private and the class is final. Nothing outside can make an instance
     * or a subclass, and every accessor is static.
     */
    private DecoderExceptionConcurrentHashMapV8$ObjectToLong() {
    }

    /**
     * The literal here is "DecoderExceptionConcurrentHashMapV8$ObjectToLong._getByte_setLongLE".
     * The "$" belongs to the top-level class name, and the underscore in the middle is part of the
     * method name, both copied exactly.
     */
    public static String _getByte_setLongLE() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong._getByte_setLongLE");
    }

    public static String _getIntIsPartialSuccess() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong._getIntIsPartialSuccess");
    }

    /**
     * The string is the only input to token. Renaming the method without editing the literal would
     * leave the old key in use.
     */
    public static String _getIntLEGetFileForUri() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong._getIntLEGetFileForUri");
    }

    public static String _getLongGetUncaughtExceptionHandler() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong._getLongGetUncaughtExceptionHandler");
    }

    public static String _getLongLENumThreadLocalCaches() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong._getLongLENumThreadLocalCaches");
    }

    /**
     * _getShortA follows the same rule as the longer names. Its key ends in "._getShortA" with
     * nothing added.
     */
    public static String _getShortA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong._getShortA");
    }

    public static String aSetLayoutFrozen() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.aSetLayoutFrozen");
    }

    public static String bytesAvailableIsResetSent() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.bytesAvailableIsResetSent");
    }

    public static String bytesAvailableOnDrawableLoadedFromResources() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.bytesAvailableOnDrawableLoadedFromResources");
    }

    /**
     * The digit in c2bSetOverflowIcon is simply part of the identifier. It appears unchanged in
     * the literal.
     */
    public static String c2bSetOverflowIcon() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.c2bSetOverflowIcon");
    }

    /**
     * containsDispatch, containsTouch and containsTransform share the prefix "contains". Token
     * receives the whole name, so each is a separate key.
     */
    public static String containsDispatch() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.containsDispatch");
    }

    public static String containsTouch() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.containsTouch");
    }

    public static String containsTransform() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.containsTransform");
    }

    public static String decorateGetInt() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateGetInt");
    }

    /**
     * This accessor has no try/catch, like all the others. An exception thrown by token reaches
     * the caller unchanged.
     */
    public static String decorateOfferLast() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateOfferLast");
    }

    public static String decorateOnAnimationUpdate() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateOnAnimationUpdate");
    }

    public static String decorateRetain() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateRetain");
    }

    /**
     * The three delegate accessors differ only after "delegate". Keeping each literal equal to its
     * method name keeps their keys apart.
     */
    public static String delegateEnsureCapacity() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.delegateEnsureCapacity");
    }

    public static String delegateFindViewHolder() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.delegateFindViewHolder");
    }

    public static String delegateWithSimpleName() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.delegateWithSimpleName");
    }

    public static String entriesComputeBalancedWait() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.entriesComputeBalancedWait");
    }

    public static String entriesOnChildDetachedFromWindow() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.entriesOnChildDetachedFromWindow");
    }

    /**
     * Whatever token returns, including null if it ever did, is passed back unchanged. This method
     * adds no check of its own.
     */
    public static String getAllAsStringDoDisconnect() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.getAllAsStringDoDisconnect");
    }

    public static String getAsStringSetEstimatorValues() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.getAsStringSetEstimatorValues");
    }

    public static String getFindPOJOBuilder() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.getFindPOJOBuilder");
    }

    public static String getSetIconTintMode() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.getSetIconTintMode");
    }

    /**
     * A name containing "Exception" does not make this method throw anything itself. Its body is
     * only the token call.
     */
    public static String iteratorAsStringNewDecoderException() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.iteratorAsStringNewDecoderException");
    }

    public static String iteratorGetMsgDate() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.iteratorGetMsgDate");
    }

    public static String iteratorParseAsInt() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.iteratorParseAsInt");
    }

    public static String mapApplyTransformation() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.mapApplyTransformation");
    }

    /**
     * Each call evaluates token anew. Callers that need the same string repeatedly may call this
     * as often as they like, since no state here changes.
     */
    public static String onReceiveRandom() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.onReceiveRandom");
    }

    public static String readBytesHasUnsafe() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.readBytesHasUnsafe");
    }

    public static String readBytesLeftFlush0() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.readBytesLeftFlush0");
    }

    public static String readIsStructured() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.readIsStructured");
    }

    public static String readLongStreamId() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.readLongStreamId");
    }

    public static String readNextByteApply() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.readNextByteApply");
    }

    /**
     * removeAllA and removeAllNullNode just below form another pair that shares a prefix, with two
     * distinct literals.
     */
    public static String removeAllA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.removeAllA");
    }

    public static String removeAllNullNode() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.removeAllNullNode");
    }

    public static String replaceValuesAdd() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.replaceValuesAdd");
    }

    public static String replaceValuesOnRestoreInstanceState() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.replaceValuesOnRestoreInstanceState");
    }

    /**
     * The four run accessors, runAppend, runCalculateSpeedPerPixel, runInitializerNames and
     * runReadValue, are static. Being bound at compile time, they cannot be replaced by a
     * subclass.
     */
    public static String runAppend() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.runAppend");
    }

    public static String runCalculateSpeedPerPixel() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.runCalculateSpeedPerPixel");
    }

    public static String runInitializerNames() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.runInitializerNames");
    }

    public static String runReadValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.runReadValue");
    }

    /**
     * This is the last accessor of the class. A new one needs a literal that starts with the
     * simple class name and a dot and ends with its own method name, as every accessor here does.
     */
    public static String writeAsciiAdd0() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("DecoderExceptionConcurrentHashMapV8$ObjectToLong.writeAsciiAdd0");
    }
}
