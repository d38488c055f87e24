/*
 * A response holding a result flag, two messages and an upload URL. Gson fills it from JSON under
 * the SerializedName keys. Its only constructor rebuilds it from a Parcel, reading result,
 * message, errorMessage and uploadUrl in the same order writeToParcel writes them. getErrorMessage
 * is the one getter that does more than return a field.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class ReqUploadUrlResponse implements Parcelable {
    public static final Creator<ReqUploadUrlResponse> CREATOR = new Creator<ReqUploadUrlResponse>() {
        @Override
        public ReqUploadUrlResponse createFromParcel(Parcel in) {
            return new ReqUploadUrlResponse(in);
        }

        @Override
        public ReqUploadUrlResponse[] newArray(int size) {
            return new ReqUploadUrlResponse[size];
        }
    };
    @SerializedName("errorMessage")
    private final String errorMessage;
    @SerializedName("message")
    private final String message;
    /**
     * A boxed Boolean, so a missing or null JSON result stays null, and getResult can return null.
     */
    @SerializedName("result")
    private final Boolean result;
    @SerializedName("uploadUrl")
    private final String uploadUrl;

    public ReqUploadUrlResponse(Parcel in) {
        // readValue pairs with writeValue in writeToParcel, which tags the type and keeps a null
        // result as null.
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        message = in.readString();
        errorMessage = in.readString();
        uploadUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
        dest.writeString(message);
        dest.writeString(errorMessage);
        dest.writeString(uploadUrl);
    }

    public String getErrorMessage() {
        // Passes the raw errorMessage and the app's localized error_occurred string to
        // CommonUtil.toStringOrDefault. The resource is looked up through
        // SmartDoorApplication.instance on every call, so that instance must be set first.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public String getMessage() {
        return message;
    }

    public Boolean getResult() {
        return result;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }
}
