/*
 * Holds one FAQ entry as an id, a question text and an answer text. The fields are mapped from
 * JSON keys, and the class is Parcelable so that FaqListResponse can write it into a parcel as
 * part of its typed list. writeToParcel emits the three strings in constructor order, and the
 * nested Creator reads them back in that order.
 */
package com.lansabex.hms.iotdoorlock.network.models.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class FaqModel implements Parcelable {
    @SerializedName("faqId")
    private final String faqId;

    @SerializedName("qstnText")
    private final String qstnText;

    @SerializedName("answText")
    private final String answText;

    public FaqModel(final String faqId, final String qstnText, final String answText) {
        this.faqId = faqId;
        this.qstnText = qstnText;
        this.answText = answText;
    }

    public final String getFaqId() {
        return this.faqId;
    }

    public final String getQstnText() {
        return this.qstnText;
    }

    public final String getAnswText() {
        return this.answText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.faqId);
        parcel.writeString(this.qstnText);
        parcel.writeString(this.answText);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Left-to-right argument evaluation makes the reads fill faqId, qstnText and answText
            // in the order they were written.
            return new FaqModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new FaqModel[i];
        }
    }
}
