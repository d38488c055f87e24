/*
 * Holds a single fileUri string that is filled from JSON and passed between components as a
 * Parcelable.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ContentDownload implements Parcelable {

    @SerializedName("fileUri")
    private final String fileUri;

    /**
     * Reads the one string that writeToParcel writes.
     */
    public static final Creator CREATOR = new Creator() {

        public final Object createFromParcel(Parcel in) {
            return new ContentDownload(in.readString());
        }

        public final Object[] newArray(int size) {
            return new ContentDownload[size];
        }
    };

    public ContentDownload(String fileUri) {
        this.fileUri = fileUri;
    }

    public final String getFileUri() {
        return this.fileUri;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.fileUri);
    }
}
