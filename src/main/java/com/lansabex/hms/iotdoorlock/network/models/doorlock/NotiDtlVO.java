/*
 * Holds three final strings and is the element type of the list in NotiVO. Gson maps the fields
 * from JSON, and writeToParcel writes them to a Parcel as three strings in field order.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class NotiDtlVO implements Parcelable {
    public static final Creator<NotiDtlVO> CREATOR = new Creator<NotiDtlVO>() {
        @Override
        public NotiDtlVO createFromParcel(Parcel parcel) {
            // The three reads run left to right and match the write order notiDtlCd, notiDtlCdNm,
            // notiDtlUseYn. NotiVO rebuilds each list element through this CREATOR.
            return new NotiDtlVO(
                    parcel.readString(),
            parcel.readString(),
            parcel.readString()
            );
        }
        @Override
        public NotiDtlVO[] newArray(int i) {
            return new NotiDtlVO[i];
        }
    };
    @SerializedName("notiDtlCd")
    private final String notiDtlCd;
    @SerializedName("notiDtlCdNm")
    private final String notiDtlCdNm;
    @SerializedName("notiDtlUseYn")
    private final String notiDtlUseYn;

    /**
     * Stores the arguments unchecked, so any of them may be null.
     */
    public NotiDtlVO(final String notiDtlCd, final String notiDtlCdNm, final String notiDtlUseYn) {
        this.notiDtlCd = notiDtlCd;
        this.notiDtlCdNm = notiDtlCdNm;
        this.notiDtlUseYn = notiDtlUseYn;
    }

    public final String getNotiDtlCd() {
        return this.notiDtlCd;
    }

    public final String getNotiDtlCdNm() {
        return this.notiDtlCdNm;
    }

    public final String getNotiDtlUseYn() {
        return this.notiDtlUseYn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order fixes the read order in createFromParcel above.
        parcel.writeString(this.notiDtlCd);
        parcel.writeString(this.notiDtlCdNm);
        parcel.writeString(this.notiDtlUseYn);
    }
}
