/*
 * Wraps a response holding a success flag, an optional CustomerCenterInfo, a message and an error
 * text, read from JSON by the Gson keys or rebuilt from a Parcel. The only constructor reads a
 * Parcel, so the CREATOR and writeToParcel define the one layout both sides must share: a byte,
 * two strings, then a parcelable.
 */
package com.lansabex.hms.iotdoorlock.network.models.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class CustomerCenterInfoResponse implements Parcelable {
    @SerializedName("result")
    private final boolean result;

    @SerializedName("centerInfo")
    private final CustomerCenterInfo centerInfo;

    @SerializedName("message")
    private final String message;

    @SerializedName("errorMessage")
    private final String errorMessage;

    public boolean getResult() {
        return this.result;
    }

    public CustomerCenterInfo getCenterInfo() {
        return this.centerInfo;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Passes the raw errorMessage and the localized R.string.error_occurred text to
     * CommonUtil.toStringOrDefault. The text is looked up through SmartDoorApplication.instance on
     * every call, so that instance must already exist.
     */
    public String getErrorMessage() {
        return CommonUtil.toStringOrDefault(this.errorMessage, SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public CustomerCenterInfoResponse(Parcel in) {
        // The boolean is stored as a single byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        result = in.readByte() != 0;
        message = in.readString();
        errorMessage = in.readString();
        centerInfo = in.readParcelable(CustomerCenterInfo.class.getClassLoader());
    }

    public static final Creator<CustomerCenterInfoResponse> CREATOR = new Creator<CustomerCenterInfoResponse>() {
        @Override
        public CustomerCenterInfoResponse createFromParcel(Parcel in) {
            return new CustomerCenterInfoResponse(in);
        }

        @Override
        public CustomerCenterInfoResponse[] newArray(int size) {
            return new CustomerCenterInfoResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (result ? 1 : 0));
        dest.writeString(message);
        dest.writeString(errorMessage);
        dest.writeParcelable(centerInfo, flags);
    }
}
