/*
 * Carries member id, device id, device UID, a BLE pairing boolean and a creation date, keyed for
 * JSON by @SerializedName and parcelable for Android. The boolean travels through the parcel as an
 * int, so the Parcel constructor and writeToParcel must agree both on field order and on that
 * encoding. All fields are final once constructed.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class UWBBlepairingVO extends CommonUpdateVO implements Parcelable {

    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("deviceUid")
    private final String deviceUid;
    @SerializedName("blePairing")
    private final boolean blePairing;
    @SerializedName("createDate")
    private final String createDate;

    public UWBBlepairingVO(String memberId, String deviceId, String deviceUid, boolean blePairing, String createDate) {
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.deviceUid = deviceUid;
        this.blePairing = blePairing;
        this.createDate = createDate;
    }

    public UWBBlepairingVO(Parcel in) {
        memberId = in.readString();
        deviceId = in.readString();
        deviceUid = in.readString();
        // Only 1 maps to true. writeToParcel writes 1 for true and 0 for false, so true
        // round-trips as 1 and back to true, while any other stored int would read as false.
        blePairing = in.readInt() == 1;
        createDate = in.readString();
    }

    public static final Creator<UWBBlepairingVO> CREATOR = new Creator<UWBBlepairingVO>() {
        @Override
        public UWBBlepairingVO createFromParcel(Parcel in) {
            return new UWBBlepairingVO(in);
        }

        @Override
        public UWBBlepairingVO[] newArray(int size) {
            return new UWBBlepairingVO[size];
        }
    };

    public String getCreateDate() {
        return createDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceUid() {
        return deviceUid;
    }

    public String getMemberId() {
        return memberId;
    }

    public boolean isBlePairing() {
        return blePairing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberId);
        dest.writeString(deviceId);
        dest.writeString(deviceUid);
        // Encodes true as 1 and false as 0, sitting between deviceUid and createDate where the
        // constructor reads it.
        dest.writeInt(blePairing ? 1 : 0);
        dest.writeString(createDate);
    }
}
