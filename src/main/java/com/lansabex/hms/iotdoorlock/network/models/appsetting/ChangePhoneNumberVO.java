/*
 * Immutable carrier of twelve strings that Gson maps to and from the JSON keys in SerializedName,
 * and that Android can pass between components as a Parcelable. Values enter only through the
 * constructor and leave through the getters. writeToParcel flattens them in constructor order, and
 * CREATOR rebuilds an instance by feeding twelve sequential reads straight back into the
 * constructor. That shared order is the only link between the two sides. Adding, removing or
 * moving a field means changing the constructor, writeToParcel and the read count together.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class ChangePhoneNumberVO extends CommonUpdateVO implements Parcelable {

    @SerializedName("mobileNum")
    private final String mobileNum;

    @SerializedName("password")
    private final String password;

    @SerializedName("memberNm")
    private final String memberNm;

    @SerializedName("authCd")
    private final String authCd;

    @SerializedName("countryCd")
    private final String countryCd;

    @SerializedName("mobileUniqueId")
    private final String mobileUniqueId;

    @SerializedName("osType")
    private final String osType;

    @SerializedName("newPassword")
    private final String newPassword;

    @SerializedName("newMemberNm")
    private final String newMemberNm;

    @SerializedName("locale")
    private final String locale;

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("createDate")
    private final String createDate;

    /**
     * The parameter order here is the parcel layout. CREATOR passes reads by position, so
     * parameter one receives whatever was written first (mobileNum) and parameter twelve whatever
     * was written last (createDate).
     */
    public ChangePhoneNumberVO(final String mobileNum, final String password, final String memberNm, final String authCd, final String countryCd, final String mobileUniqueId, final String osType, final String newPassword, final String newMemberNm, final String locale, final String memberId, final String createDate) {
        this.mobileNum = mobileNum;
        this.password = password;
        this.memberNm = memberNm;
        this.authCd = authCd;
        this.countryCd = countryCd;
        this.mobileUniqueId = mobileUniqueId;
        this.osType = osType;
        this.newPassword = newPassword;
        this.newMemberNm = newMemberNm;
        this.locale = locale;
        this.memberId = memberId;
        this.createDate = createDate;
    }

    public final String getAuthCd() {
        return this.authCd;
    }

    public final String getCountryCd() {
        return this.countryCd;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getMemberNm() {
        return this.memberNm;
    }

    public final String getMobileNum() {
        return this.mobileNum;
    }

    public final String getMobileUniqueId() {
        return this.mobileUniqueId;
    }

    public final String getNewMemberNm() {
        return this.newMemberNm;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final String getOsType() {
        return this.osType;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in exactly the constructor's parameter order. A null field is written as a null
        // string and comes back as null from readString.
        dest.writeString(mobileNum);
        dest.writeString(password);
        dest.writeString(memberNm);
        dest.writeString(authCd);
        dest.writeString(countryCd);
        dest.writeString(mobileUniqueId);
        dest.writeString(osType);
        dest.writeString(newPassword);
        dest.writeString(newMemberNm);
        dest.writeString(locale);
        dest.writeString(memberId);
        dest.writeString(createDate);
    }

    /**
     * Declared with the raw Creator type, so createFromParcel reached through this field returns
     * Object to callers that need a ChangePhoneNumberVO.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public ChangePhoneNumberVO createFromParcel(Parcel source) {
            // Java evaluates these twelve arguments left to right, so each readString consumes the
            // next string in write order. Reading fewer or more than twelve would shift every
            // later value.
            return new ChangePhoneNumberVO(
                    source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readString());
        }

        @Override
        public ChangePhoneNumberVO[] newArray(int size) {
            return new ChangePhoneNumberVO[size];
        }
    };
}
