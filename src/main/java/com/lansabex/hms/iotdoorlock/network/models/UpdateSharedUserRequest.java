/*
 * Immutable request body for adding or changing a user's share of a device. It holds the member
 * id, device id, the shared member's id and name, a use flag kept as a String, and a creation
 * date. Gson maps the fields to the @SerializedName keys, and the Parcelable code writes and reads
 * the six Strings in one fixed order.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * [Model] API 요청 오브젝트 (MARK: UpdateSharedUserRequest)
 */

/**
 * 사용자 공유추가 및 수정 요청값
 */
public final class UpdateSharedUserRequest extends CommonUpdateVO implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UpdateSharedUserRequest.Creator();
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("shareMemberId")
    private final String shareMemberId;
    @SerializedName("shareMemberNm")
    private final String shareMemberNm;
    /**
     * The use flag is sent as the String exactly as given; nothing here checks or converts its
     * value.
     */
    @SerializedName("useYn")
    private final String useYn;
    @SerializedName("createDate")
    private final String createDate;

    public UpdateSharedUserRequest(String memberId, String deviceId, String shareMemberId, String shareMemberNm, String useYn, String createDate) {
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.shareMemberId = shareMemberId;
        this.shareMemberNm = shareMemberNm;
        this.useYn = useYn;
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

    public final String getShareMemberId() {
        return this.shareMemberId;
    }

    public final String getShareMemberNm() {
        return this.shareMemberNm;
    }

    public final String getUseYn() {
        return this.useYn;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match the readString sequence in createFromParcel. Because every slot is
        // a String, a mismatch would not fail; it would put, for example, deviceId into memberId.
        parcel.writeString(this.memberId);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.shareMemberId);
        parcel.writeString(this.shareMemberNm);
        parcel.writeString(this.useYn);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Each readString fills the constructor parameter in the same position as its
            // writeString. A null written by writeString comes back as null.
            return new UpdateSharedUserRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UpdateSharedUserRequest[size];
        }
    }
}
