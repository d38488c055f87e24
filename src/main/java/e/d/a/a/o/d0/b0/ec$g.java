/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package e.d.a.a.o.d0.b0;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Every accessor is static and passes one literal key to
 * MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token, then returns that call's result
 * unchanged. The key is the simple class name "ec$g", a dot and the accessor's own method name,
 * and the package takes no part in it.
 */
public final class ec$g {
    /**
     * The constructor is private and empty, so only this class could create an instance, and
     * nothing here does; there are no fields to set up.
     */
    private ec$g() {
    }

    public static String aADL() {
        // The key is written out as a literal next to the method rather than derived by
        // reflection, so renaming the method alone leaves token receiving the old name.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.aADL");
    }

    public static String aAGenerateLayoutParamsB() {
        // Accessors are laid out in plain char order of their names, where uppercase sorts below
        // lowercase, so aAGenerateLayoutParamsB follows aADL because 'G' comes after 'D'.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.aAGenerateLayoutParamsB");
    }

    public static String aG0B() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.aG0B");
    }

    public static String aGetIntrinsicWidth() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.aGetIntrinsicWidth");
    }

    public static String aOnResolvePointerIcon() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.aOnResolvePointerIcon");
    }

    public static String bAP() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.bAP");
    }

    public static String cCAM() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.cCAM");
    }

    /**
     * dK precedes describeContentsFB because uppercase 'K' sorts below lowercase 'e'.
     */
    public static String dK() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.dK");
    }

    public static String describeContentsFB() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.describeContentsFB");
    }

    /**
     * No field caches a result, so each call reaches token again with the same literal.
     */
    public static String getDailyRepeatF0() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getDailyRepeatF0");
    }

    public static String getDeviceIdV() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getDeviceIdV");
    }

    public static String getDivisionCodeA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getDivisionCodeA");
    }

    public static String getEndDateA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getEndDateA");
    }

    public static String getHashDataI() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getHashDataI");
    }

    public static String getInviteDurCdA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getInviteDurCdA");
    }

    public static String getInviteIdA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getInviteIdA");
    }

    public static String getInviteNmA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getInviteNmA");
    }

    public static String getInviteTypeCdA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getInviteTypeCdA");
    }

    /**
     * Keys in this class are all distinct: each one contains its method's name, and Java allows
     * only one parameterless method per name in a class.
     */
    public static String getMemberIdAB() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getMemberIdAB");
    }

    public static String getMstYnA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getMstYnA");
    }

    public static String getPwdI() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getPwdI");
    }

    public static String getStartDateA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getStartDateA");
    }

    public static String getWeeklyRepeatA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.getWeeklyRepeatA");
    }

    public static String onClickSetFilterBitmap() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.onClickSetFilterBitmap");
    }

    /**
     * writeToParcelBC is last in the order, so an accessor added below it should have a name that
     * sorts after it, with a literal of "ec$g." followed by exactly that name.
     */
    public static String writeToParcelBC() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("ec$g.writeToParcelBC");
    }
}
