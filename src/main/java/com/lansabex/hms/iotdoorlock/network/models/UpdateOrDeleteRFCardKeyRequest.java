/*
 * Immutable request body carrying an RF card key's device, member, key id, type, value, name,
 * delete flag and creation date. Gson maps each field to the JSON key in its @SerializedName, and
 * Parcelable lets the same object pass between Android components. Fields are set only in the
 * constructor. Creator rebuilds an instance by reading the parcel in exactly the order
 * writeToParcel writes it.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * [Model] API 요청 오브젝트 (MARK: UpdateOrDeleteRFCardKeyRequest)
 */

public final class UpdateOrDeleteRFCardKeyRequest extends CommonUpdateVO implements Parcelable {
    /**
     * Android finds this static field by the exact name CREATOR when unparceling, so it must stay
     * public, static and named this way.
     */
    public static final Parcelable.Creator CREATOR = new UpdateOrDeleteRFCardKeyRequest.Creator();
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("pinId")
    private final int pinId;
    @SerializedName("pinType")
    private final String pinType;
    @SerializedName("pin")
    private final String pin;
    @SerializedName("pinName")
    private final String pinName;
    /**
     * A primitive boolean, so it always holds true or false and has no null state, unlike the
     * boxed flag in the temporary key request.
     */
    @SerializedName("isDelete")
    private final boolean isDelete;
    @SerializedName("createDate")
    private final String createDate;

    public UpdateOrDeleteRFCardKeyRequest(String deviceId, String memberId, int pinId, String pinType, String pin, String pinName, boolean isDelete, String createDate) {
        this.deviceId = deviceId;
        this.memberId = memberId;
        this.pinId = pinId;
        this.pinType = pinType;
        this.pin = pin;
        this.pinName = pinName;
        this.isDelete = isDelete;
        this.createDate = createDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCreateDate() {
        return this.createDate;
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

    public final int getPinId() {
        return this.pinId;
    }

    public final String getPinName() {
        return this.pinName;
    }

    public final String getPinType() {
        return this.pinType;
    }

    public final boolean isDelete() {
        return this.isDelete;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.deviceId);
        parcel.writeString(this.memberId);
        parcel.writeInt(this.pinId);
        parcel.writeString(this.pinType);
        parcel.writeString(this.pin);
        parcel.writeString(this.pinName);
        // The flag is stored as an int: true is written as 1 and false as 0, and createFromParcel
        // restores it with readInt() == 1.
        parcel.writeInt(this.isDelete ? 1 : 0);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads go in writeToParcel's order: deviceId, memberId, pinId, pinType, pin, pinName,
            // isDelete, createDate. Moving any single write or read would shift every later field.
            return new UpdateOrDeleteRFCardKeyRequest(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UpdateOrDeleteRFCardKeyRequest[size];
        }
    }
}
