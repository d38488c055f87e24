package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import x5.c_2;

/**
 * Shared-user entry for a device. It holds fourteen strings, all final except shareMemberNm, which
 * setShareMemberNm can replace. The Yn and Dt fields stay as the strings received; nothing here
 * parses or validates them.
 */
public final class ShareUserVO implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Creator();

    @c_2("shareMemberId")
    private final String shareMemberId;
    @c_2("initialNm")
    private final String initialNm;
    @c_2("deviceId")
    private final String deviceId;
    @c_2("shareMemberNm")
    private String shareMemberNm;
    @c_2("sharePictureUrl")
    private final String sharePictureUrl;
    @c_2("memberId")
    private final String memberId;
    @c_2("mobileId")
    private final String mobileId;
    @c_2("mobileNum")
    private final String mobileNum;
    @c_2("nearHomeYn")
    private final String nearHomeYn;
    @c_2("locationAgreeYn")
    private final String locationAgreeYn;
    @c_2("homeComeDt")
    private final String homeComeDt;
    @c_2("homeOutDt")
    private final String homeOutDt;
    @c_2("rgstDt")
    private final String rgstDt;
    @c_2("shareMemberProfileNm")
    private final String shareMemberProfileNm;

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

    /**
     * This Creator is raw and returns Object. newArray builds a typed ShareUserVO array, so casts
     * made by callers succeed.
     */
    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Fourteen readString calls, evaluated left to right, map by position onto the
            // constructor parameters. The constructor parameter order, this call and writeToParcel
            // must all agree. Since every field is a String, a mismatch compiles and runs but
            // places values in the wrong fields.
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
     * This is the only mutable field. An entry renamed here is parcelled with the new name.
     */
    public final void setShareMemberNm(String shareMemberNm) {
        this.shareMemberNm = shareMemberNm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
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
