/*
 * Builds the request that changes a device's settings, with sixteen string fields that Gson writes
 * under their @SerializedName keys. Through CommonUpdateVO it can also carry a hashData digest of
 * those values. The same sixteen fields travel through a Parcel in one fixed order shared by the
 * constructor, CREATOR and writeToParcel.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * hashData is inherited and is not set by the constructor; the caller has to call
 * setHashData(this), or pass the request to it, after building the object to get a digest.
 */
public final class ChangeDeviceInfoRequest extends CommonUpdateVO implements Parcelable {

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("deviceNm")
    private final String deviceNm;

    @SerializedName("mstYn")
    private final String mstYn;

    @SerializedName("deviceUseYn")
    private final String deviceUseYn;

    @SerializedName("favoriteYn")
    private final String favoriteYn;

    @SerializedName("nearHomeYn")
    private final String nearHomeYn;

    @SerializedName("homeComeDt")
    private final String homeComeDt;

    @SerializedName("homeOutDt")
    private final String homeOutDt;

    @SerializedName("deviceLttd")
    private final String deviceLttd;

    @SerializedName("deviceLgtd")
    private final String deviceLgtd;

    @SerializedName("deviceLoct")
    private final String deviceLoct;

    @SerializedName("ssid")
    private final String ssid;

    @SerializedName("productId")
    private final String productId;

    @SerializedName("eventCallYn")
    private final String eventCallYn;

    @SerializedName("createDate")
    private final String createDate;

    /**
     * Reads sixteen strings and passes them to the constructor by position. The reading order has
     * to match writeToParcel exactly, because every field is a String and a wrong order raises no
     * error. For example, swapping deviceLttd and deviceLgtd in only one place would quietly
     * exchange latitude and longitude.
     */
    public static final Creator CREATOR = new Creator() {
        public final Object createFromParcel(Parcel in) {
            return new ChangeDeviceInfoRequest(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        public final Object[] newArray(int size) {
            return new ChangeDeviceInfoRequest[size];
        }
    };

    /**
     * Stores each argument as given, with no checks; null is allowed and reaches both Gson and the
     * Parcel. Gson leaves null fields out of the JSON by default, so they also add nothing to the
     * hash.
     */
    public ChangeDeviceInfoRequest(
            String memberId,
            String deviceId,
            String deviceNm,
            String mstYn,
            String deviceUseYn,
            String favoriteYn,
            String nearHomeYn,
            String homeComeDt,
            String homeOutDt,
            String deviceLttd,
            String deviceLgtd,
            String deviceLoct,
            String ssid,
            String productId,
            String eventCallYn,
            String createDate) {
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.deviceNm = deviceNm;
        this.mstYn = mstYn;
        this.deviceUseYn = deviceUseYn;
        this.favoriteYn = favoriteYn;
        this.nearHomeYn = nearHomeYn;
        this.homeComeDt = homeComeDt;
        this.homeOutDt = homeOutDt;
        this.deviceLttd = deviceLttd;
        this.deviceLgtd = deviceLgtd;
        this.deviceLoct = deviceLoct;
        this.ssid = ssid;
        this.productId = productId;
        this.eventCallYn = eventCallYn;
        this.createDate = createDate;
    }

    /**
     * The getters are in alphabetical order, which is also the key order getHashData uses when it
     * joins values: createDate first, then deviceId, deviceLgtd, deviceLoct and so on, ending with
     * ssid.
     */
    public final String getCreateDate() {
        return createDate;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getDeviceLgtd() {
        return deviceLgtd;
    }

    public final String getDeviceLoct() {
        return deviceLoct;
    }

    public final String getDeviceLttd() {
        return deviceLttd;
    }

    public final String getDeviceNm() {
        return deviceNm;
    }

    public final String getDeviceUseYn() {
        return deviceUseYn;
    }

    public final String getEventCallYn() {
        return eventCallYn;
    }

    public final String getFavoriteYn() {
        return favoriteYn;
    }

    public final String getHomeComeDt() {
        return homeComeDt;
    }

    public final String getHomeOutDt() {
        return homeOutDt;
    }

    public final String getMemberId() {
        return memberId;
    }

    public final String getMstYn() {
        return mstYn;
    }

    public final String getNearHomeYn() {
        return nearHomeYn;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getSsid() {
        return ssid;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The inherited hashData is not written, so a copy rebuilt through CREATOR has hashData null
     * until setHashData runs again.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(memberId);
        out.writeString(deviceId);
        out.writeString(deviceNm);
        out.writeString(mstYn);
        out.writeString(deviceUseYn);
        out.writeString(favoriteYn);
        out.writeString(nearHomeYn);
        out.writeString(homeComeDt);
        out.writeString(homeOutDt);
        out.writeString(deviceLttd);
        out.writeString(deviceLgtd);
        out.writeString(deviceLoct);
        out.writeString(ssid);
        out.writeString(productId);
        out.writeString(eventCallYn);
        out.writeString(createDate);
    }
}
