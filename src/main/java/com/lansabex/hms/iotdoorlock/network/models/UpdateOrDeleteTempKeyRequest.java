/*
 * Immutable request body for a temporary key, holding the device, member, key id, type, value,
 * name, delete flag and creation date. Gson serializes it under the @SerializedName keys, and it
 * can travel between Android components as a Parcelable. Unlike the RF card request, pinId and
 * isDelete are boxed, so either may be null. writeToParcel and Creator.createFromParcel must agree
 * on field order.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * [Model] API 요청 오브젝트 (MARK: UpdateOrDeleteTempKeyRequest)
 */

/**
 * 임시 키 제어 요청 값
 */
public final class UpdateOrDeleteTempKeyRequest extends CommonUpdateVO implements Parcelable {
    /**
     * This is a raw-typed instance of the nested Creator class, which Android looks up by this
     * exact field name when unparceling.
     */
    public static final Parcelable.Creator CREATOR = new UpdateOrDeleteTempKeyRequest.Creator();
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("memberId")
    private final String memberId;
    /**
     * A boxed Integer, so null is a legal value and getPinId can return null. Unboxing it to int
     * without a check throws NullPointerException.
     */
    @SerializedName("pinId")
    private final Integer pinId;
    @SerializedName("pinType")
    private final String pinType;
    @SerializedName("pin")
    private final String pin;
    @SerializedName("pinName")
    private final String pinName;
    @SerializedName("isDelete")
    private final Boolean isDelete;
    @SerializedName("createDate")
    private final String createDate;

    public UpdateOrDeleteTempKeyRequest(String deviceId, String memberId, Integer pinId, String pinType, String pin, String pinName, Boolean isDelete, String createDate) {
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

    public final Integer getPinId() {
        return this.pinId;
    }

    public final String getPinName() {
        return this.pinName;
    }

    public final String getPinType() {
        return this.pinType;
    }

    /**
     * Returns the boxed flag, which may be null. A caller that uses it directly in a condition
     * must handle null first, or unboxing throws.
     */
    public final Boolean isDelete() {
        return this.isDelete;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.deviceId);
        parcel.writeString(this.memberId);
        // Uses writeValue rather than writeInt because pinId may be null. writeInt would need to
        // unbox the value and would throw on null.
        parcel.writeValue(this.pinId);
        parcel.writeString(this.pinType);
        parcel.writeString(this.pin);
        parcel.writeString(this.pinName);
        // Boxed values are written with a type tag, so null is kept as null.
        parcel.writeValue(this.isDelete);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // readValue restores the boxed values as written, so pinId and isDelete may be null
            // in an instance rebuilt from a parcel.
            return new UpdateOrDeleteTempKeyRequest(parcel.readString(), parcel.readString(), (Integer) parcel.readValue(Integer.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), (Boolean) parcel.readValue(Boolean.class.getClassLoader()), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UpdateOrDeleteTempKeyRequest[size];
        }
    }
}
