/*
 * Carries the five identifiers a door-lock delete call needs as immutable strings, which Gson maps
 * to JSON through the @SerializedName keys, and lets the same object cross Android component
 * boundaries as a Parcelable. writeToParcel and Creator.createFromParcel must agree on field
 * order. The writer emits deviceId, tpId, memberId, siteCd and createDate in that order, and the
 * reader passes five readString results positionally into the constructor, so reordering one side
 * silently swaps values.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class DeleteDoorLockRequest extends CommonUpdateVO implements Parcelable {

    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("tpId")
    private final String tpId;
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("siteCd")
    private final String siteCd;
    @SerializedName("createDate")
    private final String createDate;

    public DeleteDoorLockRequest(String deviceId, String tpId, String memberId, String siteCd, String createDate) {
        this.deviceId = deviceId;
        this.tpId = tpId;
        this.memberId = memberId;
        this.siteCd = siteCd;
        this.createDate = createDate;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getTpId() {
        return tpId;
    }

    public final String getMemberId() {
        return memberId;
    }

    public final String getSiteCd() {
        return siteCd;
    }

    public final String getCreateDate() {
        return createDate;
    }


    /**
     * Android finds this static field by the exact name CREATOR when it rebuilds an instance from
     * a Parcel; it holds the nested Creator below.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.deviceId);
        parcel.writeString(this.tpId);
        parcel.writeString(this.memberId);
        parcel.writeString(this.siteCd);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements Parcelable.Creator<DeleteDoorLockRequest> {
        @Override
        public DeleteDoorLockRequest createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the five readString calls fill the
            // constructor parameters in the order writeToParcel wrote them; a null string written
            // there comes back as null.
            return new DeleteDoorLockRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public DeleteDoorLockRequest[] newArray(int size) {
            return new DeleteDoorLockRequest[size];
        }
    }
}
