/*
 * Carries the ten string fields of a door-lock registration. Gson names each JSON key through
 * SerializedName, and Parcelable lets the object pass between Android components. Eight fields are
 * fixed at construction, while createDate and hashData stay mutable through their setters.
 * writeToParcel and the nested Creator share one field order, deviceId first and hashData last,
 * and that order must also match the constructor's parameter order.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class RegisterDoorLockRequest implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when unparcelling. It is declared with
     * the raw Creator type, so createFromParcel returns Object and callers must cast the result.
     */
    public static final Parcelable.Creator CREATOR = new RegisterDoorLockRequest.Creator();

    @SerializedName("authCode")
    private final String authCode;

    /**
     * Unlike most fields here, this one is not final, so setCreateDate can replace it after
     * construction.
     */
    @SerializedName("createDate")
    private String createDate;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("deviceNm")
    private final String deviceNm;

    /**
     * Mutable through setHashData, and its JSON key is the same as the field name.
     */
    @SerializedName("hashData")
    private String hashData;

    @SerializedName("hashDoorlock")
    private final String hashDoorlock;

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("siteCd")
    private final String siteCd;

    @SerializedName("tpId")
    private final String tpId;

    @SerializedName("zoneRegionId")
    private final String zoneRegionId;

    /**
     * The parameter order is the parcel order. Creator passes ten readString results by position,
     * so swapping two parameters here silently swaps those values after a round trip.
     */
    public RegisterDoorLockRequest(String deviceId, String deviceNm, String tpId, String memberId, String siteCd, String authCode, String zoneRegionId, String hashDoorlock, String createDate, String hashData) {
        this.deviceId = deviceId;
        this.deviceNm = deviceNm;
        this.tpId = tpId;
        this.memberId = memberId;
        this.siteCd = siteCd;
        this.authCode = authCode;
        this.zoneRegionId = zoneRegionId;
        this.hashDoorlock = hashDoorlock;
        this.createDate = createDate;
        this.hashData = hashData;
    }

    public final String getAuthCode() {
        return this.authCode;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceNm() {
        return this.deviceNm;
    }

    public final String getHashData() {
        return this.hashData;
    }

    public final String getHashDoorlock() {
        return this.hashDoorlock;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getSiteCd() {
        return this.siteCd;
    }

    public final String getTpId() {
        return this.tpId;
    }

    public final String getZoneRegionId() {
        return this.zoneRegionId;
    }

    public void setCreateDate(String str) {
        this.createDate = str;
    }

    public void setHashData(String str) {
        this.hashData = str;
    }

    @Override
    public int describeContents() {
        // Zero flags, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Every field goes out with writeString, which accepts null, so a request with missing
        // values still round-trips with its nulls intact.
        parcel.writeString(this.deviceId);
        parcel.writeString(this.deviceNm);
        parcel.writeString(this.tpId);
        parcel.writeString(this.memberId);
        parcel.writeString(this.siteCd);
        parcel.writeString(this.authCode);
        parcel.writeString(this.zoneRegionId);
        parcel.writeString(this.hashDoorlock);
        parcel.writeString(this.createDate);
        parcel.writeString(this.hashData);
    }

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the ten reads run in the same order as
            // the ten writes in writeToParcel.
            return new RegisterDoorLockRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Creates an empty typed array of the given size for Parcelable arrays.
            return new RegisterDoorLockRequest[size];
        }
    }
}
