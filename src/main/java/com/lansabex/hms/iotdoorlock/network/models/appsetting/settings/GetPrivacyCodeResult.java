/*
 * Holds a privacy type code and its name, read from JSON by Gson and made Parcelable through a
 * typed CREATOR that calls the Parcel constructor.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class GetPrivacyCodeResult implements Parcelable {
    /**
     * This Creator is generic, unlike the raw Creator classes in the sibling models, so
     * createFromParcel returns GetPrivacyCodeResult without a cast.
     */
    public static final Creator<GetPrivacyCodeResult> CREATOR = new Creator<GetPrivacyCodeResult>() {
        @Override
        public GetPrivacyCodeResult createFromParcel(Parcel in) {
            return new GetPrivacyCodeResult(in);
        }

        @Override
        public GetPrivacyCodeResult[] newArray(int size) {
            return new GetPrivacyCodeResult[size];
        }
    };
    @SerializedName("privacyTypeCd")
    private final String privacyTypeCd;
    @SerializedName("privacyTypeNm")
    private final String privacyTypeNm;

    public GetPrivacyCodeResult(String privacyTypeCd, String privacyTypeNm) {
        this.privacyTypeCd = privacyTypeCd;
        this.privacyTypeNm = privacyTypeNm;
    }

    public GetPrivacyCodeResult(Parcel in) {
        // Reads code then name, the order writeToParcel writes them; because both are strings,
        // swapping either side would silently swap the two values.
        privacyTypeCd = in.readString();
        privacyTypeNm = in.readString();
    }

    public String getPrivacyTypeCd() {
        return privacyTypeCd;
    }

    public String getPrivacyTypeNm() {
        return privacyTypeNm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(privacyTypeCd);
        dest.writeString(privacyTypeNm);
    }
}
