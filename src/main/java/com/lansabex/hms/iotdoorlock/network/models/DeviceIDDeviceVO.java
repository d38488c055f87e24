/*
 * Pairs a device id with an optional encDataKeyLen, both for JSON through Gson and for Parcel
 * transfer, where the nullable Integer is flattened to a plain int.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class DeviceIDDeviceVO implements Parcelable {
    public DeviceIDDeviceVO(String deviceId, Integer encDataKeyLen) {
        this.deviceId = deviceId;
        this.encDataKeyLen = encDataKeyLen;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final Integer getEncDataKeyLen() {
        return encDataKeyLen;
    }

    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("encDataKeyLen")
    private final Integer encDataKeyLen;


    public static final Parcelable.Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.deviceId);
        // A null length is written as 0, so after a round trip a missing value and an explicit 0
        // look the same: null is written as 0 and createFromParcel rebuilds Integer 0.
        Integer encDataKeyLen = this.encDataKeyLen;
        parcel.writeInt(encDataKeyLen != null ? encDataKeyLen : 0);
    }

    public static class Creator implements Parcelable.Creator<DeviceIDDeviceVO> {
        @Override
        public DeviceIDDeviceVO createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            // This read must come after the string, matching the write order; the int is boxed to
            // Integer when passed to the constructor.
            int encDataKeyLen = parcel.readInt();
            return new DeviceIDDeviceVO(id, encDataKeyLen);
        }

        @Override
        public DeviceIDDeviceVO[] newArray(int size) {
            return new DeviceIDDeviceVO[size];
        }
    }
}
