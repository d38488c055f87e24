/*
 * Holds the server's reply to a password check, with a nullable Boolean result plus pwd, message
 * and errorMessage, and makes it Parcelable. Reading and writing use the same four-field order.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class CheckPwdResponse implements Parcelable {

    @SerializedName("result")
    final private Boolean result;

    @SerializedName("pwd")
    final private String pwd;

    @SerializedName("message")
    final private String message;

    @SerializedName("errorMessage")
    final private String errorMessage;

    public CheckPwdResponse(Boolean result, String pwd, String message, String errorMessage) {
        this.pwd = pwd;
        this.result = result;
        this.message = message;
        this.errorMessage = errorMessage;
    }

    /**
     * readValue is paired with writeValue so that a null result survives the trip, which a
     * readByte-based boolean could not carry.
     */
    public CheckPwdResponse(Parcel in) {
        this.result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.pwd = in.readString();
        this.message = in.readString();
        this.errorMessage = in.readString();
    }

    public static final Creator<CheckPwdResponse> CREATOR = new Creator<CheckPwdResponse>() {
        public CheckPwdResponse createFromParcel(Parcel in) {
            return new CheckPwdResponse(in);
        }

        public CheckPwdResponse[] newArray(int size) {
            return new CheckPwdResponse[size];
        }
    };

    public String getErrorMessage() {
        // Hands the raw errorMessage and the localized error_occurred text to
        // CommonUtil.toStringOrDefault, so callers can get the app's generic text instead of the
        // field. It reads the static globalApplicationContext, which has to be set before this is
        // called.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
    }

    public String getMessage() {
        return message;
    }

    public String getPwd() {
        return pwd;
    }

    public Boolean getResult() {
        return result;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(result);
        out.writeString(pwd);
        out.writeString(message);
        out.writeString(errorMessage);
    }
}
