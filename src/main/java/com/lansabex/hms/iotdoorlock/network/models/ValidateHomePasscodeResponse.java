/*
 * Response to a home passcode check, holding a result flag, message, error message and an integer
 * answer. It is filled by Gson from the @SerializedName keys or rebuilt from a Parcel. The only
 * constructor takes a Parcel and reads result, message, errorMessage and answer in the order
 * writeToParcel writes them.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

/**
 * [Model] API 요청 응답 오브젝트    (MARK: ValidateHomePasscodeResponse)
 */

/**
 * SmartDoorLock Project 비밀번호 일치여부 확인 응답결과
 */
public final class ValidateHomePasscodeResponse implements Parcelable {
    public static final Creator<ValidateHomePasscodeResponse> CREATOR = new Creator<ValidateHomePasscodeResponse>() {
        @Override
        public ValidateHomePasscodeResponse createFromParcel(Parcel in) {
            return new ValidateHomePasscodeResponse(in);
        }

        @Override
        public ValidateHomePasscodeResponse[] newArray(int size) {
            return new ValidateHomePasscodeResponse[size];
        }
    };
    @SerializedName("result")
    private final Boolean result;
    @SerializedName("message")
    private final String message;
    @SerializedName("errorMessage")
    private final String errorMessage;
    /**
     * A boxed Integer, so an absent answer stays null. Callers that unbox getAnswer() to int must
     * check for null first.
     */
    @SerializedName("answer")
    private final Integer answer;

    public ValidateHomePasscodeResponse(Parcel in) {
        this.result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.message = in.readString();
        this.errorMessage = in.readString();
        this.answer = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getAnswer() {
        return this.answer;
    }

    public String getErrorMessage() {
        // Passes errorMessage and the localized error_occurred string to
        // CommonUtil.toStringOrDefault. The string is read from the global application context,
        // which must already be set.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getResult() {
        return this.result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue keeps the boxed result and answer nullable across the parcel, matching the
        // readValue calls in the Parcel constructor.
        parcel.writeValue(this.result);
        parcel.writeString(this.message);
        parcel.writeString(this.errorMessage);
        parcel.writeValue(this.answer);
    }
}
