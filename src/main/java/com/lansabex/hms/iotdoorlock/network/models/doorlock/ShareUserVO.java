/*
 * Carries fourteen string values about a user a device is shared with, keyed for JSON by
 * @SerializedName and parcelable for Android. The nested Creator rebuilds an instance by passing
 * fourteen consecutive readString results to the public constructor. So the constructor's
 * parameter order is the parcel layout and must match writeToParcel field for field. shareMemberNm
 * is the only field with a setter; the other thirteen are final and fixed at construction.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ShareUserVO implements Parcelable {

    /**
     * Instance of the nested Creator, found by Android through the CREATOR field name.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @SerializedName("shareMemberId")
    private final String shareMemberId;
    @SerializedName("initialNm")
    private final String initialNm;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("shareMemberNm")
    private String shareMemberNm;
    @SerializedName("sharePictureUrl")
    private final String sharePictureUrl;
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("mobileId")
    private final String mobileId;
    @SerializedName("mobileNum")
    private final String mobileNum;
    @SerializedName("nearHomeYn")
    private final String nearHomeYn;
    @SerializedName("locationAgreeYn")
    private final String locationAgreeYn;
    @SerializedName("homeComeDt")
    private final String homeComeDt;
    @SerializedName("homeOutDt")
    private final String homeOutDt;
    @SerializedName("rgstDt")
    private final String rgstDt;
    @SerializedName("shareMemberProfileNm")
    private final String shareMemberProfileNm;

    /**
     * Parameter order here is the order Creator reads from the parcel. Adding or reordering a
     * parameter also requires the same change in writeToParcel and in Creator's argument list.
     */
    public ShareUserVO(String shareMemberId, String initialNm, String deviceId, String shareMemberNm, String sharePictureUrl, String memberId, String mobileId, String mobileNum, String nearHomeYn, String locationAgreeYn, String homeComeDt, String homeOutDt, String rgstDt, String shareMemberProfileNm) {
        this.shareMemberId = shareMemberId;
        this.initialNm = initialNm;
        this.deviceId = deviceId;
        this.shareMemberNm = shareMemberNm;
        this.sharePictureUrl = sharePictureUrl;
        this.memberId = memberId;
        this.mobileId = mobileId;
        this.mobileNum = mobileNum;
        this.nearHomeYn = nearHomeYn;
        this.locationAgreeYn = locationAgreeYn;
        this.homeComeDt = homeComeDt;
        this.homeOutDt = homeOutDt;
        this.rgstDt = rgstDt;
        this.shareMemberProfileNm = shareMemberProfileNm;
    }

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so read 1 becomes shareMemberId, read 4
            // shareMemberNm and read 14 shareMemberProfileNm, exactly as writeToParcel wrote them.
            // Because all fourteen are strings, a swapped pair would still type-check and only
            // show up as wrong values.
            return new ShareUserVO(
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of the requested length with every slot null.
            return new ShareUserVO[i];
        }
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getHomeComeDt() {
        return homeComeDt;
    }

    public final String getHomeOutDt() {
        return homeOutDt;
    }

    public final String getInitialNm() {
        return initialNm;
    }

    public final String getLocationAgreeYn() {
        return locationAgreeYn;
    }

    public final String getMemberId() {
        return memberId;
    }

    public final String getMobileId() {
        return mobileId;
    }

    public final String getMobileNum() {
        return mobileNum;
    }

    public final String getNearHomeYn() {
        return nearHomeYn;
    }

    public final String getRgstDt() {
        return rgstDt;
    }

    public final String getShareMemberId() {
        return shareMemberId;
    }

    public final String getShareMemberNm() {
        return shareMemberNm;
    }

    public String getShareMemberProfileNm() {
        return shareMemberProfileNm;
    }

    public final String getSharePictureUrl() {
        return sharePictureUrl;
    }

    /**
     * The only mutator; the changed name is what getShareMemberNm and later parcelling return.
     */
    public final void setShareMemberNm(String shareMemberNm) {
        this.shareMemberNm = shareMemberNm;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order: shareMemberId, initialNm, deviceId, shareMemberNm, sharePictureUrl,
        // memberId, mobileId, mobileNum, nearHomeYn, locationAgreeYn, homeComeDt, homeOutDt,
        // rgstDt, shareMemberProfileNm. Creator relies on this sequence.
        parcel.writeString(shareMemberId);
        parcel.writeString(initialNm);
        parcel.writeString(deviceId);
        parcel.writeString(shareMemberNm);
        parcel.writeString(sharePictureUrl);
        parcel.writeString(memberId);
        parcel.writeString(mobileId);
        parcel.writeString(mobileNum);
        parcel.writeString(nearHomeYn);
        parcel.writeString(locationAgreeYn);
        parcel.writeString(homeComeDt);
        parcel.writeString(homeOutDt);
        parcel.writeString(rgstDt);
        parcel.writeString(shareMemberProfileNm);
    }
}
