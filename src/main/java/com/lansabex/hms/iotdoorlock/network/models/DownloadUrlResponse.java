/*
 * Holds a server reply with a Boolean result, a download URL, a message and an errorMessage. It
 * can be built from JSON by Gson, directly through the four-argument constructor, or from a
 * Parcel. writeToParcel and the Parcel constructor move the four fields in the same order, and the
 * Boolean goes through writeValue and readValue so a null is kept.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class DownloadUrlResponse implements Parcelable {
    /**
     * Field-by-field constructor; it checks none of its arguments, so any of them may be null.
     */
    public DownloadUrlResponse(Boolean result, String downloadUrl, String message, String errorMessage) {
        this.result = result;
        this.downloadUrl = downloadUrl;
        this.message = message;
        this.errorMessage = errorMessage;
    }

    public Boolean getResult() {
        return result;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Unlike getMessage, this passes the localized error_occurred text to
     * CommonUtil.toStringOrDefault. It dereferences SmartDoorApplication.globalApplicationContext, which must be non-null
     * at call time.
     */
    public String getErrorMessage() {
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
    }

    // RESULTS

    @SerializedName("result")
    private final Boolean result;
    @SerializedName("downloadUrl")
    private final String downloadUrl;
    @SerializedName("message")
    private final String message;
    @SerializedName("errorMessage")
    private final String errorMessage;

    /**
     * Reads in the order writeToParcel writes: result, downloadUrl, message, errorMessage.
     */
    public DownloadUrlResponse(Parcel in) {
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        downloadUrl = in.readString();
        message = in.readString();
        errorMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before the value, which is how readValue in the Parcel
        // constructor can return null for a missing result.
        dest.writeValue(result);
        dest.writeString(downloadUrl);
        dest.writeString(message);
        dest.writeString(errorMessage);
    }

    public static final Creator<DownloadUrlResponse> CREATOR = new Creator<DownloadUrlResponse>() {
        @Override
        public DownloadUrlResponse createFromParcel(Parcel in) {
            return new DownloadUrlResponse(in);
        }

        @Override
        public DownloadUrlResponse[] newArray(int size) {
            return new DownloadUrlResponse[size];
        }
    };
}
