/*
 * Pairs a member id with a device's id and name, an invite id, four flag strings and two date
 * strings. Gson maps them to JSON keys, and the object is passed between components as a
 * Parcelable. Nothing here parses the flags or dates; they stay as raw strings. writeToParcel
 * writes the ten values in constructor order, and CREATOR reads them back in that order into the
 * constructor.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MemberDeviceVO implements Parcelable {
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("deviceNm")
    private final String deviceNm;
    @SerializedName("inviteId")
    private final String inviteId;
    @SerializedName("mstYn")
    private final String mstYn;
    @SerializedName("deviceUseYn")
    private final String deviceUseYn;
    @SerializedName("favoriteYn")
    private final String favoriteYn;
    @SerializedName("nearHomeYn")
    private final String nearHomeYn;
    @SerializedName("homeComeDt")
    private final String homeComeDt;
    @SerializedName("homeOutDt")
    private final String homeOutDt;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public MemberDeviceVO createFromParcel(Parcel parcel) {
            // Reads ten strings in order. For example, the ninth becomes homeComeDt and the tenth
            // homeOutDt, because writeToParcel writes them ninth and tenth. Swapping those two
            // writes alone would exchange the dates without any error.
            return new MemberDeviceVO(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public MemberDeviceVO[] newArray(int size) {
            return new MemberDeviceVO[size];
        }
    };

    /**
     * Returns 0; no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parameter order is the parcel order. memberId comes first here, before deviceId, unlike the
     * request classes.
     */
    public MemberDeviceVO(String memberId, String deviceId, String deviceNm, String inviteId, String mstYn, String deviceUseYn, String favoriteYn, String nearHomeYn, String homeComeDt, String homeOutDt) {
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.deviceNm = deviceNm;
        this.inviteId = inviteId;
        this.mstYn = mstYn;
        this.deviceUseYn = deviceUseYn;
        this.favoriteYn = favoriteYn;
        this.nearHomeYn = nearHomeYn;
        this.homeComeDt = homeComeDt;
        this.homeOutDt = homeOutDt;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceNm() {
        return this.deviceNm;
    }

    public final String getDeviceUseYn() {
        return this.deviceUseYn;
    }

    public final String getFavoriteYn() {
        return this.favoriteYn;
    }

    public final String getHomeComeDt() {
        return this.homeComeDt;
    }

    public final String getHomeOutDt() {
        return this.homeOutDt;
    }

    public final String getInviteId() {
        return this.inviteId;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getMstYn() {
        return this.mstYn;
    }

    public final String getNearHomeYn() {
        return this.nearHomeYn;
    }

    /**
     * Writes all ten fields as strings in the order CREATOR expects. flags is unused.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.memberId);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.deviceNm);
        parcel.writeString(this.inviteId);
        parcel.writeString(this.mstYn);
        parcel.writeString(this.deviceUseYn);
        parcel.writeString(this.favoriteYn);
        parcel.writeString(this.nearHomeYn);
        parcel.writeString(this.homeComeDt);
        parcel.writeString(this.homeOutDt);
    }
}
