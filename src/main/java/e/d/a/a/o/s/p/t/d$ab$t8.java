/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package e.d.a.a.o.s.p.t;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Each static accessor passes the literal "d$ab$t8." followed by its own method name to
 * MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token and returns that result as is. The
 * '$' signs are ordinary characters both in the class name and in the Java string literals.
 */
public final class d$ab$t8 {
    /**
     * The private empty constructor limits callers to static use, and the class has no state to
     * initialise.
     */
    private d$ab$t8() {
    }

    /**
     * Names run in char order: at the third character 'A' precedes 'B', so aAAK comes before
     * aABEquals, and every name starting "aA" comes before aBAC.
     */
    public static String aAAK() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.aAAK");
    }

    public static String aABEquals() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.aABEquals");
    }

    public static String aACCA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.aACCA");
    }

    public static String aAFSetStrokeAlpha() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.aAFSetStrokeAlpha");
    }

    public static String aANewArrayI() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.aANewArrayI");
    }

    public static String aAValueOf() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.aAValueOf");
    }

    public static String aBAC() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.aBAC");
    }

    public static String aCAAK() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.aCAAK");
    }

    /**
     * aD0F comes before aDescribeContentsAA because the digit '0' sorts below 'e'.
     */
    public static String aD0F() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.aD0F");
    }

    public static String aDescribeContentsAA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.aDescribeContentsAA");
    }

    public static String aJAA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.aJAA");
    }

    /**
     * bBGetConnectionState and bBGetOffscreenPageLimit share the prefix "bBGet" and are ordered by
     * 'C' before 'O'.
     */
    public static String bBGetConnectionState() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.bBGetConnectionState");
    }

    public static String bBGetOffscreenPageLimit() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.bBGetOffscreenPageLimit");
    }

    public static String bSendAccessibilityEventUnchecked() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.bSendAccessibilityEventUnchecked");
    }

    public static String cAAGetDeviceNm() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.cAAGetDeviceNm");
    }

    public static String cEquals() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.cEquals");
    }

    /**
     * dEquals precedes describeContentsCreateFromParcelA because uppercase 'E' sorts below
     * lowercase 'e'.
     */
    public static String dEquals() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.dEquals");
    }

    public static String describeContentsCreateFromParcelA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.describeContentsCreateFromParcelA");
    }

    public static String eV() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.eV");
    }

    public static String fAAA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.fAAA");
    }

    public static String gBAH() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.gBAH");
    }

    /**
     * The key is a compile-time literal, so renaming getApplyEndDtA without editing its string
     * would leave the two out of step.
     */
    public static String getApplyEndDtA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.getApplyEndDtA");
    }

    public static String getCreateDateOnCheckedChanged() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.getCreateDateOnCheckedChanged");
    }

    public static String hGetScrollState() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.hGetScrollState");
    }

    /**
     * No field stores the result, so repeated calls each go to token again with the same literal.
     */
    public static String iGet() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.iGet");
    }

    public static String jAAASetRequestProperty() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.jAAASetRequestProperty");
    }

    /**
     * jAD follows jAAASetRequestProperty because the third characters differ, and 'D' comes after
     * 'A'.
     */
    public static String jAD() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.jAD");
    }

    public static String kAA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.kAA");
    }

    /**
     * Distinct method names make every key in this class distinct, since Java forbids two
     * parameterless methods with the same name in one class.
     */
    public static String onDismissA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.onDismissA");
    }

    /**
     * runA is last in the order, so an accessor added after it should sort after "runA" and repeat
     * the pattern "d$ab$t8." plus its own name in its literal.
     */
    public static String runA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("d$ab$t8.runA");
    }
}
