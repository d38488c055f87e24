/*
 * Holds a member, a device and a creation date for a delete call as an immutable request body.
 * Gson serializes it to JSON under the annotated keys, and it also moves through a Parcel via
 * writeToParcel and the nested Creator. The Creator must read the three strings in the order they
 * are written: memberId, deviceId, createDate.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class DeleteSDKRequest extends CommonUpdateVO implements Parcelable {

    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("createDate")
    private final String createDate;

    public DeleteSDKRequest(String memberId, String deviceId, String createDate) {
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.createDate = createDate;
    }

    public final String getMemberId() {
        return memberId;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getCreateDate() {
        return createDate;
    }


    /**
     * Must stay named CREATOR so the Parcel framework can find it.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.memberId);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements Parcelable.Creator<DeleteSDKRequest> {
        @Override
        public DeleteSDKRequest createFromParcel(Parcel parcel) {
            // Reads back positionally, so swapping two writes in writeToParcel without swapping
            // them here would put memberId into deviceId.
            return new DeleteSDKRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public DeleteSDKRequest[] newArray(int size) {
            return new DeleteSDKRequest[size];
        }
    }
}
