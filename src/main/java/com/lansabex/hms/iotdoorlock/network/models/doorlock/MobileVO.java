/*
 * Holds seven final string values that are set only in the constructor, mapped by Gson from the
 * JSON keys in @SerializedName, and carried through an Android Parcel. writeToParcel and
 * createFromParcel share the order memberId, mobileId, mobileStatusCd, imei, mobileNum, locale,
 * timeZone. Changing that order on one side only would shift later values into the wrong fields.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MobileVO implements Parcelable {
    public static final Creator<MobileVO> CREATOR = new Creator<MobileVO>() {
        @Override
        public MobileVO createFromParcel(Parcel parcel) {
            // Seven readString calls, evaluated left to right, fill the constructor parameters in
            // write order. A field written as null reads back as null.
            return new MobileVO(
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
        public MobileVO[] newArray(int i) {
            return new MobileVO[i];
        }
    };
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("mobileId")
    private final String mobileId;
    @SerializedName("mobileStatusCd")
    private final String mobileStatusCd;
    @SerializedName("imei")
    private final String imei;
    @SerializedName("mobileNum")
    private final String mobileNum;
    @SerializedName("locale")
    private final String locale;
    @SerializedName("timeZone")
    private final String timeZone;

    /**
     * No checks are made, so any argument may be null or empty.
     */
    public MobileVO(String memberId, String mobileId, String mobileStatusCd, String imei, String mobileNum, String locale, String timeZone) {
        this.memberId = memberId;
        this.mobileId = mobileId;
        this.mobileStatusCd = mobileStatusCd;
        this.imei = imei;
        this.mobileNum = mobileNum;
        this.locale = locale;
        this.timeZone = timeZone;
    }

    public final String getImei() {
        return this.imei;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getMobileId() {
        return this.mobileId;
    }

    public final String getMobileNum() {
        return this.mobileNum;
    }

    public final String getMobileStatusCd() {
        return this.mobileStatusCd;
    }

    public final String getTimeZone() {
        return this.timeZone;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same order as the reads in CREATOR. The flags argument i is unused because only strings
        // are written.
        parcel.writeString(this.memberId);
        parcel.writeString(this.mobileId);
        parcel.writeString(this.mobileStatusCd);
        parcel.writeString(this.imei);
        parcel.writeString(this.mobileNum);
        parcel.writeString(this.locale);
        parcel.writeString(this.timeZone);
    }
}
