/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package io.netty.resolver;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Supplies strings by name. Each public static method has no parameters and returns the result of
 * MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token called with one literal made of
 * the simple class name "HostsFileEntriesResolverSnappyFrameDecoder$1", a dot and the method's own
 * name. The class keeps no fields, so there is no shared state, no required call order and no
 * caching. Every call reaches token afresh.
 */
public final class HostsFileEntriesResolverSnappyFrameDecoder$1 {
    /**
     * The only constructor is private and the class is final. Nothing outside can create or extend
     * it; callers use the static accessors directly.
     */
    private HostsFileEntriesResolverSnappyFrameDecoder$1() {
    }

    /**
     * The "$" in "_access$100Entries" is a legal identifier character. It is copied as is into the
     * literal, so the key reads exactly like the method name.
     */
    public static String _access$100Entries() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1._access$100Entries");
    }

    public static String _access$200DispatchFirstPassAndUpdateViewHolders() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1._access$200DispatchFirstPassAndUpdateViewHolders");
    }

    /**
     * _concatAll and _concatDistinctElements share a prefix but pass different literals. Token
     * receives the full method name, so the two are separate keys.
     */
    public static String _concatAll() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1._concatAll");
    }

    public static String _concatDistinctElements() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1._concatDistinctElements");
    }

    /**
     * Nothing here checks or changes the value token returns. A null or empty result would reach
     * the caller unchanged.
     */
    public static String _constructEmptyB() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1._constructEmptyB");
    }

    public static String _constructEmptyGetContentType() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1._constructEmptyGetContentType");
    }

    /**
     * The literal is the whole input to token. Changing one character of
     * "HostsFileEntriesResolverSnappyFrameDecoder$1.aForceFlush" changes the key, while renaming
     * the method alone does not.
     */
    public static String aForceFlush() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.aForceFlush");
    }

    public static String aGetBytes() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.aGetBytes");
    }

    public static String aGetGetUnsafe() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.aGetGetUnsafe");
    }

    public static String aGetQueueTitle() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.aGetQueueTitle");
    }

    /**
     * The short name aJ follows the same pattern as the rest. Its literal is
     * "HostsFileEntriesResolverSnappyFrameDecoder$1.aJ".
     */
    public static String aJ() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.aJ");
    }

    public static String bIsConnected() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.bIsConnected");
    }

    public static String bRun() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.bRun");
    }

    /**
     * There is no try/catch here or in any accessor of this class. Whatever token throws goes
     * straight to the caller.
     */
    public static String bitsLeftDoDisconnect() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect");
    }

    public static String cTailMultiset() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.cTailMultiset");
    }

    public static String copyIntoArrayReplace() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.copyIntoArrayReplace");
    }

    /**
     * deserializeA and deserializeInsert differ only after the shared "deserialize", and their
     * literals differ in the same place. Keeping literal and name in step keeps the keys distinct.
     */
    public static String deserializeA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.deserializeA");
    }

    public static String deserializeInsert() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.deserializeInsert");
    }

    public static String findTargetSnapPositionInvalidateVirtualView() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.findTargetSnapPositionInvalidateVirtualView");
    }

    public static String getUnsafeAddItem() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.getUnsafeAddItem");
    }

    public static String handleSingleElementUnwrappedEquals() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.handleSingleElementUnwrappedEquals");
    }

    /**
     * This accessor has a near twin in handleSingleElementUnwrappedEquals just above. Each passes
     * only its own name, so swapping their bodies would swap the strings their callers get.
     */
    public static String handleSingleElementUnwrappedRun() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.handleSingleElementUnwrappedRun");
    }

    public static String isPartialViewGetCoveredFadeColor() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.isPartialViewGetCoveredFadeColor");
    }

    public static String iteratorIsItalic() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.iteratorIsItalic");
    }

    public static String iteratorToDirectory() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.iteratorToDirectory");
    }

    public static String readCurrentByteReadResolve() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.readCurrentByteReadResolve");
    }

    /**
     * Being static, it is bound at compile time and cannot be replaced by a subclass. The class is
     * final anyway.
     */
    public static String serializeTruncate() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.serializeTruncate");
    }

    public static String serializeWithTypeCONST() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.serializeWithTypeCONST");
    }

    public static String sizeGetCallersLineNumber() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.sizeGetCallersLineNumber");
    }

    public static String toStringWrongBuf() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.toStringWrongBuf");
    }

    /**
     * This is the last accessor. One added after it needs a literal that starts with this class's
     * simple name and a dot, followed by the new method's name.
     */
    public static String valueOfCompleteAndClearBuffer() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("HostsFileEntriesResolverSnappyFrameDecoder$1.valueOfCompleteAndClearBuffer");
    }
}
