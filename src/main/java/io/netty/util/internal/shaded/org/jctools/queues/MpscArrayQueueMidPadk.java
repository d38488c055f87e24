/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package io.netty.util.internal.shaded.org.jctools.queues;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Supplies strings by name. Each public static method has no parameters and passes one literal,
 * "MpscArrayQueueMidPadk." followed by its own method name, to
 * MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token, then returns that result. With no
 * fields there is no shared state, no setup and no order of calls to keep. Nothing is cached
 * between calls.
 */
public final class MpscArrayQueueMidPadk {
    /**
     * The only constructor is private, which blocks instantiation from outside. All accessors are
     * static.
     */
    private MpscArrayQueueMidPadk() {
    }

    /**
     * _withBaseColGetSize and _withBaseSingleDstBuffer start alike, but each literal carries the
     * full method name. Token therefore sees two different keys.
     */
    public static String _withBaseColGetSize() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk._withBaseColGetSize");
    }

    public static String _withBaseSingleDstBuffer() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk._withBaseSingleDstBuffer");
    }

    public static String _withMapperFeaturesGetLong() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk._withMapperFeaturesGetLong");
    }

    public static String _withMapperFeaturesIsRoot0() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk._withMapperFeaturesIsRoot0");
    }

    public static String constructDefaultPrettyPrinterValues() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.constructDefaultPrettyPrinterValues");
    }

    public static String getDefaultPrettyPrinterFindClass() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.getDefaultPrettyPrinterFindClass");
    }

    public static String getFilterProviderIterator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.getFilterProviderIterator");
    }

    public static String getItemWriteNumber() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.getItemWriteNumber");
    }

    /**
     * The "$1400" in this name is made of ordinary identifier characters. It appears unchanged in
     * the literal "MpscArrayQueueMidPadk.getSerializationFeaturesAccess$1400".
     */
    public static String getSerializationFeaturesAccess$1400() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.getSerializationFeaturesAccess$1400");
    }

    public static String getSerializationInclusionSetSoLinger() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.getSerializationInclusionSetSoLinger");
    }

    public static String hasSerializationFeaturesKeyAt() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.hasSerializationFeaturesKeyAt");
    }

    public static String initializeGetAccessibleConstructor() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.initializeGetAccessibleConstructor");
    }

    /**
     * The underscore inside introspect_getLongLE is kept in the literal as well. The key is
     * character for character the class name, a dot and the method name.
     */
    public static String introspect_getLongLE() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.introspect_getLongLE");
    }

    public static String isEnabledOnHeaders() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.isEnabledOnHeaders");
    }

    public static String isEnabledRequestWindowFeature() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.isEnabledRequestWindowFeature");
    }

    /**
     * The result of token is returned as is: no null check, no copy, no caching. Any exception
     * from token goes straight to the caller.
     */
    public static String useRootWrappingInvokeUserEventTriggered() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.useRootWrappingInvokeUserEventTriggered");
    }

    public static String withDispatchNestedScroll() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.withDispatchNestedScroll");
    }

    public static String withMoveToState() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.withMoveToState");
    }

    /**
     * Editing this method's name without its literal would leave the old key in place. The two are
     * tied only by being written the same.
     */
    public static String withRetainedDuplicate() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.withRetainedDuplicate");
    }

    public static String withSetResMsg() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.withSetResMsg");
    }

    public static String withSvElement() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.withSvElement");
    }

    /**
     * This is the last accessor of the class. Any new one follows the same one-literal pattern.
     */
    public static String withToByteArray() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("MpscArrayQueueMidPadk.withToByteArray");
    }
}
