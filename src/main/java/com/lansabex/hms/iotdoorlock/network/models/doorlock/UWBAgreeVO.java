/*
 * Holds four final strings (member id, device id, the UWB agreement value and creation date)
 * mapped to JSON keys by @SerializedName and parcelable for Android. The Parcel constructor, which
 * CREATOR delegates to, reads them in the same order writeToParcel writes them.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class UWBAgreeVO extends CommonUpdateVO implements Parcelable {

    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("uwbAgreeYn")
    private final String uwbAgreeYn;
    @SerializedName("createDate")
    private final String createDate;

    public UWBAgreeVO(String memberId, String deviceId, String uwbAgreeYn, String createDate) {
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.uwbAgreeYn = uwbAgreeYn;
        this.createDate = createDate;
    }

    /**
     * Reads memberId, deviceId, uwbAgreeYn, createDate in that order, mirroring writeToParcel; a
     * change on one side alone shifts values between fields.
     */
    public UWBAgreeVO(Parcel in) {
        memberId = in.readString();
        deviceId = in.readString();
        uwbAgreeYn = in.readString();
        createDate = in.readString();
    }

    public static final Creator<UWBAgreeVO> CREATOR = new Creator<UWBAgreeVO>() {
        @Override
        public UWBAgreeVO createFromParcel(Parcel in) {
            return new UWBAgreeVO(in);
        }

        @Override
        public UWBAgreeVO[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new UWBAgreeVO[size];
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

    public String getUwbAgreeYn() {
        return uwbAgreeYn;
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
        dest.writeString(uwbAgreeYn);
        dest.writeString(createDate);
    }
}
