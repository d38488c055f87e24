/*
 * Carries the device ID, member ID and creation date of a firmware update request, and Gson maps
 * each field to its JSON key. For Parcel transfer it writes the three strings in a fixed order.
 * The nested Creator reads them back in that same order and passes them straight to the public
 * constructor.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class FirmwareUpdateRequest extends CommonUpdateVO implements Parcelable {


    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("createDate")
    private final String createDate;


    /**
     * Stores the values as given. Null strings are allowed and survive a Parcel round trip,
     * because writeString and readString keep null.
     */
    public FirmwareUpdateRequest(String deviceId, String memberId, String createDate) {
        this.deviceId = deviceId;
        this.memberId = memberId;
        this.createDate = createDate;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getMemberId() {
        return memberId;
    }

    public final String getCreateDate() {
        return createDate;
    }




    /**
     * The Creator is untyped, so createFromParcel returns Object and callers must cast the result.
     */
    public static final Parcelable.Creator CREATOR = new FirmwareUpdateRequest.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the three readString calls in Creator.createFromParcel, which
        // assign by position to deviceId, memberId and createDate.
        parcel.writeString(deviceId);
        parcel.writeString(memberId);
        parcel.writeString(createDate);
    }

    public static class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right. The first readString therefore becomes
            // deviceId, the second memberId and the third createDate.
            return new FirmwareUpdateRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new FirmwareUpdateRequest[i];
        }
    }
}
