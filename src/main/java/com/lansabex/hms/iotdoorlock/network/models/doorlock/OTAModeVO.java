/*
 * Carries six string values (member, device, BLE OTA mode, type, version and creation date) that
 * Gson maps to and from JSON keys of the same names through @SerializedName, and that Android
 * parcelling moves between components. The Parcel constructor and writeToParcel must handle the
 * fields in one identical order, because a Parcel holds values by position, not by name. CREATOR
 * hands parcel reading to that constructor. All fields are final, so an instance never changes
 * after construction.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class OTAModeVO extends CommonUpdateVO implements Parcelable {

    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("bleOtaMode")
    private final String bleOtaMode;
    @SerializedName("type")
    private final String type;
    @SerializedName("version")
    private final String version;
    @SerializedName("createDate")
    private final String createDate;

    public OTAModeVO(String memberId, String deviceId, String bleOtaMode, String type, String version, String createDate) {
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.bleOtaMode = bleOtaMode;
        this.type = type;
        this.version = version;
        this.createDate = createDate;
    }

    /**
     * Reads back in the exact order writeToParcel writes: memberId, deviceId, bleOtaMode, type,
     * version, createDate. Adding or moving a field on one side only shifts every later value into
     * the wrong field.
     */
    public OTAModeVO(Parcel in) {
        memberId = in.readString();
        deviceId = in.readString();
        bleOtaMode = in.readString();
        type = in.readString();
        version = in.readString();
        createDate = in.readString();
    }

    public static final Creator<OTAModeVO> CREATOR = new Creator<OTAModeVO>() {
        @Override
        public OTAModeVO createFromParcel(Parcel in) {
            return new OTAModeVO(in);
        }

        @Override
        public OTAModeVO[] newArray(int size) {
            return new OTAModeVO[size];
        }
    };

    public String getBleOtaMode() {
        return bleOtaMode;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberId);
        dest.writeString(deviceId);
        dest.writeString(bleOtaMode);
        dest.writeString(type);
        dest.writeString(version);
        dest.writeString(createDate);
    }
}
