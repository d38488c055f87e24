package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import x5.c_2;

public final class RegisterDoorLockRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RegisterDoorLockRequest.Creator();

    @c_2("authCode")
    private final String authCode;

    @c_2("createDate")
    private String createDate;

    @c_2("deviceId")
    private final String deviceId;

    @c_2("deviceNm")
    private final String deviceNm;

    @c_2("hashData")
    private String hashData;

    @c_2("hashDoorlock")
    private final String hashDoorlock;

    @c_2("memberId")
    private final String memberId;

    @c_2("siteCd")
    private final String siteCd;

    @c_2("tpId")
    private final String tpId;

    @c_2("zoneRegionId")
    private final String zoneRegionId;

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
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
            return new RegisterDoorLockRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RegisterDoorLockRequest[size];
        }
    }
}
