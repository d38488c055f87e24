/*
 * Carries memberId, deviceId, instanceUid, imei and createDate as an immutable value that Gson
 * serialises under those same JSON keys and that Android can send through a Parcel. All five
 * values are strings that writeToParcel writes in one fixed order and that the Parcel constructor,
 * called by CREATOR, reads back in that order. Adding or moving a field means changing both
 * methods in step, or later values shift into the wrong fields.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class DoorlockInstanceUidRequest extends CommonUpdateVO implements Parcelable {

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("instanceUid")
    private final String instanceUid;

    @SerializedName("imei")
    private final String imei;

    @SerializedName("createDate")
    private final String createDate;

    public static final Creator<DoorlockInstanceUidRequest> CREATOR = new Creator<DoorlockInstanceUidRequest>() {
        @Override
        public DoorlockInstanceUidRequest createFromParcel(Parcel in) {
            return new DoorlockInstanceUidRequest(in);
        }

        @Override
        public DoorlockInstanceUidRequest[] newArray(int size) {
            return new DoorlockInstanceUidRequest[size];
        }
    };

    public DoorlockInstanceUidRequest(String memberId, String deviceId, String instanceUid, String imei, String createDate) {
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.instanceUid = instanceUid;
        this.imei = imei;
        this.createDate = createDate;
    }

    /**
     * Each readString must line up with the writeString at the same position in writeToParcel; for
     * example, dropping the imei read would put the createDate value into imei.
     */
    public DoorlockInstanceUidRequest(Parcel in) {
        memberId = in.readString();
        deviceId = in.readString();
        instanceUid = in.readString();
        imei = in.readString();
        createDate = in.readString();
    }

    public String getMemberId() {
        return memberId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getInstanceUid() {
        return instanceUid;
    }

    public String getImei() {
        return imei;
    }

    public String getCreateDate() {
        return createDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberId);
        dest.writeString(deviceId);
        dest.writeString(instanceUid);
        dest.writeString(imei);
        dest.writeString(createDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
