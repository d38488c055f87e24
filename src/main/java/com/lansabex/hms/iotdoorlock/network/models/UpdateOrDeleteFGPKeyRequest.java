/*
 * Packs an update or deletion of one pin entry for a device: deviceId, memberId, pinId, pinType,
 * pin, pinName, pinMemberId, an isDelete flag and createDate, each under its @SerializedName JSON
 * key. pinId and isDelete are primitives here, so they always hold a value and need no null
 * handling when parceled. writeToParcel writes the nine fields in declaration order, with isDelete
 * as 1 or 0, and the Creator reads them back in that order through the constructor's arguments.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class UpdateOrDeleteFGPKeyRequest extends CommonUpdateVO implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new UpdateOrDeleteFGPKeyRequest.Creator();
    @NonNull
    @SerializedName("deviceId")
    private final String deviceId;
    @NonNull
    @SerializedName("memberId")
    private final String memberId;
    /**
     * As a primitive int, pinId always has a value, and Gson includes it in the JSON even when it
     * is 0.
     */
    @SerializedName("pinId")
    private final int pinId;
    @NonNull
    @SerializedName("pinType")
    private final String pinType;
    @NonNull
    @SerializedName("pin")
    private final String pin;
    @NonNull
    @SerializedName("pinName")
    private final String pinName;
    /**
     * Stored as its own string alongside memberId, and nothing here compares the two.
     */
    @NonNull
    @SerializedName("pinMemberId")
    private final String pinMemberId;
    /**
     * As a primitive boolean, the request always states true or false for isDelete.
     */
    @SerializedName("isDelete")
    private final boolean isDelete;
    @NonNull
    @SerializedName("createDate")
    private final String createDate;
    
    public UpdateOrDeleteFGPKeyRequest(@NonNull String deviceId, @NonNull String memberId, int pinId, @NonNull String pinType, @NonNull String pin, @NonNull String pinName, @NonNull String pinMemberId, boolean isDelete, @NonNull String createDate)
    {
        super();
        this.deviceId = deviceId;
        this.memberId = memberId;
        this.pinId = pinId;
        this.pinType = pinType;
        this.pin = pin;
        this.pinName = pinName;
        this.pinMemberId = pinMemberId;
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
    
    public final int getPinId()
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
    public final String getPinName()
    {
        return this.pinName;
    }
    
    @NonNull
    public final String getPinMemberId()
    {
        return this.pinMemberId;
    }
    
    /**
     * Returns the primitive flag; Gson reads the field itself, so renaming this getter does not
     * change the JSON key.
     */
    public final boolean isDelete()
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
        parcel.writeInt(this.pinId);
        parcel.writeString(this.pinType);
        parcel.writeString(this.pin);
        parcel.writeString(this.pinName);
        parcel.writeString(this.pinMemberId);
        // Encoded as 1 or 0 so it fits writeInt, and the Creator maps only 1 back to true.
        parcel.writeInt((this.isDelete ? 1 : 0));
        parcel.writeString(this.createDate);
    }
    
    public static class Creator implements Parcelable.Creator {
        @NonNull
        public final UpdateOrDeleteFGPKeyRequest createFromParcel(@NonNull Parcel parcel)
        {
            // The reads run left to right in write order: deviceId, memberId, pinId, pinType, pin,
            // pinName, pinMemberId, isDelete, createDate; reordering only one side would put
            // values into the wrong fields.
            return new UpdateOrDeleteFGPKeyRequest(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (parcel.readInt() == 1), parcel.readString());
        }
        
        @NonNull
        public final UpdateOrDeleteFGPKeyRequest[] newArray(int size)
        {
            return new UpdateOrDeleteFGPKeyRequest[size];
        }
    }
}
