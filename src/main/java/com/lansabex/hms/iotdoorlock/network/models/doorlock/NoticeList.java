/*
 * Holds five strings mapped by Gson from JSON and carries them through an Android Parcel in the
 * order newsId, newYn, postStartYmd, titleText, contentText. Only newYn can change after
 * construction, through setNewYn. The other four stay as the constructor set them.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class NoticeList implements Parcelable {
    public static final Creator<NoticeList> CREATOR = new Creator<NoticeList>() {
        @Override
        public NoticeList createFromParcel(Parcel parcel) {
            // Left-to-right evaluation gives the constructor the five strings in write order, so
            // newYn is always the second string read.
            return new NoticeList(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }
        @Override
        public NoticeList[] newArray(int i) {
            return new NoticeList[i];
        }
    };
    @SerializedName("newsId")
    private final String newsId;
    /**
     * Not final, so setNewYn can change it. The new value is what the next writeToParcel call
     * sends.
     */
    @SerializedName("newYn")
    private String newYn;
    @SerializedName("postStartYmd")
    private final String postStartYmd;
    @SerializedName("titleText")
    private final String titleText;
    @SerializedName("contentText")
    private final String contentText;

    public NoticeList(String newsId, String newYn, String postStartYmd, String titleText, String contentText) {
        this.newsId = newsId;
        this.newYn = newYn;
        this.postStartYmd = postStartYmd;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public final String getContentText() {
        return this.contentText;
    }

    public final String getNewYn() {
        return this.newYn;
    }

    public final String getNewsId() {
        return this.newsId;
    }

    public final String getPostStartYmd() {
        return this.postStartYmd;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changes this instance in place with no check, so every holder of the object sees the new
     * value.
     */
    public final void setNewYn(String newYn) {
        this.newYn = newYn;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same order as the reads in CREATOR. A null newYn is written and read back as null.
        parcel.writeString(this.newsId);
        parcel.writeString(this.newYn);
        parcel.writeString(this.postStartYmd);
        parcel.writeString(this.titleText);
        parcel.writeString(this.contentText);
    }
}
