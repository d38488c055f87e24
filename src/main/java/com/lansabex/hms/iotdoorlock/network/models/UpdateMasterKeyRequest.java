/*
 * Packs a pin update for a device: deviceId, memberId, pinId, pinType, pin, curPin, pinName, an
 * isDelete flag and a createDate string, each mapped to a JSON key by @SerializedName. For
 * parceling, the Integer pinId is written third as an int and isDelete eighth as 1 or 0, with
 * strings in the other positions. The Creator reads all nine values back in that exact order
 * through the constructor's argument list.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class UpdateMasterKeyRequest extends CommonUpdateVO implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new UpdateMasterKeyRequest.Creator();
    @NonNull
    @SerializedName("deviceId")
    private final String deviceId;
    @NonNull
    @SerializedName("memberId")
    private final String memberId;
    /**
     * pinId and isDelete are boxed, and writeToParcel unboxes both for writeInt, so each must be
     * non-null before parceling.
     */
    @NonNull
    @SerializedName("pinId")
    private final Integer pinId;
    @NonNull
    @SerializedName("pinType")
    private final String pinType;
    @NonNull
    @SerializedName("pin")
    private final String pin;
    @NonNull
    @SerializedName("curPin")
    private final String curPin;
    @NonNull
    @SerializedName("pinName")
    private final String pinName;
    @NonNull
    @SerializedName("isDelete")
    private final Boolean isDelete;
    @NonNull
    @SerializedName("createDate")
    private final String createDate;
    
    public UpdateMasterKeyRequest(@NonNull String deviceId, @NonNull String memberId, @NonNull Integer pinId, @NonNull String pinType, @NonNull String pin, @NonNull String curPin, @NonNull String pinName, @NonNull Boolean isDelete, @NonNull String createDate)
    {
        super();
        this.deviceId = deviceId;
        this.memberId = memberId;
        this.pinId = pinId;
        this.pinType = pinType;
        this.pin = pin;
        this.curPin = curPin;
        this.pinName = pinName;
        this.isDelete = isDelete;
        this.createDate = createDate;
    }
    
    @NonNull
    public final String getDeviceId()
    {
        return this.deviceId;
    }
    
    @NonNull
    public final String getMemberId()
    {
        return this.memberId;
    }
    
    @NonNull
    public final Integer getPinId()
    {
        return this.pinId;
    }
    
    @NonNull
    public final String getPinType()
    {
        return this.pinType;
    }
    
    @NonNull
    public final String getPin()
    {
        return this.pin;
    }
    
    @NonNull
    public final String getCurPin()
    {
        return this.curPin;
    }
    
    @NonNull
    public final String getPinName()
    {
        return this.pinName;
    }
    
    @NonNull
    public final Boolean isDelete()
    {
        return this.isDelete;
    }
    
    @NonNull
    public final String getCreateDate()
    {
        return this.createDate;
    }
    
    public int describeContents()
    {
        return 0;
    }
    
    public void writeToParcel(@NonNull Parcel parcel, int flags)
    {
        parcel.writeString(this.deviceId);
        parcel.writeString(this.memberId);
        // pinId is written as a raw int; for example, 7 comes back as Integer 7 from readInt in
        // createFromParcel.
        parcel.writeInt(this.pinId);
        parcel.writeString(this.pinType);
        parcel.writeString(this.pin);
        parcel.writeString(this.curPin);
        parcel.writeString(this.pinName);
        // isDelete goes out as 1 for true and 0 for false, and the reader compares against 1.
        parcel.writeInt((this.isDelete ? 1 : 0));
        parcel.writeString(this.createDate);
    }
    
    public static class Creator implements Parcelable.Creator {
        @NonNull
        public final UpdateMasterKeyRequest createFromParcel(@NonNull Parcel parcel)
        {
            // The reads run left to right: two strings, the int pinId, four strings, the isDelete
            // int, then createDate, which matches writeToParcel exactly.
            return new UpdateMasterKeyRequest(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (parcel.readInt() == 1), parcel.readString());
        }
        
        @NonNull
        public final UpdateMasterKeyRequest[] newArray(int size)
        {
            return new UpdateMasterKeyRequest[size];
        }
    }
}
