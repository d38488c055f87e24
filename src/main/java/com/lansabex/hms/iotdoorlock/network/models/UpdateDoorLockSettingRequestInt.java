/*
 * Has the same shape as UpdateDoorLockSettingRequest but carries an Integer value in place of the
 * Boolean, with each field mapped to its JSON key through @SerializedName. writeToParcel writes
 * the value as a plain int between key and createDate. The Creator reads the five fields back in
 * that order by passing the reads directly to the constructor, where they are evaluated left to
 * right.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class UpdateDoorLockSettingRequestInt extends CommonUpdateVO implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new UpdateDoorLockSettingRequestInt.Creator();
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
     * value is boxed but is written with writeInt, which unboxes it, so it must be non-null when
     * parceling; createFromParcel boxes the int it reads back into an Integer.
     */
    @NonNull
    @SerializedName("value")
    private final Integer value;
    @NonNull
    @SerializedName("createDate")
    private final String createDate;
    
    public UpdateDoorLockSettingRequestInt(@NonNull String deviceId, @NonNull String memberId, @NonNull String key, @NonNull Integer value, @NonNull String createDate)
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
    public final Integer getValue()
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
        // Written as a raw int with no null marker; for example, a value of 3 is read back as
        // Integer 3 by the Creator.
        parcel.writeInt(this.value);
        parcel.writeString(this.createDate);
    }
    
    public static class Creator implements Parcelable.Creator {
        @NonNull
        public final UpdateDoorLockSettingRequestInt createFromParcel(@NonNull Parcel parcel)
        {
            // Reads in write order: three strings, then the int value, then createDate.
            return new UpdateDoorLockSettingRequestInt(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }
        
        @NonNull
        public final UpdateDoorLockSettingRequestInt[] newArray(int size)
        {
            return new UpdateDoorLockSettingRequestInt[size];
        }
    }
}
