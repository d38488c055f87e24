/*
 * Carries one boolean setting change for a device: deviceId and memberId, a setting key, its
 * Boolean value and a createDate string, each mapped to a JSON key by @SerializedName. When
 * parceled, the value travels as an int of 1 or 0 between key and createDate. The Creator reads
 * the five fields back in that order by passing the reads straight into the constructor, which
 * relies on Java evaluating arguments left to right.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class UpdateDoorLockSettingRequest extends CommonUpdateVO implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new UpdateDoorLockSettingRequest.Creator();
    @NonNull
    @SerializedName("deviceId")
    private final String deviceId;
    @NonNull
    @SerializedName("memberId")
    private final String memberId;
    @NonNull
    @SerializedName("key")
    private final String key;
    /**
     * value is a boxed Boolean, and writeToParcel unboxes it, so it must be non-null before the
     * object is parceled.
     */
    @NonNull
    @SerializedName("value")
    private final Boolean value;
    @NonNull
    @SerializedName("createDate")
    private final String createDate;
    
    public UpdateDoorLockSettingRequest(@NonNull String deviceId, @NonNull String memberId, @NonNull String key, @NonNull Boolean value, @NonNull String createDate)
    {
        super();
        this.deviceId = deviceId;
        this.memberId = memberId;
        this.key = key;
        this.value = value;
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
    public final String getKey()
    {
        return this.key;
    }
    
    @NonNull
    public final Boolean getValue()
    {
        return this.value;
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
        parcel.writeString(this.key);
        // Writes 1 for true and 0 for false; the reader treats only 1 as true, so any other int
        // would come back as false.
        parcel.writeInt((this.value ? 1 : 0));
        parcel.writeString(this.createDate);
    }
    
    public static class Creator implements Parcelable.Creator {
        @NonNull
        public final UpdateDoorLockSettingRequest createFromParcel(@NonNull Parcel parcel)
        {
            // The reads follow the write order deviceId, memberId, key, value, createDate; for
            // example, a written 1 makes the fourth argument true.
            return new UpdateDoorLockSettingRequest(parcel.readString(), parcel.readString(), parcel.readString(), (parcel.readInt() == 1), parcel.readString());
        }
        
        @NonNull
        public final UpdateDoorLockSettingRequest[] newArray(int size)
        {
            return new UpdateDoorLockSettingRequest[size];
        }
    }
}
