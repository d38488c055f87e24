/*
 * Holds one device's record as thirteen immutable String fields and one int, encDataKeyLen. Gson
 * maps each field to the JSON key in its annotation, and the same record moves between Android
 * components through writeToParcel and the nested Creator. The parcel format is purely positional.
 * The write sequence, the read sequence in createFromParcel and the constructor's parameter order
 * must therefore all line up.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class DeviceVO implements Parcelable {
    /**
     * Takes the fields in the same order writeToParcel writes them, with encDataKeyLen as the
     * eleventh argument, which lets createFromParcel pass its reads straight through.
     */
    public DeviceVO(
            String deviceId,
            String tpId,
            String deviceStatusCd,
            String dataIv,
            String dataKey,
            String ssid,
            String encDataKey,
            String deviceLttd,
            String deviceLgtd,
            String deviceLoct,
            int encDataKeyLen,
            String productId,
            String modelId,
            String rgstMemberId
    ) {
        this.deviceId = deviceId;
        this.tpId = tpId;
        this.deviceStatusCd = deviceStatusCd;
        this.dataIv = dataIv;
        this.dataKey = dataKey;
        this.ssid = ssid;
        this.encDataKey = encDataKey;
        this.deviceLttd = deviceLttd;
        this.deviceLgtd = deviceLgtd;
        this.deviceLoct = deviceLoct;
        this.encDataKeyLen = encDataKeyLen;
        this.productId = productId;
        this.modelId = modelId;
        this.rgstMemberId = rgstMemberId;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getTpId() {
        return tpId;
    }

    public final String getDeviceStatusCd() {
        return deviceStatusCd;
    }

    public final String getDataIv() {
        return dataIv;
    }

    public final String getDataKey() {
        return dataKey;
    }

    public final String getSsid() {
        return ssid;
    }

    public final String getEncDataKey() {
        return encDataKey;
    }

    public final String getDeviceLttd() {
        return deviceLttd;
    }

    public final String getDeviceLgtd() {
        return deviceLgtd;
    }

    public final String getDeviceLoct() {
        return deviceLoct;
    }

    public final int getEncDataKeyLen() {
        return encDataKeyLen;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getModelId() {
        return modelId;
    }

    public final String getRgstMemberId() {
        return rgstMemberId;
    }

    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("tpId")
    private final String tpId;
    @SerializedName("deviceStatusCd")
    private final String deviceStatusCd;
    @SerializedName("dataIv")
    private final String dataIv;
    @SerializedName("dataKey")
    private final String dataKey;
    @SerializedName("ssid")
    private final String ssid;
    @SerializedName("encDataKey")
    private final String encDataKey;
    @SerializedName("deviceLttd")
    private final String deviceLttd;
    @SerializedName("deviceLgtd")
    private final String deviceLgtd;
    @SerializedName("deviceLoct")
    private final String deviceLoct;
    /**
     * This is a primitive int, unlike the Integer in DeviceIDDeviceVO, so it can never be null,
     * and a JSON record without this key leaves it at 0.
     */
    @SerializedName("encDataKeyLen")
    private final int encDataKeyLen;
    @SerializedName("productId")
    private final String productId;
    @SerializedName("modelId")
    private final String modelId;
    @SerializedName("rgstMemberId")
    private final String rgstMemberId;



    /**
     * Named CREATOR so the Parcel framework can find it by reflection.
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
        parcel.writeString(this.deviceStatusCd);
        parcel.writeString(this.dataIv);
        parcel.writeString(this.dataKey);
        parcel.writeString(this.ssid);
        parcel.writeString(this.encDataKey);
        parcel.writeString(this.deviceLttd);
        parcel.writeString(this.deviceLgtd);
        parcel.writeString(this.deviceLoct);
        // This is the only non-string slot: after ten strings comes a raw int, so createFromParcel
        // must call readInt at exactly the eleventh position, or every later field would be read
        // from the wrong bytes.
        parcel.writeInt(this.encDataKeyLen);
        parcel.writeString(this.productId);
        parcel.writeString(this.modelId);
        parcel.writeString(this.rgstMemberId);
    }

    public static class Creator implements Parcelable.Creator<DeviceVO> {
        @Override
        public DeviceVO createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right: ten readString calls, then readInt for
            // encDataKeyLen, then three more readString calls for productId, modelId and
            // rgstMemberId.
            return new DeviceVO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public DeviceVO[] newArray(int size) {
            return new DeviceVO[size];
        }
    }
}
