/*
 * Holds a server reply carrying a Boolean result, a message, a memberId and an errorMessage. Gson
 * fills the fields from JSON by their annotated keys. The class can also be copied through a
 * Parcel, where the constructor and writeToParcel share one field order.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class FindMemberIdResponse implements Parcelable {
    public Boolean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * This passes the localized error_occurred text to CommonUtil.toStringOrDefault. It
     * dereferences SmartDoorApplication.globalApplicationContext, which must be non-null at call time.
     */
    public String getErrorMessage() {
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
    }

    // RESULTS
    @SerializedName("result")
    private final Boolean result;
    @SerializedName("message")
    private final String message;
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("errorMessage")
    private final String errorMessage;

    public FindMemberIdResponse(Parcel in) {
        // The order here is result, message, memberId, errorMessage, which differs from
        // DownloadUrlResponse; it must match writeToParcel below, not the order used in other
        // response classes.
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        message = in.readString();
        memberId = in.readString();
        errorMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null result is kept, because writeValue records a null tag that readValue turns back
        // into null.
        dest.writeValue(result);
        dest.writeString(message);
        dest.writeString(memberId);
        dest.writeString(errorMessage);
    }

    /**
     * Anonymous Creator that delegates to the Parcel constructor; the framework finds it through
     * the CREATOR name.
     */
    public static final Creator<FindMemberIdResponse> CREATOR = new Creator<FindMemberIdResponse>() {
        @Override
        public FindMemberIdResponse createFromParcel(Parcel in) {
            return new FindMemberIdResponse(in);
        }

        @Override
        public FindMemberIdResponse[] newArray(int size) {
            return new FindMemberIdResponse[size];
        }
    };
}
