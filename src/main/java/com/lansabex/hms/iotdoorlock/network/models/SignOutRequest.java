/*
 * Carries a memberId and a createDate string for a sign-out call, on top of whatever
 * CommonUpdateVO supplies, and round-trips through a Parcel as two strings. Both are written and
 * read in the same order, memberId then createDate, so the nested Creator rebuilds the object by
 * passing the reads straight to the constructor.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/** 로그아웃 요청 모델 */
public final class SignOutRequest extends CommonUpdateVO implements Parcelable
{
    /**
     * Android finds this field by the name CREATOR when unparceling.
     */
    public static final Parcelable.Creator CREATOR = new SignOutRequest.Creator();
    @NonNull
    @SerializedName("memberId")
    private final String memberId;
    @NonNull
    @SerializedName("createDate")
    private final String createDate;
    
    public SignOutRequest(@NonNull String memberId, @NonNull String createDate)
    {
        super();
        this.memberId = memberId;
        this.createDate = createDate;
    }
    
    @NonNull
    public final String getMemberId()
    {
        return this.memberId;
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
        // Only this class's two fields are written; nothing from CommonUpdateVO goes into the
        // Parcel.
        parcel.writeString(this.memberId);
        parcel.writeString(this.createDate);
    }
    
    public static class Creator implements Parcelable.Creator {
        @NonNull
        public final SignOutRequest createFromParcel(@NonNull Parcel parcel)
        {
            // The two readString calls run left to right, which matches the write order of
            // memberId then createDate.
            return new SignOutRequest(parcel.readString(), parcel.readString());
        }
        
        @NonNull
        public final SignOutRequest[] newArray(int size)
        {
            return new SignOutRequest[size];
        }
    }
}
