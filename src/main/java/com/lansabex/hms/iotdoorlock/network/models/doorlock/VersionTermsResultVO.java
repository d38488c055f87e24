package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import x5.c_2;

/**
 * Immutable terms record that can be passed between Android components as a Parcel. The parcel
 * order follows the constructor's parameter order (siteCd, termsCd, termsNm, esstYn, termsVer,
 * ...), not the order the fields are declared in.
 */
public final class VersionTermsResultVO implements Parcelable {
    @c_2("termsVer")
    private final String termsVer;

    @c_2("esstYn")
    private final String esstYn;

    @c_2("siteCd")
    private final String siteCd;

    @c_2("termsCd")
    private final String termsCd;

    @c_2("termsNm")
    private final String termsNm;

    @c_2("termsText")
    private final String termsText;

    @c_2("verEsstYn")
    private final String verEsstYn;

    @c_2("verGuideText")
    private final String verGuideText;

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
     * Reads the eight strings in exactly the order writeToParcel writes them, and a string written
     * as null comes back as null. Reordering one side without the other shifts every later value
     * into the wrong field.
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
     * The Android framework finds this field by name when rebuilding instances, so it must stay
     * public, static and named CREATOR.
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

    /**
     * 0 because no field holds a file descriptor.
     */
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
