/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.google.common.util.concurrent;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Holds only static accessors that take no arguments. Each one forwards a single fixed literal to
 * the token method: the class's binary name with its dollar signs, a dot, then the method's name.
 * The literal, not the Java name, decides the result. Renaming the class or a method without
 * editing the matching literal keeps the old key.
 */
public final class FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1 {
    /**
     * Private and empty, so the class cannot be instantiated; callers use the static accessors
     * only.
     */
    private FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1() {
    }

    /**
     * Its key ends in .addAndGetA, spelled with the same case as the method name.
     */
    public static String addAndGetA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.addAndGetA");
    }

    /**
     * Its key ends in .compareB; the suffix matches the method name letter for letter.
     */
    public static String compareB() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.compareB");
    }

    /**
     * Its key ends in .compareNodeOrder; no state is read, so the call order between accessors
     * does not matter.
     */
    public static String compareNodeOrder() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.compareNodeOrder");
    }

    /**
     * Its key ends in .contentLengthRestartLoader, copied from the method name.
     */
    public static String contentLengthRestartLoader() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.contentLengthRestartLoader");
    }

    /**
     * Its key ends in .contentTypeSetContent, copied from the method name.
     */
    public static String contentTypeSetContent() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.contentTypeSetContent");
    }

    /**
     * Its key ends in .countStreamAllocation, copied from the method name.
     */
    public static String countStreamAllocation() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.countStreamAllocation");
    }

    /**
     * Its key ends in .createHashCodeRun, copied from the method name.
     */
    public static String createHashCodeRun() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.createHashCodeRun");
    }

    /**
     * Its key ends in .deallocateTimedOut, copied from the method name.
     */
    public static String deallocateTimedOut() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.deallocateTimedOut");
    }

    /**
     * Its key ends in .equalsGetCRC, with the upper-case CRC kept as written.
     */
    public static String equalsGetCRC() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.equalsGetCRC");
    }

    /**
     * Its key ends in .fromInboundMessageValues, copied from the method name.
     */
    public static String fromInboundMessageValues() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.fromInboundMessageValues");
    }

    /**
     * Its key ends in .fromOutboundMessageGetTimeMillisAndRemove, the longest suffix among these
     * accessors.
     */
    public static String fromOutboundMessageGetTimeMillisAndRemove() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.fromOutboundMessageGetTimeMillisAndRemove");
    }

    /**
     * Its key keeps the underscore of hasNext_skipWS exactly as the method is named.
     */
    public static String hasNext_skipWS() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.hasNext_skipWS");
    }

    /**
     * Its key ends in .hashCodeDelegate, copied from the method name.
     */
    public static String hashCodeDelegate() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.hashCodeDelegate");
    }

    /**
     * Its key ends in .onChildrenLoadedSoftCachingConcurrentResolver, copied from the method name.
     */
    public static String onChildrenLoadedSoftCachingConcurrentResolver() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.onChildrenLoadedSoftCachingConcurrentResolver");
    }

    /**
     * Its key ends in .onErrorPutShort, copied from the method name.
     */
    public static String onErrorPutShort() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.onErrorPutShort");
    }

    /**
     * Its key ends in .onFailureAwaitUninterruptibly, copied from the method name.
     */
    public static String onFailureAwaitUninterruptibly() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.onFailureAwaitUninterruptibly");
    }

    /**
     * Its key ends in .onResponseGetDeclaringClass, copied from the method name.
     */
    public static String onResponseGetDeclaringClass() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.onResponseGetDeclaringClass");
    }

    /**
     * Its key ends in .openCreateConstantUtf8, with the digit kept as written.
     */
    public static String openCreateConstantUtf8() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.openCreateConstantUtf8");
    }

    /**
     * Its key ends in .partTouch, copied from the method name.
     */
    public static String partTouch() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.partTouch");
    }

    /**
     * Its key ends in .retainType, copied from the method name.
     */
    public static String retainType() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.retainType");
    }

    /**
     * Its key ends in .runJoin, copied from the method name.
     */
    public static String runJoin() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.runJoin");
    }

    /**
     * Its key ends in .sizeGetIgnoredPropertyNames, copied from the method name.
     */
    public static String sizeGetIgnoredPropertyNames() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.sizeGetIgnoredPropertyNames");
    }

    /**
     * Its key ends in .touchCanReadObjectId, copied from the method name.
     */
    public static String touchCanReadObjectId() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchCanReadObjectId");
    }

    /**
     * Its key ends in .touchMajorAxisDistanceRaw, copied from the method name.
     */
    public static String touchMajorAxisDistanceRaw() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchMajorAxisDistanceRaw");
    }

    /**
     * Its key ends in .touchOnClick, copied from the method name.
     */
    public static String touchOnClick() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchOnClick");
    }

    /**
     * Its key ends in .touchProperties; like every accessor here, it has no parameters and no side
     * effect in this class.
     */
    public static String touchProperties() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchProperties");
    }
}
