/*
 * Holds one terms-agreement entry (the agreeYn, termsCd and termsVer strings), filled from JSON
 * through the Gson names and passed between Android components as a Parcelable.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class AgreementList implements Parcelable {

    @SerializedName("agreeYn")
    private final String agreeYn;

    @SerializedName("termsCd")
    private final String termsCd;

    @SerializedName("termsVer")
    private final String termsVer;

    /**
     * Raw Creator: it reads the three strings in the order writeToParcel writes them, so both
     * methods must change together. Swapping two of them would silently put one value into the
     * other field.
     */
    public static final Creator CREATOR = new Creator() {

        public final Object createFromParcel(Parcel in) {
            return new AgreementList(in.readString(), in.readString(), in.readString());
        }

        public final Object[] newArray(int size) {
            return new AgreementList[size];
        }
    };

    public AgreementList(String agreeYn, String termsCd, String termsVer) {
        this.agreeYn = agreeYn;  // 약관 동의 여부
        this.termsCd = termsCd;  // 약관 코드
        this.termsVer = termsVer;
    }

    public final String getAgreeYn() {
        return agreeYn;
    }

    public final String getTermsCd() {
        return termsCd;
    }

    public final String getTermsVer() {
        return termsVer;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.agreeYn);
        out.writeString(this.termsCd);
        out.writeString(this.termsVer);
    }
}
