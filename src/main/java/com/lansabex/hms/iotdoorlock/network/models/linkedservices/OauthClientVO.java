/*
 * Holds one client entry of ten string values, keyed for Gson by @SerializedName, with no setters,
 * so it cannot change once built. It can be created directly from values or rebuilt from a Parcel.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, and
 * CREATOR routes Parcel reads to that constructor, which is how LinkedServicesResponse restores
 * its oauthClientVOList.
 */
package com.lansabex.hms.iotdoorlock.network.models.linkedservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class OauthClientVO implements Parcelable {

    @SerializedName("clientId")
    private final String clientId;

    @SerializedName("clientGrantKey")
    private final String clientGrantKey;

    @SerializedName("clientNm")
    private final String clientNm;

    @SerializedName("contactNum")
    private final String contactNum;

    @SerializedName("clientPwdUseYn")
    private final String clientPwdUseYn;

    @SerializedName("delYn")
    private final String delYn;

    @SerializedName("clientLocaleDescVl")
    private final String clientLocaleDescVl;

    @SerializedName("linkTypeCd")
    private final String linkTypeCd;

    @SerializedName("attrUseYn")
    private final String attrUseYn;

    @SerializedName("clientLocaleDescVl1")
    private final String clientLocaleDescVl1;

    /**
     * Reads ten strings in the writeToParcel order; for example, the eighth read fills linkTypeCd.
     * A new field must be added at the same position here and in writeToParcel.
     */
    public OauthClientVO(Parcel parcel) {
        this.clientId = parcel.readString();
        this.clientGrantKey = parcel.readString();
        this.clientNm = parcel.readString();
        this.contactNum = parcel.readString();
        this.clientPwdUseYn = parcel.readString();
        this.delYn = parcel.readString();
        this.clientLocaleDescVl = parcel.readString();
        this.linkTypeCd = parcel.readString();
        this.attrUseYn = parcel.readString();
        this.clientLocaleDescVl1 = parcel.readString();
    }

    /**
     * All ten parameters are Strings and are assigned one to one, so the compiler does not check
     * argument order; clientLocaleDescVl and clientLocaleDescVl1 sit seventh and tenth.
     */
    public OauthClientVO(String clientId, String clientGrantKey, String clientNm, String contactNum, String clientPwdUseYn, String delYn, String clientLocaleDescVl, String linkTypeCd, String attrUseYn, String clientLocaleDescVl1) {
        this.clientId = clientId;
        this.clientGrantKey = clientGrantKey;
        this.clientNm = clientNm;
        this.contactNum = contactNum;
        this.clientPwdUseYn = clientPwdUseYn;
        this.delYn = delYn;
        this.clientLocaleDescVl = clientLocaleDescVl;
        this.linkTypeCd = linkTypeCd;
        this.attrUseYn = attrUseYn;
        this.clientLocaleDescVl1 = clientLocaleDescVl1;
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the written values.
        return 0;
    }

    public String getAttrUseYn() {
        return this.attrUseYn;
    }

    public String getClientGrantKey() {
        return this.clientGrantKey;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getClientLocaleDescVl() {
        return this.clientLocaleDescVl;
    }

    public String getClientLocaleDescVl1() {
        return this.clientLocaleDescVl1;
    }

    public String getClientNm() {
        return this.clientNm;
    }

    public String getClientPwdUseYn() {
        return this.clientPwdUseYn;
    }

    public String getContactNum() {
        return this.contactNum;
    }

    public String getDelYn() {
        return this.delYn;
    }

    public String getLinkTypeCd() {
        return this.linkTypeCd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The positions here define what OauthClientVO(Parcel) reads back, and null strings
        // survive the round trip as null.
        dest.writeString(this.clientId);
        dest.writeString(this.clientGrantKey);
        dest.writeString(this.clientNm);
        dest.writeString(this.contactNum);
        dest.writeString(this.clientPwdUseYn);
        dest.writeString(this.delYn);
        dest.writeString(this.clientLocaleDescVl);
        dest.writeString(this.linkTypeCd);
        dest.writeString(this.attrUseYn);
        dest.writeString(this.clientLocaleDescVl1);
    }

    public static final Parcelable.Creator<OauthClientVO> CREATOR = new Parcelable.Creator<OauthClientVO>() {
        @Override
        public OauthClientVO createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return new OauthClientVO(source);
        }

        @Override
        public OauthClientVO[] newArray(int size) {
            // Supplies a typed array for Parcel's array helpers.
            return new OauthClientVO[size];
        }
    };
}
