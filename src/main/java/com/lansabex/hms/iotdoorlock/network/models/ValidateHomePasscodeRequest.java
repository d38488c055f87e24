/*
 * Immutable request body for checking a home passcode on a device. It carries member and device
 * ids, pin type and value, a fingerprint-registration flag and a creation date, serialized by Gson
 * under the @SerializedName keys. As a Parcelable, writeToParcel writes the fields in constructor
 * order and Creator.createFromParcel reads them back in that same order, converting the boolean to
 * an int and back.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * [Model] API 요청 오브젝트 (MARK: ValidateHomePasscodeRequest)
 */

public final class ValidateHomePasscodeRequest extends CommonUpdateVO implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ValidateHomePasscodeRequest.Creator();
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("pinType")
    private final String pinType;
    @SerializedName("pin")
    private final String pin;
    /**
     * A primitive boolean, so it is always present as true or false in both JSON and the parcel;
     * getRegFingerprint returns it unchanged.
     */
    @SerializedName("regFingerprint")
    private final boolean regFingerprint;
    @SerializedName("createDate")
    private final String createDate;

    public ValidateHomePasscodeRequest(String memberId, String deviceId, String pinType, String pin, boolean regFingerprint, String createDate) {
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.pinType = pinType;
        this.pin = pin;
        this.regFingerprint = regFingerprint;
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

    public final String getPinType() {
        return this.pinType;
    }

    public final boolean getRegFingerprint() {
        return this.regFingerprint;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.memberId);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.pinType);
        parcel.writeString(this.pin);
        // Stored as 1 or 0, and the reader treats only 1 as true. So true is written as 1 and
        // reads back as true, while false is written as 0 and reads back as false.
        parcel.writeInt(this.regFingerprint ? 1 : 0);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The readInt() == 1 is the fifth read, matching the fifth write, between the pin
            // string and createDate.
            return new ValidateHomePasscodeRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ValidateHomePasscodeRequest[size];
        }
    }
}
