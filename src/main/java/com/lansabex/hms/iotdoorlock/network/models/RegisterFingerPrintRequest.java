/*
 * Holds a fingerprint or PIN registration request for a member and device. It extends
 * CommonUpdateVO, and Gson serializes it to JSON under the SerializedName keys. All eight fields
 * are final and set once by the constructor. writeToParcel and Creator follow the constructor's
 * parameter order, memberId through createDate, and store the one boolean as an int.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class RegisterFingerPrintRequest extends CommonUpdateVO implements Parcelable {
    /**
     * Uses the raw Creator type, so createFromParcel hands back Object, which the caller casts.
     */
    public static final Parcelable.Creator CREATOR = new RegisterFingerPrintRequest.Creator();

    @SerializedName("createDate")
    private final String createDate;

    /**
     * The JSON key is lowercase datakey, the same as the field.
     */
    @SerializedName("datakey")
    private final String datakey;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("pin")
    private final String pin;

    @SerializedName("pinType")
    private final String pinType;

    /**
     * A primitive boolean, so Gson always writes true or false and never null.
     */
    @SerializedName("regFingerprint")
    private final boolean regFingerprint;

    @SerializedName("type")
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
        // Writes seven strings and one int. The int sits at position six, between pin and type,
        // and readers must take it at that same spot.
        parcel.writeString(this.memberId);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.datakey);
        parcel.writeString(this.pinType);
        parcel.writeString(this.pin);
        // The boolean is stored as an int: true becomes 1 and false becomes 0.
        parcel.writeInt(this.regFingerprint ? 1 : 0);
        parcel.writeString(this.type);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads follow the write order. The sixth value is an int compared with 1, so only 1
            // gives true, and any other int, such as 0 or a misaligned value, gives false.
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
