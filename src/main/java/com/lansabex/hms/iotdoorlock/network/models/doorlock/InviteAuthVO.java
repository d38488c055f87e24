/*
 * Holds one authorization record from JSON: an int sequence plus six strings, all final and
 * exposed only through getters. It copies the record across Android parcels with the int written
 * first and the strings after it in a fixed order.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class InviteAuthVO implements Parcelable {

    public static final Parcelable.Creator CREATOR = new InviteAuthVO.Creator();

    public static class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // readInt comes first to pair with writeInt(authSeq); the six readString calls then
            // fill authCd, authEncCd, authEndDt, authStartDt, authKey and useYn in writeToParcel's
            // order.
            return new InviteAuthVO(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new InviteAuthVO[size];
        }
    }

    /**
     * A primitive, so it can never be null, and the parcel always carries a 4-byte int for it.
     */
    @SerializedName("authSeq")
    private final int authSeq;

    @SerializedName("authCd")
    private final String authCd;

    @SerializedName("authEncCd")
    private final String authEncCd;

    @SerializedName("authEndDt")
    private final String authEndDt;

    @SerializedName("authStartDt")
    private final String authStartDt;

    @SerializedName("authKey")
    private final String authKey;

    @SerializedName("useYn")
    private final String useYn;

    public InviteAuthVO(
            int authSeq,
            String authCd,
            String authEncCd,
            String authEndDt,
            String authStartDt,
            String authKey,
            String useYn
    ) {
        this.authSeq = authSeq;
        this.authCd = authCd;
        this.authEncCd = authEncCd;
        this.authEndDt = authEndDt;
        this.authStartDt = authStartDt;
        this.authKey = authKey;
        this.useYn = useYn;
    }

    public final String getAuthCd() {
        return authCd;
    }

    public final String getAuthEncCd() {
        return authEncCd;
    }

    public final String getAuthEndDt() {
        return authEndDt;
    }

    public final String getAuthKey() {
        return authKey;
    }

    public final int getAuthSeq() {
        return authSeq;
    }

    public final String getAuthStartDt() {
        return authStartDt;
    }

    public final String getUseYn() {
        return useYn;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel holds no field names, so reading this int back as a string, or moving it
        // after the strings, would misalign every following read.
        parcel.writeInt(authSeq);
        parcel.writeString(authCd);
        parcel.writeString(authEncCd);
        parcel.writeString(authEndDt);
        parcel.writeString(authStartDt);
        parcel.writeString(authKey);
        parcel.writeString(useYn);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
