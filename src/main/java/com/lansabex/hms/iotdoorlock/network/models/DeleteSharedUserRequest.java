/*
 * Immutable request body for removing a shared user from a device, holding the memberId, the
 * deviceId, the shared member's id and name, a useYn string and a creation date. Gson maps the
 * fields to JSON by their annotations. writeToParcel and the nested Creator carry the same six
 * strings through a Parcel. The two must keep one order, because createFromParcel hands its reads
 * straight to the constructor.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class DeleteSharedUserRequest extends CommonUpdateVO implements Parcelable {


    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("shareMemberId")
    private final String shareMemberId;
    @SerializedName("shareMemberNm")
    private final String shareMemberNm;
    /**
     * useYn is kept as a plain string; nothing in this class checks its value.
     */
    @SerializedName("useYn")
    private final String useYn;
    @SerializedName("createDate")
    private final String createDate;

    public DeleteSharedUserRequest(
            String memberId,
            String deviceId,
            String shareMemberId,
            String shareMemberNm,
            String useYn,
            String createDate
    ) {
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.shareMemberId = shareMemberId;
        this.shareMemberNm = shareMemberNm;
        this.useYn = useYn;
        this.createDate = createDate;
    }

    public final String getMemberId() {
        return memberId;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getShareMemberId() {
        return shareMemberId;
    }

    public final String getShareMemberNm() {
        return shareMemberNm;
    }

    public final String getUseYn() {
        return useYn;
    }

    public final String getCreateDate() {
        return createDate;
    }



    /**
     * Found by name by the Parcel framework; it pairs with writeToParcel below.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is memberId, deviceId, shareMemberId, shareMemberNm, useYn, createDate,
        // and createFromParcel relies on exactly this sequence.
        parcel.writeString(this.memberId);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.shareMemberId);
        parcel.writeString(this.shareMemberNm);
        parcel.writeString(this.useYn);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements Parcelable.Creator<DeleteSharedUserRequest> {
        @Override
        public DeleteSharedUserRequest createFromParcel(Parcel parcel) {
            // Six readString calls, one per constructor parameter, are evaluated left to right in
            // the written order.
            return new DeleteSharedUserRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public DeleteSharedUserRequest[] newArray(int size) {
            return new DeleteSharedUserRequest[size];
        }
    }
}
