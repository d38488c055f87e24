package com.lansabex.hms.iotdoorlock.network.models.appsetting.settings;

import android.os.Parcel;
import android.os.Parcelable;

import x5.c_2;

/**
 * One terms entry. The fields ending in Yn stay as raw strings, and nothing here turns them into
 * booleans. applyStartYmd is also kept as an unparsed string.
 */
public final class GetTermsResultList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @c_2("siteCd")
    private final String siteCd;
    @c_2("termsCd")
    private final String termsCd;
    @c_2("termsNm")
    private final String termsNm;
    @c_2("esstYn")
    private final String esstYn;
    @c_2("termsVer")
    private final String termsVer;
    @c_2("termsText")
    private final String termsText;
    @c_2("applyStartYmd")
    private final String applyStartYmd;
    @c_2("agreeYn")
    private final String agreeYn;
    @c_2("agreeNeedYn")
    private final String agreeNeedYn;

    public GetTermsResultList(
            final String siteCd,
            final String termsCd,
            final String termsNm,
            final String esstYn,
            final String termsVer,
            final String termsText,
            final String applyStartYmd,
            final String agreeYn,
            final String agreeNeedYn) {
        this.siteCd = siteCd;
        this.termsCd = termsCd;
        this.termsNm = termsNm;
        this.esstYn = esstYn;
        this.termsVer = termsVer;
        this.termsText = termsText;
        this.applyStartYmd = applyStartYmd;
        this.agreeYn = agreeYn;
        this.agreeNeedYn = agreeNeedYn;
    }

    public final String getAgreeYn() {
        return this.agreeYn;
    }

    public final String getApplyStartYmd() {
        return this.applyStartYmd;
    }

    public final String getEsstYn() {
        return this.esstYn;
    }

    public final String getSiteCd() {
        return this.siteCd;
    }

    public final String getTermsCd() {
        return this.termsCd;
    }

    public final String getTermsNm() {
        return this.termsNm;
    }

    public final String getTermsText() {
        return this.termsText;
    }

    public final String getTermsVer() {
        return this.termsVer;
    }

    public String getAgreeNeedYn() {
        return agreeNeedYn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nine strings in a fixed order that createFromParcel relies on. Since all are the same type,
     * a mismatch would not fail; it would put values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.siteCd);
        parcel.writeString(this.termsCd);
        parcel.writeString(this.termsNm);
        parcel.writeString(this.esstYn);
        parcel.writeString(this.termsVer);
        parcel.writeString(this.termsText);
        parcel.writeString(this.applyStartYmd);
        parcel.writeString(this.agreeYn);
        parcel.writeString(this.agreeNeedYn);
    }

    public static class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            // Reads follow the writeToParcel order: siteCd, termsCd, termsNm, esstYn, termsVer,
            // termsText, applyStartYmd, agreeYn, agreeNeedYn.
            return new GetTermsResultList(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(final int size) {
            return new GetTermsResultList[size];
        }
    }
}
