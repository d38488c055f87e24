/*
 * A response to an SMS authentication request, holding a result flag, a message, an error message
 * and a member id. Gson fills it from JSON. The Parcel constructor delegates to the value
 * constructor with result, message, errorMessage and memberId read in that order, the same order
 * writeToParcel uses. getErrorMessage routes through CommonUtil with a localized fallback string.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class SendAuthSMSResponse implements Parcelable {
    public static final Parcelable.Creator<SendAuthSMSResponse> CREATOR = new Parcelable.Creator<SendAuthSMSResponse>() {
        @Override
        public SendAuthSMSResponse createFromParcel(Parcel source) {
            return new SendAuthSMSResponse(source);
        }

        @Override
        public SendAuthSMSResponse[] newArray(int size) {
            return new SendAuthSMSResponse[size];
        }
    };

    @SerializedName("errorMessage")
    private final String errorMessage;

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("message")
    private final String message;

    /**
     * A boxed Boolean, so result can be null after JSON or Parcel input.
     */
    @SerializedName("result")
    private final Boolean result;

    public SendAuthSMSResponse(Parcel parcel) {
        // Arguments are read left to right, so the boxed result is read first with readValue and
        // the three strings follow in constructor order.
        this((Boolean) parcel.readValue(Boolean.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString());
    }

    public SendAuthSMSResponse(Boolean result, String message, String errorMessage, String memberId) {
        this.result = result;
        this.message = message;
        this.errorMessage = errorMessage;
        this.memberId = memberId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getErrorMessage() {
        // Hands the stored errorMessage and the error_occurred resource string to
        // CommonUtil.toStringOrDefault. SmartDoorApplication.instance must already be set when
        // this is called.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getResult() {
        return this.result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.result);
        dest.writeString(this.message);
        dest.writeString(this.errorMessage);
        dest.writeString(this.memberId);
    }
}
