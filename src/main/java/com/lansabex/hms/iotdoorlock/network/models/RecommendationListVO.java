/*
 * Holds a member id, a query id and a device's id and name as immutable strings. Gson maps them to
 * JSON keys, and the object crosses components as a Parcelable. The four values are written in
 * constructor order and read back in that order by CREATOR.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

// 추천기기 목록 요청 응답 VO
public class RecommendationListVO implements Parcelable {
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("queryId")
    private final String queryId;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("deviceNm")
    private final String deviceNm;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public RecommendationListVO createFromParcel(Parcel parcel) {
            // The four reads fill memberId, queryId, deviceId and deviceNm in turn, mirroring
            // writeToParcel.
            return new RecommendationListVO(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public RecommendationListVO[] newArray(int size) {
            return new RecommendationListVO[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public RecommendationListVO(String memberId, String queryId, String deviceId, String deviceNm) {
        this.memberId = memberId;
        this.queryId = queryId;
        this.deviceId = deviceId;
        this.deviceNm = deviceNm;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceNm() {
        return this.deviceNm;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getQueryId() {
        return this.queryId;
    }

    /**
     * The order must match CREATOR and the constructor. Moving deviceNm ahead of deviceId would
     * swap the two on read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.memberId);
        parcel.writeString(this.queryId);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.deviceNm);
    }
}
