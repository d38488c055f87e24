/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package io.netty.handler.codec.http2;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Every static accessor passes one literal key to token in
 * MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer and returns the result as is. The key is
 * the full simple class name "StreamBufferingEncoder$FrameMultisets$ViewMultiset", a dot and the
 * accessor's own name. The package is not part of the key, so only that simple name distinguishes
 * these keys from those of another class with accessors of the same names.
 */
public final class StreamBufferingEncoder$FrameMultisets$ViewMultiset {
    /**
     * The constructor is private and empty, and nothing in the class calls it; with no fields and
     * only static members, no instance is ever required.
     */
    private StreamBufferingEncoder$FrameMultisets$ViewMultiset() {
    }

    /**
     * The key keeps the leading underscore and the "$000" exactly as they appear in the method
     * name, and Java string literals give '$' no special meaning, so no escaping is involved.
     */
    public static String _access$000Get() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get");
    }

    /**
     * Within the "_access$" pair the digit decides the order: '0' precedes '1', so _access$000Get
     * comes first.
     */
    public static String _access$100Touch() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch");
    }

    /**
     * Names that start with '_' come ahead of every lowercase name because '_' (95) is below 'a'
     * (97) in char order, and the rest of the class keeps that same ordering.
     */
    public static String _withResolvedSetValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset._withResolvedSetValue");
    }

    /**
     * The literal is typed out next to the method rather than derived by reflection, so renaming
     * acceptContentVisitorA alone would leave token receiving the old name.
     */
    public static String acceptContentVisitorA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.acceptContentVisitorA");
    }

    public static String acceptJsonFormatVisitorIsAutoClose() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.acceptJsonFormatVisitorIsAutoClose");
    }

    public static String addSetCallback() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.addSetCallback");
    }

    public static String clear_updateLocation() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.clear_updateLocation");
    }

    /**
     * No field caches a result, so each call goes to token again with the same literal, and the
     * cost of a call is the cost of token.
     */
    public static String containsSize() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.containsSize");
    }

    public static String createContextualA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.createContextualA");
    }

    /**
     * The "$300" tail is a legal part of a Java identifier and is copied into the key character
     * for character.
     */
    public static String getPredecessorInValueSetAccess$300() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.getPredecessorInValueSetAccess$300");
    }

    public static String getSuccessorInValueSetHashCode() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.getSuccessorInValueSetHashCode");
    }

    public static String getToString() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.getToString");
    }

    public static String hasNextSetEnterTransition() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.hasNextSetEnterTransition");
    }

    /**
     * Keys in this class are all distinct: each one contains its method's name, and Java allows
     * only one parameterless method per name in a class.
     */
    public static String isEmptySwap() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.isEmptySwap");
    }

    public static String isRegistrySuffixSize() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.isRegistrySuffixSize");
    }

    /**
     * isTopDomainUnderRegistrySuffixA precedes isTopPrivateDomainFromProtocolNameAndLevel because,
     * after the shared "isTop", 'D' sorts below 'P'.
     */
    public static String isTopDomainUnderRegistrySuffixA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.isTopDomainUnderRegistrySuffixA");
    }

    public static String isTopPrivateDomainFromProtocolNameAndLevel() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.isTopPrivateDomainFromProtocolNameAndLevel");
    }

    public static String isUnderPublicSuffixRouteDatabase() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.isUnderPublicSuffixRouteDatabase");
    }

    /**
     * The class holds no state, so concurrent callers share nothing here, and any threading
     * behaviour depends only on token.
     */
    public static String isUnderRegistrySuffixSetBytes() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.isUnderRegistrySuffixSetBytes");
    }

    public static String iteratorConnect() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.iteratorConnect");
    }

    /**
     * Each literal is a compile-time constant and never null, so token always receives a non-empty
     * key that begins with the class name and a dot.
     */
    public static String maskGetNextMenuPosition() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.maskGetNextMenuPosition");
    }

    public static String nextDumpProperties() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.nextDumpProperties");
    }

    public static String nextIsThrowable() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.nextIsThrowable");
    }

    /**
     * The three "next" accessors are ordered by the letter that follows "next": 'D', then 'I',
     * then 'N'.
     */
    public static String nextNodeOrder() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.nextNodeOrder");
    }

    public static String notifySubtreeAccessibilityStateChangedOnItemClick() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.notifySubtreeAccessibilityStateChangedOnItemClick");
    }

    public static String onNestedFlingCheckEngineClosed() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.onNestedFlingCheckEngineClosed");
    }

    public static String onNestedPreScrollHandlerSharableCache() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.onNestedPreScrollHandlerSharableCache");
    }

    public static String onStartNestedScrollIsOpen() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.onStartNestedScrollIsOpen");
    }

    public static String onStopNestedScrollRemoveCallbacks() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.onStopNestedScrollRemoveCallbacks");
    }

    public static String parentHandleTypePropertyValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.parentHandleTypePropertyValue");
    }

    public static String partsReplaceDelegatee() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.partsReplaceDelegatee");
    }

    public static String publicSuffixToString() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.publicSuffixToString");
    }

    public static String registrySuffixIsLeaf() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.registrySuffixIsLeaf");
    }

    public static String rehashIfNecessaryReadObject() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject");
    }

    /**
     * removeAccess$100 precedes removeOnItemVisibleChanged because 'A' is below 'O', and the
     * "$100" suffix plays no part in that comparison.
     */
    public static String removeAccess$100() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100");
    }

    public static String removeOnItemVisibleChanged() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged");
    }

    /**
     * Both serializeWithType accessors share that prefix and are split by 'C' before 'G'.
     */
    public static String serializeWithTypeCreateJsonGenerator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.serializeWithTypeCreateJsonGenerator");
    }

    public static String serializeWithTypeGetTitleOptionalHint() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.serializeWithTypeGetTitleOptionalHint");
    }

    public static String setPredecessorInValueSetNewException() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.setPredecessorInValueSetNewException");
    }

    public static String setSuccessorInValueSetEncode() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.setSuccessorInValueSetEncode");
    }

    public static String sizeGetTextOffset() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.sizeGetTextOffset");
    }

    /**
     * toStringAccess$000 and toStringB are separate static identifiers, so neither one affects
     * Object.toString for this class, and 'A' before 'B' sets their order.
     */
    public static String toStringAccess$000() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.toStringAccess$000");
    }

    public static String toStringB() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.toStringB");
    }

    public static String topDomainUnderRegistrySuffixC() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.topDomainUnderRegistrySuffixC");
    }

    /**
     * topPrivateDomainGetBytes is last in the order, so an accessor added after it should sort
     * after this name, and its literal should carry the class name, a dot and exactly the new
     * method's name.
     */
    public static String topPrivateDomainGetBytes() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StreamBufferingEncoder$FrameMultisets$ViewMultiset.topPrivateDomainGetBytes");
    }
}
