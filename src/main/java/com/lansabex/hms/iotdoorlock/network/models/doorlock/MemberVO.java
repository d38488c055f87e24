/*
 * Holds fifteen string fields mapped by Gson from the JSON keys in @SerializedName, and flattens
 * them into an Android Parcel and back. Thirteen fields are final. memberNm and mobileNum alone
 * can be changed through setters, so a copy sent through a Parcel carries whatever values they
 * held when writeToParcel ran, not those given to the constructor. createFromParcel reads the
 * strings back in exactly the order writeToParcel writes them, from memberId first to
 * scrLockVerify last.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MemberVO implements Parcelable {
    /**
     * Android finds this field by the exact name CREATOR, so it must stay public, static and so
     * named.
     */
    public static final Creator<MemberVO> CREATOR = new Creator<MemberVO>() {
        @Override
        public MemberVO createFromParcel(Parcel parcel) {
            // Fifteen readString calls, evaluated left to right, feed the constructor's fifteen
            // parameters in order. For example, the ninth string read becomes locationAgreeYn
            // because writeToParcel writes it ninth. Adding a field means inserting a read here
            // and a write below at the same position.
            return new MemberVO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
            parcel.readString());
        }
        @Override
        public MemberVO[] newArray(int i) {
            // Returns an array of the requested length whose slots are all null.
            return new MemberVO[i];
        }
    };
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("loginId")
    private final String loginId;
    /**
     * Not final, because setMemberNm can replace it after construction. A value read earlier
     * through getMemberNm may therefore be stale.
     */
    @SerializedName("memberNm")
    private String memberNm;
    /**
     * Also not final, and replaceable through setMobileNum.
     */
    @SerializedName("mobileNum")
    private String mobileNum;
    @SerializedName("countryCd")
    private final String countryCd;
    @SerializedName("memberStatusCd")
    private final String memberStatusCd;
    @SerializedName("lastLoginHistId")
    private final String lastLoginHistId;
    @SerializedName("pictureUrl")
    private final String pictureUrl;
    @SerializedName("locationAgreeYn")
    private final String locationAgreeYn;
    @SerializedName("scrLockYn")
    private final String scrLockYn;
    @SerializedName("siteId")
    private final String siteId;
    @SerializedName("nearHomeYn")
    private final String nearHomeYn;
    @SerializedName("pwdChangeNeedYn")
    private final String pwdChangeNeedYn;
    @SerializedName("joinCountryCd")
    private final String joinCountryCd;
    @SerializedName("scrLockVerify")
    private final String scrLockVerify;


    /**
     * Stores every argument as given, with no validation. A null is kept and survives parcelling
     * as null.
     */
    public MemberVO(String memberId, String loginId, String memberNm, String mobileNum, String countryCd, String memberStatusCd, String lastLoginHistId, String pictureUrl, String locationAgreeYn, String scrLockYn, String siteId, String nearHomeYn, String pwdChangeNeedYn, String joinCountryCd, String scrLockVerify) {
        this.memberId = memberId;
        this.loginId = loginId;
        this.memberNm = memberNm;
        this.mobileNum = mobileNum;
        this.countryCd = countryCd;
        this.memberStatusCd = memberStatusCd;
        this.lastLoginHistId = lastLoginHistId;
        this.pictureUrl = pictureUrl;
        this.locationAgreeYn = locationAgreeYn;
        this.scrLockYn = scrLockYn;
        this.siteId = siteId;
        this.nearHomeYn = nearHomeYn;
        this.pwdChangeNeedYn = pwdChangeNeedYn;
        this.joinCountryCd = joinCountryCd;
        this.scrLockVerify = scrLockVerify;
    }

    public final String getCountryCd() {
        return this.countryCd;
    }

    public String getJoinCountryCd(){
        return this.joinCountryCd;
    }

    public final String getLastLoginHistId() {
        return this.lastLoginHistId;
    }

    public final String getLocationAgreeYn() {
        return this.locationAgreeYn;
    }

    public final String getLoginId() {
        return this.loginId;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getMemberNm() {
        return this.memberNm;
    }

    public final String getMemberStatusCd() {
        return this.memberStatusCd;
    }

    public final String getMobileNum() {
        return this.mobileNum;
    }

    public final String getNearHomeYn() {
        return this.nearHomeYn;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    public final String getPwdChangeNeedYn() {
        return this.pwdChangeNeedYn;
    }

    public String getScrLockVerify() {
        return this.scrLockVerify;
    }

    public final String getScrLockYn() {
        return this.scrLockYn;
    }

    public final String getSiteId() {
        return this.siteId;
    }

    /**
     * Changes this instance in place, so every holder of the object sees the new name. It is also
     * the value the next writeToParcel call sends.
     */
    public final void setMemberNm(String memberNm) {
        this.memberNm = memberNm;
    }

    /**
     * Changes this instance in place, so every holder sees the new number, and the next
     * writeToParcel call writes it.
     */
    public final void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the read order in createFromParcel. siteId is the eleventh string on the
        // wire, and the blank lines around it do not change that.
        parcel.writeString(this.memberId);
        parcel.writeString(this.loginId);
        parcel.writeString(this.memberNm);
        parcel.writeString(this.mobileNum);
        parcel.writeString(this.countryCd);
        parcel.writeString(this.memberStatusCd);
        parcel.writeString(this.lastLoginHistId);
        parcel.writeString(this.pictureUrl);
        parcel.writeString(this.locationAgreeYn);
        parcel.writeString(this.scrLockYn);

        parcel.writeString(this.siteId);

        parcel.writeString(this.nearHomeYn);
        parcel.writeString(this.pwdChangeNeedYn);
        parcel.writeString(this.joinCountryCd);
        parcel.writeString(this.scrLockVerify);
    }
}
