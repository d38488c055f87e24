/*
 * Immutable request body for changing a member's password, carrying the new password, member id,
 * creation date and a hash value, which Gson serializes under the @SerializedName keys. All four
 * fields are Strings, so the parcel code uses only writeString and readString, in the order
 * newPassword, memberId, createDate, hashData. Changing the order on one side alone would silently
 * swap values, since every slot has the same type.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * [Model] API 요청 오브젝트    (MARK: UpdatePasswordRequest)
 */

/**
 * SmartDoorLock Project 비밀번호변경 관련 요청값
 */
public final class UpdatePasswordRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UpdatePasswordRequest.Creator();
    @SerializedName("newPassword")
    private final String newPassword;
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("createDate")
    private final String createDate;
    @SerializedName("hashData")
    private final String hashData;

    public UpdatePasswordRequest(String newPassword, String memberId, String createDate, String hashData) {
        this.newPassword = newPassword;
        this.memberId = memberId;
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

    public final String getHashData() {
        return this.hashData;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.newPassword);
        parcel.writeString(this.memberId);
        parcel.writeString(this.createDate);
        parcel.writeString(this.hashData);
    }

    public static class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The four readString calls fill the constructor parameters by position. They restore
            // newPassword, memberId, createDate and hashData in the same order they were written.
            return new UpdatePasswordRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UpdatePasswordRequest[size];
        }
    }
}
