package com.lansabex.hms.iotdoorlock.network.models;

import x5.c_2;

public final class SendAuthSms2 extends CommonUpdateVO {
    @c_2("authenticateHashCode")
    private final String authenticateHashCode;

    @c_2("callUri")
    private final String callUri;

    @c_2("countryCd")
    private final String countryCd;

    @c_2("createDate")
    private final String createDate;

    @c_2("locale")
    private final String locale;

    @c_2("loginId")
    private final String loginId;

    @c_2("mobileNum")
    private final String mobileNum;

    @c_2("osType")
    private final String osType;

    public SendAuthSms2(
            String mobileNum,
            String countryCd,
            String locale,
            String osType,
            String authenticateHashCode,
            String loginId,
            String callUri,
            String createDate
    ) {
        this.mobileNum = mobileNum;
        this.countryCd = countryCd;
        this.locale = locale;
        this.osType = osType;
        this.authenticateHashCode = authenticateHashCode;
        this.loginId = loginId;
        this.callUri = callUri;
        this.createDate = createDate;
    }

    public final String getAuthenticateHashCode() {
        return this.authenticateHashCode;
    }

    public String getCallUri() {
        return callUri;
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
