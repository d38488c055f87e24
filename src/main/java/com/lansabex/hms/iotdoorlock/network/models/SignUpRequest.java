/*
 * Bundles the fourteen values a sign-up call sends, from loginId through createDate, and maps each
 * to its JSON key through @SerializedName. The object can also cross component boundaries as a
 * Parcelable. The Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them, with agreementList stored as a typed list between countryCd and locale. CREATOR is
 * a typed anonymous Creator that simply delegates to that constructor.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SignUpRequest extends CommonUpdateVO implements Parcelable
{
    @NonNull
    @SerializedName("loginId")
    private final String loginId;
    @NonNull
    @SerializedName("appVer")
    private final String appVer;
    @NonNull
    @SerializedName("countryCd")
    private final String countryCd;
    /**
     * Each element is an AgreementList, which must itself be Parcelable with a CREATOR, because
     * the list is written with writeTypedList and rebuilt through AgreementList.CREATOR.
     */
    @NonNull
    @SerializedName("agreementList")
    private final List<AgreementList> agreementList;
    @NonNull
    @SerializedName("locale")
    private final String locale;
    @NonNull
    @SerializedName("mobileNum")
    private final String mobileNum;
    @NonNull
    @SerializedName("memberNm")
    private final String memberNm;
    @NonNull
    @SerializedName("siteCd")
    private final String siteCd;
    @NonNull
    @SerializedName("osType")
    private final String osType;
    @NonNull
    @SerializedName("authNumber")
    private final String authNumber;
    @NonNull
    @SerializedName("imei")
    private final String imei;
    @NonNull
    @SerializedName("pwd")
    private final String pwd;
    @NonNull
    @SerializedName("newPwd")
    private final String newPwd;
    @NonNull
    @SerializedName("createDate")
    private final String createDate;
    
    /**
     * Stores each argument as given; the agreementList reference is kept rather than copied, so
     * later changes to the caller's list also appear through getAgreementList and in serialized
     * output.
     */
    public SignUpRequest(@NonNull String loginId, @NonNull String appVer, @NonNull String countryCd, @NonNull List<AgreementList> agreementList, @NonNull String locale, @NonNull String mobileNum, @NonNull String memberNm, @NonNull String siteCd, @NonNull String osType, @NonNull String authNumber, @NonNull String imei, @NonNull String pwd, @NonNull String newPwd, @NonNull String createDate)
    {
        super();
        this.loginId = loginId;
        this.appVer = appVer;
        this.countryCd = countryCd;
        this.agreementList = agreementList;
        this.locale = locale;
        this.mobileNum = mobileNum;
        this.memberNm = memberNm;
        this.siteCd = siteCd;
        this.osType = osType;
        this.authNumber = authNumber;
        this.imei = imei;
        this.pwd = pwd;
        this.newPwd = newPwd;
        this.createDate = createDate;
    }

    /**
     * Rebuilds an instance for CREATOR. Each read must stay in step with writeToParcel, because a
     * Parcel carries no field names and a single shifted read would put one field's value into
     * another.
     */
    public SignUpRequest(Parcel parcel) {
        this.loginId = parcel.readString();
        this.appVer = parcel.readString();
        this.countryCd = parcel.readString();
        // createTypedArrayList builds a new ArrayList and uses AgreementList.CREATOR for each
        // element, which mirrors the writeTypedList call in writeToParcel.
        this.agreementList = parcel.createTypedArrayList(AgreementList.CREATOR);
        this.locale = parcel.readString();
        this.mobileNum = parcel.readString();
        this.memberNm = parcel.readString();
        this.siteCd = parcel.readString();
        this.osType = parcel.readString();
        this.authNumber = parcel.readString();
        this.imei = parcel.readString();
        this.pwd = parcel.readString();
        this.newPwd = parcel.readString();
        this.createDate = parcel.readString();
    }


    @NonNull
    public String getLoginId() { return loginId; }

    @NonNull
    public String getAppVer() {
        return appVer;
    }

    @NonNull
    public String getCountryCd() {
        return countryCd;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also changes this request's
     * contents.
     */
    @NonNull
    public List<AgreementList> getAgreementList() {
        return agreementList;
    }

    @NonNull
    public String getLocale() {
        return locale;
    }

    @NonNull
    public String getMobileNum() {
        return mobileNum;
    }

    @NonNull
    public String getMemberNm() {
        return memberNm;
    }

    @NonNull
    public String getSiteCd() {
        return siteCd;
    }

    @NonNull
    public String getOsType() {
        return osType;
    }

    @NonNull
    public String getAuthNumber() {
        return authNumber;
    }

    @NonNull
    public String getImei() {
        return imei;
    }

    @NonNull
    public String getPwd() {
        return pwd;
    }


    @NonNull
    public String getNewPwd() {
        return newPwd;
    }

    @NonNull
    public String getCreateDate() {
        return createDate;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags)
    {
        parcel.writeString(this.loginId);
        parcel.writeString(this.appVer);
        parcel.writeString(this.countryCd);
        // The list is fourth, between countryCd and locale; writeTypedList records the element
        // count first so the reader knows how many elements follow.
        parcel.writeTypedList(this.agreementList);
        parcel.writeString(this.locale);
        parcel.writeString(this.mobileNum);
        parcel.writeString(this.memberNm);
        parcel.writeString(this.siteCd);
        parcel.writeString(this.osType);
        parcel.writeString(this.authNumber);
        parcel.writeString(this.imei);
        parcel.writeString(this.pwd);
        parcel.writeString(this.newPwd);
        parcel.writeString(this.createDate);
    }

    /**
     * Android locates this typed anonymous Creator by the field name CREATOR when unparceling, and
     * it forwards to the Parcel constructor.
     */
    public static final Creator<SignUpRequest> CREATOR = new Creator<SignUpRequest>() {
        @Override
        public SignUpRequest createFromParcel(Parcel in) {
            return new SignUpRequest(in);
        }

        @Override
        public SignUpRequest[] newArray(int size) {
            return new SignUpRequest[size];
        }
    };

}
