/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package io.netty.handler.codec.socks;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Supplies strings by name. Every public static method takes no arguments and returns whatever
 * MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token gives back for one fixed literal:
 * the simple class name, a dot, then that method's own name. The class has no fields, so the
 * accessors share no state, need no setup and can be called in any order. Nothing is cached, so
 * every call runs token again.
 */
public final class SocksCmdRequestDecoder$1Base64Variant {
    /**
     * This private constructor is the only one, so other classes cannot create instances. Every
     * member is static, so none is needed.
     */
    private SocksCmdRequestDecoder$1Base64Variant() {
    }

    /**
     * The literal is "SocksCmdRequestDecoder$1Base64Variant._getShortLEDeserialize". The "$1" is
     * an ordinary part of this top-level class's name, which Java allows in identifiers, not a
     * nested-class marker.
     */
    public static String _getShortLEDeserialize() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant._getShortLEDeserialize");
    }

    /**
     * Renaming this method does not change its literal. The key passed to token would then no
     * longer match the method's name unless the string is edited too.
     */
    public static String _getUnsignedMediumAddAll() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant._getUnsignedMediumAddAll");
    }

    public static String _getUnsignedMediumLENewArray() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant._getUnsignedMediumLENewArray");
    }

    /**
     * Like every accessor here, the key uses the simple class name with no package prefix. Moving
     * the class to another package therefore leaves the key unchanged.
     */
    public static String _setByteFindPropertyTypeResolver() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant._setByteFindPropertyTypeResolver");
    }

    public static String _setIntBeginAggregation() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant._setIntBeginAggregation");
    }

    public static String _setIntLEValueOf() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant._setIntLEValueOf");
    }

    /**
     * No parameter reaches token. The single string literal is its whole input, so editing that
     * literal is the only way, from this side, to change what comes back.
     */
    public static String _setLongEncodeAddress() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant._setLongEncodeAddress");
    }

    public static String _setLongLEGetLocationPath() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant._setLongLEGetLocationPath");
    }

    public static String _setMediumGetPendingWrite() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant._setMediumGetPendingWrite");
    }

    public static String deallocateGetEncryptedPacketLength() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant.deallocateGetEncryptedPacketLength");
    }

    public static String getBytesReadDeclaredField() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant.getBytesReadDeclaredField");
    }

    public static String getBytesSetAuthRequestVO() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant.getBytesSetAuthRequestVO");
    }

    /**
     * The result is returned directly and not stored. Two calls mean two separate token calls, and
     * any exception token throws goes straight to this method's caller.
     */
    public static String hasMemoryAddressGetTypeProperty() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant.hasMemoryAddressGetTypeProperty");
    }

    public static String internalNioBufferDstAddr() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant.internalNioBufferDstAddr");
    }

    public static String internalNioBufferInvokeUserEventTriggered() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant.internalNioBufferInvokeUserEventTriggered");
    }

    public static String isDirectSetDelegates() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant.isDirectSetDelegates");
    }

    public static String isReadOnlyWithLowerBoundType() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant.isReadOnlyWithLowerBoundType");
    }

    public static String memoryAddressAppend() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant.memoryAddressAppend");
    }

    /**
     * Like the others, this last accessor pairs the class name and its own method name in one
     * literal. An accessor added here needs a literal built the same way to keep the pattern.
     */
    public static String nioBufferSetActionView() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SocksCmdRequestDecoder$1Base64Variant.nioBufferSetActionView");
    }
}
