/*
 * Holds six string fields for a screen-lock check request, mapped to JSON keys by Gson's
 * @SerializedName, and lets Android pass the object between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order into the constructor, so the two must always be edited together. Every field
 * is final and set only by the constructor, so an instance cannot change after it is built.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class CheckScreenLockVO extends CommonUpdateVO implements Parcelable {
    /**
     * Raw Creator type, so createFromParcel gives callers an Object that they must cast to
     * CheckScreenLockVO.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("scrLockYn")
    private final String scrLockYn;
    @SerializedName("scrLockNum")
    private final String scrLockNum;
    @SerializedName("scrLockEncCd")
    private final String scrLockEncCd;
    @SerializedName("type")
    private final String type;
    @SerializedName("createDate")
    private final String createDate;

    public CheckScreenLockVO(
            final String memberId,
            final String scrLockYn,
            final String scrLockNum,
            final String scrLockEncCd,
            final String type,
            final String createDate) {
        this.memberId = memberId;
        this.scrLockYn = scrLockYn;
        this.scrLockNum = scrLockNum;
        this.scrLockEncCd = scrLockEncCd;
        this.type = type;
        this.createDate = createDate;
    }

    public final String getCreateDate() {
        return this.createDate;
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
        // Write order is memberId, scrLockYn, scrLockNum, scrLockEncCd, type, createDate; adding
        // or moving a field here without the same change in createFromParcel shifts every later
        // value into the wrong field.
        parcel.writeString(this.memberId);
        parcel.writeString(this.scrLockYn);
        parcel.writeString(this.scrLockNum);
        parcel.writeString(this.scrLockEncCd);
        parcel.writeString(this.type);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            // Java evaluates arguments left to right, so the six readString calls fill the
            // constructor parameters in the write order used by writeToParcel.
            return new CheckScreenLockVO(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(final int size) {
            return new CheckScreenLockVO[size];
        }
    }
}
