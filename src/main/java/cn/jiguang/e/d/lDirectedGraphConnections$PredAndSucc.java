/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package cn.jiguang.e.d;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Holds no fields and only static accessors, so calls share no state and may come in any order.
 * Each accessor hands token a fixed key made of the class name, a dot and its own name.
 */
public final class lDirectedGraphConnections$PredAndSucc {
    /**
     * Private and empty, so no instance can be made from outside; callers use the static accessors
     * directly.
     */
    private lDirectedGraphConnections$PredAndSucc() {
    }

    /**
     * The leading underscore is part of the key literal, so it must match the method name exactly
     * for the key shape to hold.
     */
    public static String _releaseBuffersToByteArray() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc._releaseBuffersToByteArray");
    }

    /**
     * Returns token's result unchanged: nothing here caches it, checks it for null or catches what
     * token throws.
     */
    public static String _verifyValueWriteDescendingIterator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc._verifyValueWriteDescendingIterator");
    }

    /**
     * The key is a string literal, not derived from the method at run time, so renaming this
     * method leaves the key as it was.
     */
    public static String _writeBinaryGetTypeArguments() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc._writeBinaryGetTypeArguments");
    }

    /**
     * Keys of this class all start with the class name, so they stay distinct from those of other
     * holders calling the same token.
     */
    public static String _writeBinaryInstantiationException() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc._writeBinaryInstantiationException");
    }

    public static String _writeBinarySmoothScrollToPosition() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc._writeBinarySmoothScrollToPosition");
    }

    /**
     * Takes no arguments, so the result can depend only on this key and on token itself.
     */
    public static String _writeCustomStringSegment2Run() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc._writeCustomStringSegment2Run");
    }

    public static String _writePPFieldNamePerformAccessibilityAction() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc._writePPFieldNamePerformAccessibilityAction");
    }

    /**
     * The package name is not in the key, so moving the class to another package leaves every key
     * here unchanged.
     */
    public static String _writePPFieldNameSetEpollMode() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc._writePPFieldNameSetEpollMode");
    }

    public static String _writeStringSegmentsOnNavigationItemSelected() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc._writeStringSegmentsOnNavigationItemSelected");
    }

    public static String _writeUTF8Segment2Touch() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc._writeUTF8Segment2Touch");
    }

    /**
     * This key and the one for _writeUTF8SegmentsDelegate share the _writeUTF8Segment start and
     * differ only in the final part.
     */
    public static String _writeUTF8SegmentNewWebsocketDecoder() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc._writeUTF8SegmentNewWebsocketDecoder");
    }

    public static String _writeUTF8SegmentsDelegate() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc._writeUTF8SegmentsDelegate");
    }

    public static String _writeUnqExceptionCaught() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc._writeUnqExceptionCaught");
    }

    /**
     * First accessor without the leading underscore; its key likewise has none, matching the
     * method name.
     */
    public static String closeInit() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc.closeInit");
    }

    public static String flushGetContentDownloadKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc.flushGetContentDownloadKey");
    }

    public static String writeBinaryClear() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc.writeBinaryClear");
    }

    public static String writeBooleanDelegate() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc.writeBooleanDelegate");
    }

    /**
     * Editing the literal alone still compiles but sends token a different key, so change the
     * method name and the key together.
     */
    public static String writeEndArrayIterator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc.writeEndArrayIterator");
    }

    public static String writeEndObjectCompare() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc.writeEndObjectCompare");
    }

    /**
     * Key literals are compile-time constants and are interned, so each call passes the same
     * String instance to token.
     */
    public static String writeNumberA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc.writeNumberA");
    }

    public static String writeNumberDeserializeAndSet() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc.writeNumberDeserializeAndSet");
    }

    public static String writeNumberNewForSerialization() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc.writeNumberNewForSerialization");
    }

    /**
     * Last accessor; a new one added here should follow the same key shape so it cannot clash with
     * the keys above.
     */
    public static String writeNumberPublish() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("lDirectedGraphConnections$PredAndSucc.writeNumberPublish");
    }
}
