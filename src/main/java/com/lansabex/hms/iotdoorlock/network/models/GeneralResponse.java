/*
 * Models a plain server reply that has only a success flag, a message and an error text. Here
 * result is a boxed Boolean, so it stays null when Gson finds no result key. The Parcel methods
 * use writeValue and readValue so that null survives the transfer. The object can be built from a
 * Parcel or directly from three values.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class GeneralResponse implements Parcelable {

    public static final Parcelable.Creator<GeneralResponse> CREATOR = new Parcelable.Creator<GeneralResponse>() {
        @Override
        public GeneralResponse createFromParcel(Parcel in) {
            return new GeneralResponse(in);
        }

        @Override
        public GeneralResponse[] newArray(int size) {
            return new GeneralResponse[size];
        }
    };

    @SerializedName("result")
    private final Boolean result;
    @SerializedName("message")
    private final String message;
    @SerializedName("errorMessage")
    private final String errorMessage;

    public GeneralResponse(Parcel in) {
        // readValue returns null when null was written, so the cast gives null rather than false.
        // Reads follow the same order as writeToParcel.
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        message = in.readString();
        errorMessage = in.readString();
    }

    public GeneralResponse(Boolean result, String message, String errorMessage) {
        this.result = result;
        this.message = message;
        this.errorMessage = errorMessage;
    }

    /**
     * Gives errorMessage and the localized error_occurred text to CommonUtil.toStringOrDefault.
     * The text lookup runs on every call and needs the global application context to be non-null.
     */
    public String getErrorMessage() {
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the boxed value, which can be null. Unboxing it in a condition would then throw
     * NullPointerException.
     */
    public Boolean getResult() {
        return result;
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
    }
}
