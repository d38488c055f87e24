/*
 * A request body for sending an authentication SMS, made of seven final strings: mobile number,
 * country, locale, OS type, hash code, login id and creation date. Gson serializes them under the
 * SerializedName keys. Unlike the Parcelable models beside it, this class has no Parcel support
 * and is built through its single constructor. It extends CommonUpdateVO.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import com.google.gson.annotations.SerializedName;

public final class SendAuthSms extends CommonUpdateVO {
    @SerializedName("authenticateHashCode")
    private final String authenticateHashCode;

    @SerializedName("countryCd")
    private final String countryCd;

    @SerializedName("createDate")
    private final String createDate;

    @SerializedName("locale")
    private final String locale;

    @SerializedName("loginId")
    private final String loginId;

    @SerializedName("mobileNum")
    private final String mobileNum;

    @SerializedName("osType")
    private final String osType;

    /**
     * Every parameter is a String, so the compiler cannot catch arguments passed in the wrong
     * order. Each value lands in the field with the same name.
     */
    public SendAuthSms(String mobileNum, String countryCd, String locale, String osType, String authenticateHashCode, String loginId, String createDate) {
        this.mobileNum = mobileNum;
        this.countryCd = countryCd;
        this.locale = locale;
        this.osType = osType;
        this.authenticateHashCode = authenticateHashCode;
        this.loginId = loginId;
        this.createDate = createDate;
    }

    public final String getAuthenticateHashCode() {
        return this.authenticateHashCode;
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

    public final String getLoginId() {
        return this.loginId;
    }

    public final String getMobileNum() {
        return this.mobileNum;
    }

    public final String getOsType() {
        return this.osType;
    }
}
