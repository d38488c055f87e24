/*
 * Carries one set of terms-version fields as eight strings, filled from JSON under the
 * @SerializedName keys or through the constructor, and passable between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor walk the fields in one fixed order, siteCd
 * through verGuideText, which differs from the declaration order. The CREATOR hands each incoming
 * parcel to that constructor.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class VersionTermsResultVO implements Parcelable {
    @SerializedName("termsVer")
    private final String termsVer;

    @SerializedName("esstYn")
    private final String esstYn;

    @SerializedName("siteCd")
    private final String siteCd;

    @SerializedName("termsCd")
    private final String termsCd;

    @SerializedName("termsNm")
    private final String termsNm;

    @SerializedName("termsText")
    private final String termsText;

    @SerializedName("verEsstYn")
    private final String verEsstYn;

    @SerializedName("verGuideText")
    private final String verGuideText;

    /**
     * Parameter order follows the parcel order, not the field declaration order; every argument is
     * a positional String, so two swapped values still compile but land in the wrong fields.
     */
    public VersionTermsResultVO(String siteCd, String termsCd, String termsNm, String esstYn,
                                String termsVer, String termsText, String verEsstYn, String verGuideText) {
        this.siteCd = siteCd;
        this.termsCd = termsCd;
        this.termsNm = termsNm;
        this.esstYn = esstYn;
        this.termsVer = termsVer;
        this.termsText = termsText;
        this.verEsstYn = verEsstYn;
        this.verGuideText = verGuideText;
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel wrote them, and a null that was
     * written reads back as null. A new field must go at the same position in both methods, or
     * every later field shifts by one.
     */
    public VersionTermsResultVO(Parcel in) {
        siteCd = in.readString();
        termsCd = in.readString();
        termsNm = in.readString();
        esstYn = in.readString();
        termsVer = in.readString();
        termsText = in.readString();
        verEsstYn = in.readString();
        verGuideText = in.readString();
    }

    /**
     * Android looks this field up by name when unparceling, so it has to stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<VersionTermsResultVO> CREATOR = new Creator<VersionTermsResultVO>() {
        @Override
        public VersionTermsResultVO createFromParcel(Parcel in) {
            return new VersionTermsResultVO(in);
        }

        @Override
        public VersionTermsResultVO[] newArray(int size) {
            return new VersionTermsResultVO[size];
        }
    };

    public String getEsstYn() {
        return esstYn;
    }

    public String getSiteCd() {
        return siteCd;
    }

    public String getTermsCd() {
        return termsCd;
    }

    public String getTermsNm() {
        return termsNm;
    }

    public String getTermsText() {
        return termsText;
    }

    public String getTermsVer() {
        return termsVer;
    }

    public String getVerEsstYn() {
        return verEsstYn;
    }

    public String getVerGuideText() {
        return verGuideText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteCd);
        dest.writeString(termsCd);
        dest.writeString(termsNm);
        dest.writeString(esstYn);
        dest.writeString(termsVer);
        dest.writeString(termsText);
        dest.writeString(verEsstYn);
        dest.writeString(verGuideText);
    }
}
