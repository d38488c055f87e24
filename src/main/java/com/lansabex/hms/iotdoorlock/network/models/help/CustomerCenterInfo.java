/*
 * Holds a customer center's site code, site name, contact e-mail and contact number. The fields
 * are mapped from JSON by the Gson keys, and the class is Parcelable so it can travel inside
 * CustomerCenterInfoResponse's parcel. writeToParcel emits the four strings in constructor order,
 * and the nested Creator reads them back the same way.
 */
package com.lansabex.hms.iotdoorlock.network.models.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CustomerCenterInfo implements Parcelable {
    @SerializedName("siteCd")
    private final String siteCd;

    @SerializedName("siteNm")
    private final String siteNm;

    @SerializedName("siteEmail")
    private final String siteEmail;

    @SerializedName("contactNum")
    private final String contactNum;

    public CustomerCenterInfo(final String siteCd, final String siteNm, final String siteEmail, final String contactNum) {
        this.siteCd = siteCd;
        this.siteNm = siteNm;
        this.siteEmail = siteEmail;
        this.contactNum = contactNum;
    }

    public final String getSiteCd() {
        return this.siteCd;
    }

    public final String getSiteNm() {
        return this.siteNm;
    }

    public final String getSiteEmail() {
        return this.siteEmail;
    }

    public final String getContactNum() {
        return this.contactNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.siteCd);
        parcel.writeString(this.siteNm);
        parcel.writeString(this.siteEmail);
        parcel.writeString(this.contactNum);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the four reads fill siteCd, siteNm,
            // siteEmail and contactNum in the order writeToParcel wrote them. Any null string that
            // was written comes back as null.
            return new CustomerCenterInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new CustomerCenterInfo[i];
        }
    }
}
