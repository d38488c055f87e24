/*
 * A sign-in request with seventeen fields: version strings, login credentials, device and locale
 * details, a push token, a consent flag, authentication values, an int time zone, an overwrite
 * boolean and a creation date. Gson sends each field under its SerializedName key, and the class
 * extends CommonUpdateVO. The constructor, writeToParcel and Creator share one field order, apiVer
 * first and createDate last, with timeZone as the fourth value and overwrite as the eleventh.
 * Because fifteen of the values are strings, a reordering in any one of these three places
 * compiles but shifts values into the wrong fields.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SignInRequest extends CommonUpdateVO implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SignInRequest.Creator();

    @SerializedName("apiVer")
    private final String apiVer;

    @SerializedName("appVer")
    private final String appVer;

    @SerializedName("authCode")
    private final String authCode;

    @SerializedName("authNumber")
    private final String authNumber;

    @SerializedName("countryCd")
    private final String countryCd;

    @SerializedName("createDate")
    private final String createDate;

    @SerializedName("imei")
    private final String imei;

    @SerializedName("locale")
    private final String locale;

    /**
     * A String rather than a boolean. The value is passed through as given, with no check in this
     * class.
     */
    @SerializedName("locationAgreeYn")
    private final String locationAgreeYn;

    @SerializedName("loginId")
    private final String loginId;

    @SerializedName("mobileNum")
    private final String mobileNum;

    @SerializedName("osTypeCd")
    private final String osTypeCd;

    @SerializedName("osVer")
    private final String osVer;

    /**
     * A primitive boolean, so the JSON always includes it as true or false.
     */
    @SerializedName("overwrite")
    private final boolean overwrite;

    @SerializedName("pushToken")
    private final String pushToken;

    @SerializedName("pwd")
    private final String pwd;

    /**
     * A primitive int, so it is always sent as a JSON number and cannot be null. This class
     * applies no range check to it.
     */
    @SerializedName("timeZone")
    private final int timeZone;

    /**
     * The parameters are not in declaration order: loginId comes second and timeZone fourth. The
     * Creator relies on this exact order, so a new field must be added at the same position in the
     * constructor, writeToParcel and createFromParcel.
     */
    public SignInRequest(
            String apiVer,
            String loginId,
            String appVer,
            int timeZone,
            String countryCd,
            String locale,
            String osVer,
            String pushToken,
            String imei,
            String pwd,
            boolean overwrite,
            String osTypeCd,
            String mobileNum,
            String locationAgreeYn,
            String authNumber,
            String authCode,
            String createDate
    ) {
        this.apiVer = apiVer;
        this.loginId = loginId;
        this.appVer = appVer;
        this.timeZone = timeZone;
        this.countryCd = countryCd;
        this.locale = locale;
        this.osVer = osVer;
        this.pushToken = pushToken;
        this.imei = imei;
        this.pwd = pwd;
        this.overwrite = overwrite;
        this.osTypeCd = osTypeCd;
        this.mobileNum = mobileNum;
        this.locationAgreeYn = locationAgreeYn;
        this.authNumber = authNumber;
        this.authCode = authCode;
        this.createDate = createDate;
    }

    public final String getApiVer() {
        return this.apiVer;
    }

    public final String getAppVer() {
        return this.appVer;
    }

    public final String getAuthCode() {
        return this.authCode;
    }

    public final String getAuthNumber() {
        return this.authNumber;
    }

    public final String getCountryCd() {
        return this.countryCd;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getImei() {
        return this.imei;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getLocationAgreeYn() {
        return this.locationAgreeYn;
    }

    public final String getLoginId() {
        return this.loginId;
    }

    public final String getMobileNum() {
        return this.mobileNum;
    }

    public final String getOsTypeCd() {
        return this.osTypeCd;
    }

    public final String getOsVer() {
        return this.osVer;
    }

    public final boolean getOverwrite() {
        return this.overwrite;
    }

    public final String getPushToken() {
        return this.pushToken;
    }

    public final String getPwd() {
        return this.pwd;
    }

    public final int getTimeZone() {
        return this.timeZone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.apiVer);
        parcel.writeString(this.loginId);
        parcel.writeString(this.appVer);
        // timeZone is written fourth, and Creator reads it with readInt as its fourth read.
        parcel.writeInt(this.timeZone);
        parcel.writeString(this.countryCd);
        parcel.writeString(this.locale);
        parcel.writeString(this.osVer);
        parcel.writeString(this.pushToken);
        parcel.writeString(this.imei);
        parcel.writeString(this.pwd);
        // overwrite is written as 1 or 0 at position eleven.
        parcel.writeInt(this.overwrite ? 1 : 0);
        parcel.writeString(this.osTypeCd);
        parcel.writeString(this.mobileNum);
        parcel.writeString(this.locationAgreeYn);
        parcel.writeString(this.authNumber);
        parcel.writeString(this.authCode);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Seventeen reads in write order, using readInt at the fourth and eleventh positions
            // and readString everywhere else. The eleventh read is compared with 1 to rebuild
            // overwrite, so a parcel written with overwrite false holds 0 there and the comparison
            // gives false.
            return new SignInRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 1,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            // Allocates a typed array of the given size for Parcelable array unmarshalling.
            return new SignInRequest[size];
        }
    }
}
