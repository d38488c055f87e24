/*
 * Immutable request body for renaming a member, holding the new name, the member id and a creation
 * date, serialized by Gson under the @SerializedName keys. For Parcelable use, writeToParcel
 * writes the three Strings as newMemberNm, memberId, createDate. Creator then reads them back by
 * position into the constructor in that same order.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * [Model] API 요청 오브젝트    (MARK: UpdateUserNameRequest)
 */

/**
 * SmartDoorLock Project 회원이름 변경 요청값
 */
public final class UpdateUserNameRequest extends CommonUpdateVO implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UpdateUserNameRequest.Creator();
    @SerializedName("newMemberNm")
    private final String newMemberNm;
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("createDate")
    private final String createDate;

    public UpdateUserNameRequest(String newMemberNm, String memberId, String createDate) {
        this.newMemberNm = newMemberNm;
        this.memberId = memberId;
        this.createDate = createDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getNewMemberNm() {
        return this.newMemberNm;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // newMemberNm is first here and first in the constructor, so the positional reads in
        // createFromParcel stay aligned. Any reordering must change both sides together.
        parcel.writeString(this.newMemberNm);
        parcel.writeString(this.memberId);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new UpdateUserNameRequest(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UpdateUserNameRequest[size];
        }
    }
}
