package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import x5.c_2;

public final class RegisterFingerPrintRequest extends CommonUpdateVO implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RegisterFingerPrintRequest.Creator();

    @c_2("createDate")
    private final String createDate;

    @c_2("datakey")
    private final String datakey;

    @c_2("deviceId")
    private final String deviceId;

    @c_2("memberId")
    private final String memberId;

    @c_2("pin")
    private final String pin;

    @c_2("pinType")
    private final String pinType;

    @c_2("regFingerprint")
    private final boolean regFingerprint;

    @c_2("type")
    private final String type;

    public RegisterFingerPrintRequest(String memberId, String deviceId, String datakey, String pinType, String pin, boolean regFingerprint, String type, String createDate) {
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.datakey = datakey;
        this.pinType = pinType;
        this.pin = pin;
        this.regFingerprint = regFingerprint;
        this.type = type;
        this.createDate = createDate;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getDatakey() {
        return this.datakey;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getPin() {
        return this.pin;
    }

    public final String getPinType() {
        return this.pinType;
    }

    public final boolean getRegFingerprint() {
        return this.regFingerprint;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.memberId);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.datakey);
        parcel.writeString(this.pinType);
        parcel.writeString(this.pin);
        parcel.writeInt(this.regFingerprint ? 1 : 0);
        parcel.writeString(this.type);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new RegisterFingerPrintRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 1,
                parcel.readString(),
                parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RegisterFingerPrintRequest[size];
        }
    }
}
