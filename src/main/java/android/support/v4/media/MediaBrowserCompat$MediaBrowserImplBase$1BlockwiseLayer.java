/*
 * Decoder class and string holder of the app (under a library-like name). It decodes NOTHING: the decoding
 * methods return an opaque token per argument, and each accessor an opaque token (a fixed prefix and the
 * accessor's name), the same on every call, never a plain-text value. token() is the helper all holders share.
 */
package android.support.v4.media;

/**
 * A top-level final class whose name uses '$' as an ordinary identifier character, not a nested
 * class; every member is static.
 */
public final class MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer {
    /**
     * Shared by all tokens made here, so changing it changes every accessor's result.
     */
    private static final String PREFIX = "hidden:";

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer() {
    }

    /** The shared helper of the holders: an opaque token for an accessor name or an argument. */
    public static String token(Object key) {
        // String concatenation calls String.valueOf on the key, so token(5) gives "hidden:5" and
        // token(null) gives "hidden:null".
        return PREFIX + key;
    }

    /**
     * The int is boxed and handed on, so the result is the prefix and the number's decimal text,
     * e.g. -3 gives "hidden:-3".
     */
    public static String ensurePositiveTerminationFuture(int n) {
        return token(n);
    }

    /**
     * Same as ensurePositiveTerminationFuture: equal arguments give equal tokens, so the two
     * methods cannot be told apart by their results.
     */
    public static String addWritePlaintextData(int n) {
        return token(n);
    }

    /**
     * The result is "hidden:MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aBuild". The
     * name is a literal, so renaming the method keeps the old name in its token until the literal
     * is edited too.
     */
    public static String aBuild() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aBuild");
    }

    /**
     * Every accessor embeds the class and its own name, so no two accessors share a token. None
     * can equal a number token, whose text after the prefix holds only digits and a sign.
     */
    public static String aCheckedGet() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aCheckedGet");
    }

    /**
     * A new string is built on every call; results compare equal with equals but need not be the
     * same object.
     */
    public static String aClearMenuPresenters() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aClearMenuPresenters");
    }

    /**
     * Takes no argument and reads no state, so calls can come in any order.
     */
    public static String aCreateElementSet() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aCreateElementSet");
    }

    public static String aGetArrayEnd() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aGetArrayEnd");
    }

    public static String aGetDefaultPropertyInclusion() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aGetDefaultPropertyInclusion");
    }

    public static String aNoNullElements() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aNoNullElements");
    }

    public static String aOnRequestPermissionsResult() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aOnRequestPermissionsResult");
    }

    /**
     * The token is the prefix, the class name, a dot and this method name: 115 characters in all.
     */
    public static String aReadLiteralHeaderWithIncrementalIndexingIndexedName() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aReadLiteralHeaderWithIncrementalIndexingIndexedName");
    }

    public static String acquireComputeScrollExtent() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.acquireComputeScrollExtent");
    }

    /**
     * Like every accessor, it returns the same token each time, never a value read from elsewhere.
     */
    public static String bCreateFromParcel() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bCreateFromParcel");
    }

    public static String bDecode() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bDecode");
    }

    public static String bEquals() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals");
    }

    public static String cWriteBytes() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.cWriteBytes");
    }

    public static String closeCopy() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy");
    }

    public static String contentLengthGetHeight() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.contentLengthGetHeight");
    }

    public static String contentTypeA() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.contentTypeA");
    }

    public static String countGetSupportActionProvider() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.countGetSupportActionProvider");
    }

    public static String dIsAssignable() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.dIsAssignable");
    }

    /**
     * '$' is a legal identifier character, and the literal keeps it, giving a token ending in
     * ".eAccess$400".
     */
    public static String eAccess$400() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.eAccess$400");
    }

    public static String ensureInUnitRangeGetProtocolReceiveBufferSize() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensureInUnitRangeGetProtocolReceiveBufferSize");
    }

    public static String getLastMoveOutOfOrderSetAnchorView() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.getLastMoveOutOfOrderSetAnchorView");
    }

    public static String isInPoolOnSearchRequested() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.isInPoolOnSearchRequested");
    }

    public static String leastSquaresFitGetLeft() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.leastSquaresFitGetLeft");
    }

    public static String onDismissNewSegment() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.onDismissNewSegment");
    }

    public static String onFocusChangeEquals() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.onFocusChangeEquals");
    }

    /**
     * However long, the name is copied into the token unchanged, with its capital letters as
     * written.
     */
    public static String pearsonsCorrelationCoefficientWithValueHandler() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.pearsonsCorrelationCoefficientWithValueHandler");
    }

    public static String populationCovarianceB() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.populationCovarianceB");
    }

    public static String releaseAvailable() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable");
    }

    public static String releaseIsPreferredNextFocusAbsolute() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseIsPreferredNextFocusAbsolute");
    }

    public static String reorderOpsOnStop() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.reorderOpsOnStop");
    }

    public static String runTryParseMonth() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.runTryParseMonth");
    }

    /**
     * Nothing computes the name; it is a plain literal passed to token.
     */
    public static String sampleCovarianceGetPropertyName() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sampleCovarianceGetPropertyName");
    }

    public static String sendUnlock() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock");
    }

    public static String snapshotBuildIfSupported() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.snapshotBuildIfSupported");
    }

    public static String sourceB() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sourceB");
    }

    /**
     * The swapMove accessors differ only after their shared stem, and each literal carries its
     * full name, so their tokens stay distinct.
     */
    public static String swapMoveAddHasEnrolledFingerprints() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveAddHasEnrolledFingerprints");
    }

    public static String swapMoveOpSize() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveOpSize");
    }

    public static String swapMoveRemoveGetNotification() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveRemoveGetNotification");
    }

    /**
     * A copied accessor whose literal is not edited would give two methods one token, since only
     * the literal decides the result.
     */
    public static String swapMoveUpdateSetProvider() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveUpdateSetProvider");
    }

    public static String throwIfCaughtA() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.throwIfCaughtA");
    }

    public static String validateClassGetResolver() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.validateClassGetResolver");
    }

    public static String valueOfExists() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfExists");
    }

    /**
     * valueOfExists and this method share a stem, but their tokens differ from the letter after
     * "valueOf" on.
     */
    public static String valueOfWebviewCanGoBack() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfWebviewCanGoBack");
    }

    public static String valuesMemoryCopy() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy");
    }

    public static String valuesOnFocusChange() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange");
    }

    /**
     * The token here is 75 characters: 7 for the prefix, 55 for the class name, 1 for the dot and
     * 12 for the name.
     */
    public static String xStatsIovMax() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax");
    }

    /**
     * The last accessor follows the same pattern; a new one needs its own literal naming it, to
     * keep tokens distinct.
     */
    public static String yStatsRun() {
        return token("MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.yStatsRun");
    }
}
