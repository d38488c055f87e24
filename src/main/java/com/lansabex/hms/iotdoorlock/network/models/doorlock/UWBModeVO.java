/*
 * Holds member id, device id, two int settings (UWB mode and distance range) and a creation date,
 * keyed for JSON by @SerializedName and parcelable for Android. All fields are final; the Parcel
 * constructor, which CREATOR calls, reads them in the order writeToParcel writes them.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class UWBModeVO extends CommonUpdateVO implements Parcelable {

    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("uwbMode")
    private final int uwbMode;
    @SerializedName("uwbDistRange")
    private final int uwbDistRange;
    @SerializedName("createDate")
    private final String createDate;

    public UWBModeVO(String memberId, String deviceId, int uwbMode, int uwbDistRange, String createDate) {
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.uwbMode = uwbMode;
        this.uwbDistRange = uwbDistRange;
        this.createDate = createDate;
    }

    public UWBModeVO(Parcel in) {
        memberId = in.readString();
        deviceId = in.readString();
        // uwbMode is read before uwbDistRange, as written. Both are ints, so swapping the two
        // reads would compile and silently exchange the values; for example, mode 2 and range 5
        // would come back as mode 5 and range 2.
        uwbMode = in.readInt();
        uwbDistRange = in.readInt();
        createDate = in.readString();
    }

    public static final Creator<UWBModeVO> CREATOR = new Creator<UWBModeVO>() {
        @Override
        public UWBModeVO createFromParcel(Parcel in) {
            return new UWBModeVO(in);
        }

        @Override
        public UWBModeVO[] newArray(int size) {
            return new UWBModeVO[size];
        }
    };

    public String getCreateDate() {
        return createDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getUwbDistRange() {
        return uwbDistRange;
    }

    public int getUwbMode() {
        return uwbMode;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberId);
        dest.writeString(deviceId);
        dest.writeInt(uwbMode);
        dest.writeInt(uwbDistRange);
        dest.writeString(createDate);
    }
}
