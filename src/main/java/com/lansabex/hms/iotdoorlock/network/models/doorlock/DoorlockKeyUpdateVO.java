/*
 * Bundles ten immutable values, among them deviceId, memberId, pinId, pinType, pin, pinName,
 * pinMemberId, an isDelete flag, createDate and hashData. Gson maps each field by its
 * SerializedName. The Parcel form writes all ten values in constructor order, so the nested
 * Creator can rebuild the object with a single constructor call whose arguments are read straight
 * from the parcel.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class DoorlockKeyUpdateVO implements Parcelable {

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

    @SerializedName("pinMemberId")
    private final String pinMemberId;

    @SerializedName("isDelete")
    private final boolean isDelete;

    @SerializedName("createDate")
    private final String createDate;

    @SerializedName("hashData")
    private final String hashData;

    /**
     * Uses the nested raw Creator class below rather than a typed anonymous one, so
     * createFromParcel and newArray are typed as Object and callers must cast the result.
     */
    public static final Creator CREATOR = new Creator();

    public DoorlockKeyUpdateVO(String deviceId, String memberId, int pinId, String pinType, String pin, String pinName, String pinMemberId, boolean isDelete, String createDate, String hashData) {
        this.deviceId = deviceId;
        this.memberId = memberId;
        this.pinId = pinId;
        this.pinType = pinType;
        this.pin = pin;
        this.pinName = pinName;
        this.pinMemberId = pinMemberId;
        this.isDelete = isDelete;
        this.createDate = createDate;
        this.hashData = hashData;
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

    public final String getHashData() {
        return this.hashData;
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

    public final String getPinMemberId() {
        return this.pinMemberId;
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
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.deviceId);
        parcel.writeString(this.memberId);
        parcel.writeInt(this.pinId);
        parcel.writeString(this.pinType);
        parcel.writeString(this.pin);
        parcel.writeString(this.pinName);
        parcel.writeString(this.pinMemberId);
        // isDelete travels as an int, 1 for true and 0 for false, and the Creator turns it back
        // with readInt() != 0, so any nonzero int reads as true.
        parcel.writeInt(this.isDelete ? 1 : 0);
        parcel.writeString(this.createDate);
        parcel.writeString(this.hashData);
    }

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new DoorlockKeyUpdateVO(
                    parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new DoorlockKeyUpdateVO[size];
        }
    }
}
