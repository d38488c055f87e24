/*
 * Holds seven string fields for a screen-lock update, mapped to JSON keys by @SerializedName and
 * passed between Android components as a Parcelable. It carries the same fields as the check
 * request plus curScrLockNum. writeToParcel and Creator.createFromParcel share one field order,
 * with curScrLockNum fourth, right after scrLockNum. Every field is final and set only through the
 * constructor.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class UpdateScreenLockVO extends CommonUpdateVO implements Parcelable {
    /**
     * Raw Creator type, so callers of createFromParcel receive an Object and cast it to
     * UpdateScreenLockVO.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("scrLockYn")
    private final String scrLockYn;
    @SerializedName("scrLockNum")
    private final String scrLockNum;
    /**
     * Sent alongside scrLockNum, so one request carries two lock-number values; its fourth place
     * in the constructor is also its place in the parcel.
     */
    @SerializedName("curScrLockNum")
    private final String curScrLockNum;
    @SerializedName("scrLockEncCd")
    private final String scrLockEncCd;
    @SerializedName("type")
    private final String type;
    @SerializedName("createDate")
    private final String createDate;

    public UpdateScreenLockVO(
            final String memberId,
            final String scrLockYn,
            final String scrLockNum,
            final String curScrLockNum,
            final String scrLockEncCd,
            final String type,
            final String createDate) {
        this.memberId = memberId;
        this.scrLockYn = scrLockYn;
        this.scrLockNum = scrLockNum;
        this.curScrLockNum = curScrLockNum;
        this.scrLockEncCd = scrLockEncCd;
        this.type = type;
        this.createDate = createDate;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getCurScrLockNum() {
        return this.curScrLockNum;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getScrLockEncCd() {
        return this.scrLockEncCd;
    }

    public final String getScrLockNum() {
        return this.scrLockNum;
    }

    public final String getScrLockYn() {
        return this.scrLockYn;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Seven strings in constructor order; createFromParcel reads exactly seven, so a field
        // added here must also be added there and to the constructor, or later values shift by
        // one.
        parcel.writeString(this.memberId);
        parcel.writeString(this.scrLockYn);
        parcel.writeString(this.scrLockNum);
        parcel.writeString(this.curScrLockNum);
        parcel.writeString(this.scrLockEncCd);
        parcel.writeString(this.type);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            // Left-to-right argument evaluation maps the n-th readString to the n-th constructor
            // parameter; for example, the fourth read fills curScrLockNum.
            return new UpdateScreenLockVO(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(final int size) {
            return new UpdateScreenLockVO[size];
        }
    }
}
