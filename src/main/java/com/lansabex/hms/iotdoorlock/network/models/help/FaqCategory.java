/*
 * Describes one FAQ category as a group code, a detail code and a detail name, plus an int
 * sourceFragmentId. All four are mapped from JSON keys, and the class is Parcelable so a category
 * can be handed between Android components. The nested Creator rebuilds it from three strings
 * followed by one int, the same order writeToParcel emits.
 */
package com.lansabex.hms.iotdoorlock.network.models.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class FaqCategory implements Parcelable {
    @SerializedName("comGrpCd")
    private final String comGrpCd;

    @SerializedName("comGrpDtlCd")
    private final String comGrpDtlCd;

    @SerializedName("comGrpDtlNm")
    private final String comGrpDtlNm;

    @SerializedName("sourceFragmentId")
    private final int sourceFragmentId;

    public FaqCategory(final String comGrpCd, final String comGrpDtlCd, final String comGrpDtlNm, final int sourceFragmentId) {
        this.comGrpCd = comGrpCd;
        this.comGrpDtlCd = comGrpDtlCd;
        this.comGrpDtlNm = comGrpDtlNm;
        this.sourceFragmentId = sourceFragmentId;
    }

    public final String getComGrpCd() {
        return this.comGrpCd;
    }

    public final String getComGrpDtlCd() {
        return this.comGrpDtlCd;
    }

    public final String getComGrpDtlNm() {
        return this.comGrpDtlNm;
    }

    public final int getSourceFragmentId() {
        return this.sourceFragmentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.comGrpCd);
        parcel.writeString(this.comGrpDtlCd);
        parcel.writeString(this.comGrpDtlNm);
        // The int is written last, so readInt must stay the fourth read in the Creator; any other
        // position puts the reads out of step with the written data.
        parcel.writeInt(this.sourceFragmentId);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Left-to-right argument evaluation makes the three readString calls fill comGrpCd,
            // comGrpDtlCd and comGrpDtlNm in turn, before readInt fills sourceFragmentId.
            return new FaqCategory(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt());
        }

        @Override
        public final Object[] newArray(int i) {
            return new FaqCategory[i];
        }
    }
}
