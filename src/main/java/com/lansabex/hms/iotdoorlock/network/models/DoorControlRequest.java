/*
 * Immutable request body for controlling a door: device and member ids, whether to open, a
 * security mode flag with start and end strings, and a creation date. Gson writes the fields under
 * their annotated keys. On the Parcelable side, writeToParcel and the Creator carry the two
 * booleans as ints.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class DoorControlRequest extends CommonUpdateVO implements Parcelable {

    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("memberId")
    private final String memberId;
    /**
     * The Java field is isOpenRequest but its JSON key is open, so the payload carries open: true
     * or false.
     */
    @SerializedName("open")
    private final boolean isOpenRequest;
    /**
     * Unlike the open flag, this JSON key keeps the is prefix: isSecurityMode.
     */
    @SerializedName("isSecurityMode")
    private final boolean isSecurityMode;
    /**
     * The start and end values are plain strings; this class does not parse or compare them.
     */
    @SerializedName("securityModeRptStartDt")
    private final String securityModeRptStartDt;
    @SerializedName("securityModeRptEndDt")
    private final String securityModeRptEndDt;
    @SerializedName("createDate")
    private final String createDate;

    public DoorControlRequest(
            String deviceId,
            String memberId,
            boolean isOpenRequest,
            boolean isSecurityMode,
            String securityModeRptStartDt,
            String securityModeRptEndDt,
            String createDate
    ) {
        this.deviceId = deviceId;
        this.memberId = memberId;
        this.isOpenRequest = isOpenRequest;
        this.isSecurityMode = isSecurityMode;
        this.securityModeRptStartDt = securityModeRptStartDt;
        this.securityModeRptEndDt = securityModeRptEndDt;
        this.createDate = createDate;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getMemberId() {
        return memberId;
    }

    public final boolean isOpenRequest() {
        return isOpenRequest;
    }

    public final boolean isSecurityMode() {
        return isSecurityMode;
    }

    public final String getSecurityModeRptStartDt() {
        return securityModeRptStartDt;
    }

    public final String getSecurityModeRptEndDt() {
        return securityModeRptEndDt;
    }

    public final String getCreateDate() {
        return createDate;
    }



    public static final Parcelable.Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.deviceId);
        parcel.writeString(this.memberId);
        // Booleans are written as ints, true as 1 and false as 0, in the third and fourth slots
        // after the two id strings.
        parcel.writeInt(isOpenRequest ? 1 : 0);
        parcel.writeInt(isSecurityMode ? 1 : 0);
        parcel.writeString(this.securityModeRptStartDt);
        parcel.writeString(this.securityModeRptEndDt);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements Parcelable.Creator<DoorControlRequest> {
        @Override
        public DoorControlRequest createFromParcel(Parcel parcel) {
            // readInt() != 0 turns each int back into a boolean, so any nonzero value reads as
            // true; the two calls must stay in the order open, then security mode.
            return new DoorControlRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public DoorControlRequest[] newArray(int size) {
            return new DoorControlRequest[size];
        }
    }
}
