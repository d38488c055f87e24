/*
 * Carries one guide entry from JSON as seven string values keyed by @SerializedName, and copies it
 * across Android parcels by writing the strings in a fixed order that its Creator reads back the
 * same way.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class GuideContentsResultVO implements Parcelable {

    public static final Parcelable.Creator CREATOR = new GuideContentsResultVO.Creator();

    public static class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the seven reads land on modelId, stepCd,
            // stepSeq, guideTypeCd, guideUrl, title and text, mirroring writeToParcel; because all
            // seven are strings, a reordering on one side would swap values silently instead of
            // failing.
            return new GuideContentsResultVO(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new GuideContentsResultVO[size];
        }
    }

    /**
     * Every field is final and has no setter, so nothing in this class changes an instance after
     * construction.
     */
    @SerializedName("modelId")
    private final String modelId;

    @SerializedName("stepCd")
    private final String stepCd;

    @SerializedName("stepSeq")
    private final String stepSeq;

    @SerializedName("guideTypeCd")
    private final String guideTypeCd;

    @SerializedName("guideUrl")
    private final String guideUrl;

    @SerializedName("title")
    private final String title;

    @SerializedName("text")
    private final String text;

    public GuideContentsResultVO(
            String modelId,
            String stepCd,
            String stepSeq,
            String guideTypeCd,
            String guideUrl,
            String title,
            String text
    ) {
        this.modelId = modelId;
        this.stepCd = stepCd;
        this.stepSeq = stepSeq;
        this.guideTypeCd = guideTypeCd;
        this.guideUrl = guideUrl;
        this.title = title;
        this.text = text;
    }

    public final String getGuideTypeCd() {
        return guideTypeCd;
    }

    public final String getGuideUrl() {
        return guideUrl;
    }

    public final String getModelId() {
        return modelId;
    }

    public final String getStepCd() {
        return stepCd;
    }

    public final String getStepSeq() {
        return stepSeq;
    }

    public final String getText() {
        return text;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must equal the constructor parameter order the Creator uses; null
        // strings go through writeString and come back as null.
        parcel.writeString(modelId);
        parcel.writeString(stepCd);
        parcel.writeString(stepSeq);
        parcel.writeString(guideTypeCd);
        parcel.writeString(guideUrl);
        parcel.writeString(title);
        parcel.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
