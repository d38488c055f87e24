/*
 * Represents one terms entry as nine strings mapped from JSON by @SerializedName; Terms gathers a
 * list of these entries. Parceling writes the nine strings in constructor order, and Creator reads
 * them back in that same order. The constructor, writeToParcel and createFromParcel must therefore
 * change together. All fields are final with plain getters, so an entry cannot be modified once
 * built.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class GetTermsResultList implements Parcelable {
    /**
     * Raw Creator type; Terms passes it to readTypedList, and other callers get an Object to cast.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName("siteCd")
    private final String siteCd;
    @SerializedName("termsCd")
    private final String termsCd;
    @SerializedName("termsNm")
    private final String termsNm;
    @SerializedName("esstYn")
    private final String esstYn;
    @SerializedName("termsVer")
    private final String termsVer;
    @SerializedName("termsText")
    private final String termsText;
    @SerializedName("applyStartYmd")
    private final String applyStartYmd;
    @SerializedName("agreeYn")
    private final String agreeYn;
    @SerializedName("agreeNeedYn")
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

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nine writes in constructor order; termsText is sixth, so inserting a field before it
        // moves the position where it is read.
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
            // Nine reads, left to right, into the nine constructor parameters. If the count
            // differs from writeToParcel, later fields come back wrong and the parcel position is
            // off for whatever follows, such as the next entry in the typed list that Terms
            // writes.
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
