/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package android.support.v4.util;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * The class has no state of its own and consists only of static accessors. Each one forwards a
 * fixed literal to MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token and returns that
 * call's result unchanged.
 */
public final class Pools$SimplePoolSystemUtils {
    /**
     * The private constructor with an empty body prevents instantiation from outside, since
     * nothing here needs an instance.
     */
    private Pools$SimplePoolSystemUtils() {
    }

    /**
     * The key is "Pools$SimplePoolSystemUtils", a dot and the method name. The package
     * android.support.v4.util is not part of it, so only the simple class name separates these
     * keys from those of same-named methods in the other holder classes.
     */
    public static String aA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.aA");
    }

    /**
     * The $ in aAccess$600 is a legal identifier character and is copied into the literal as it
     * stands, so the key and the method name match character for character.
     */
    public static String aAccess$600() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.aAccess$600");
    }

    public static String aAddRoot() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.aAddRoot");
    }

    public static String aCanShowOverflowMenu() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.aCanShowOverflowMenu");
    }

    /**
     * Renaming a method here does not change what it returns, because token receives the literal
     * and not the method's Java name. Changing the literal does change that argument.
     */
    public static String aDataType() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.aDataType");
    }

    public static String aGetItemOffsets() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.aGetItemOffsets");
    }

    public static String aGetLocale() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.aGetLocale");
    }

    public static String aGetVariableHeader() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.aGetVariableHeader");
    }

    public static String aHasPrevious() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.aHasPrevious");
    }

    public static String aPut() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.aPut");
    }

    public static String aReceivedServerHelloDone() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.aReceivedServerHelloDone");
    }

    public static String aRetainedDuplicate() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.aRetainedDuplicate");
    }

    /**
     * The literal uses the class name exactly as declared, including the $ that separates "Pools"
     * from "SimplePoolSystemUtils", and the key depends on that exact spelling.
     */
    public static String addListenerEncode() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.addListenerEncode");
    }

    public static String addListenersSetProgressBackgroundColorSchemeColor() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.addListenersSetProgressBackgroundColorSchemeColor");
    }

    public static String awaitAcceptJsonFormatVisitor() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.awaitAcceptJsonFormatVisitor");
    }

    public static String awaitCalculateFragments() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.awaitCalculateFragments");
    }

    public static String awaitClear() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.awaitClear");
    }

    public static String awaitUninterruptiblyA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.awaitUninterruptiblyA");
    }

    /**
     * Like aAccess$600, this name carries a $ suffix that the literal repeats verbatim. Dropping
     * it from either the method or the literal breaks the one-to-one match between them.
     */
    public static String awaitUninterruptiblyAccess$000() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.awaitUninterruptiblyAccess$000");
    }

    public static String awaitUninterruptiblyValues() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.awaitUninterruptiblyValues");
    }

    public static String bEncode() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.bEncode");
    }

    public static String bGetAbbreviatedName() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.bGetAbbreviatedName");
    }

    public static String bJoin() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.bJoin");
    }

    /**
     * Within this class every literal is distinct, because each one ends in a different method
     * name. A new accessor must keep that true, or two methods would pass token the same argument.
     */
    public static String cancelC() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.cancelC");
    }

    public static String causeCopy() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.causeCopy");
    }

    public static String delegateAccess$200() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.delegateAccess$200");
    }

    public static String delegateApply() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.delegateApply");
    }

    public static String delegateResetCumulativeTime() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.delegateResetCumulativeTime");
    }

    public static String eOnBackPressed() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.eOnBackPressed");
    }

    public static String getNowNewSwappedByteBuf() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.getNowNewSwappedByteBuf");
    }

    /**
     * The class offers no caching, validation or fallback: each call makes a fresh token call, and
     * whatever token returns or throws reaches the caller directly.
     */
    public static String initialValueGet() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.initialValueGet");
    }

    public static String isCancellableOnWindowSystemUiVisibilityChanged() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.isCancellableOnWindowSystemUiVisibilityChanged");
    }

    public static String isSuccessRetain() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.isSuccessRetain");
    }

    public static String onClickHashBytes() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.onClickHashBytes");
    }

    public static String removeListenerRun() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.removeListenerRun");
    }

    public static String removeListenersWithIgnorableProperties() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.removeListenersWithIgnorableProperties");
    }

    public static String setUpToClassC() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.setUpToClassC");
    }

    public static String syncTouch() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.syncTouch");
    }

    public static String toStringRelease() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.toStringRelease");
    }

    public static String valueOfToString() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.valueOfToString");
    }

    /**
     * To add an accessor, copy this shape: a public static String method whose single statement
     * passes token "Pools$SimplePoolSystemUtils." followed by the new method's name.
     */
    public static String valuesAdd() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("Pools$SimplePoolSystemUtils.valuesAdd");
    }
}
