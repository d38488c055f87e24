/*
 * Bundles the fields of a terms-agreement request (locale, member id, site code, terms code and
 * version, agreement value and creation date), keyed for JSON by @SerializedName and parcelable
 * for Android. All seven fields are public and mutable with no getters, so callers read and set
 * them directly. The Parcel constructor reads the seven strings in the same order writeToParcel
 * writes them.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class TermsAgreementReqVO extends CommonUpdateVO implements Parcelable {

    @SerializedName("locale")
    public String locale;
    @SerializedName("memberId")
    public String memberId;
    @SerializedName("siteCd")
    public String siteCd;
    @SerializedName("termsCd")
    public String termsCd;
    @SerializedName("termsVer")
    public String termsVer;
    @SerializedName("agreeYn")
    public String agreeYn;
    @SerializedName("createDate")
    public String createDate;

    public TermsAgreementReqVO(String locale, String memberId, String siteCd, String termsCd, String termsVer, String agreeYn, String createDate) {
        this.locale = locale;
        this.memberId = memberId;
        this.siteCd = siteCd;
        this.termsCd = termsCd;
        this.termsVer = termsVer;
        this.agreeYn = agreeYn;
        this.createDate = createDate;
    }

    /**
     * Order must match writeToParcel: locale, memberId, siteCd, termsCd, termsVer, agreeYn,
     * createDate. Since every field is a String, a reordering still compiles and just swaps
     * values.
     */
    public TermsAgreementReqVO(Parcel in) {
        locale = in.readString();
        memberId = in.readString();
        siteCd = in.readString();
        termsCd = in.readString();
        termsVer = in.readString();
        agreeYn = in.readString();
        createDate = in.readString();
    }

    public static final Creator<TermsAgreementReqVO> CREATOR = new Creator<TermsAgreementReqVO>() {
        @Override
        public TermsAgreementReqVO createFromParcel(Parcel in) {
            return new TermsAgreementReqVO(in);
        }

        @Override
        public TermsAgreementReqVO[] newArray(int size) {
            return new TermsAgreementReqVO[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locale);
        dest.writeString(memberId);
        dest.writeString(siteCd);
        dest.writeString(termsCd);
        dest.writeString(termsVer);
        dest.writeString(agreeYn);
        dest.writeString(createDate);
    }
}
