/*
 * Holds the server reply with the sign-up terms list. Gson fills it from JSON, and it can be
 * parcelled between Android components. writeToParcel emits result, message, resultList and
 * errorMessage in that order, and the Parcel constructor, reached through CREATOR, reads them back
 * the same way. An edit to one side has to be made on the other.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.google.gson.annotations.SerializedName;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.GetTermsResultList;

import app.doorlock2.CommonUtil;

import java.util.List;

/**
 * Device>회원가입 약관 조회
 */
public final class GetTermsResponse implements Parcelable {

    /**
     * Travels through a Parcel as a byte, 1 or 0. Reading treats any nonzero byte as true.
     */
    @SerializedName("result") private final boolean result;
    @SerializedName("message") private final String message;
    @SerializedName("resultList") private final List<GetTermsResultList> resultList;
    @SerializedName("errorMessage") private final String errorMessage;

    public GetTermsResponse(Parcel in) {
        this.result = in.readByte() != 0;
        this.message = in.readString();
        // Each entry is rebuilt by GetTermsResultList.CREATOR. If a null list was written, null
        // comes back, not an empty list.
        this.resultList = in.createTypedArrayList(GetTermsResultList.CREATOR);
        this.errorMessage = in.readString();
    }

    /**
     * Get error message
     */
    public String getErrorMessage() {
        // The localized fallback is fetched through SmartDoorApplication.globalApplicationContext
        // each time, so that context must be initialized first. CommonUtil.toStringOrDefault then
        // chooses between it and errorMessage.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext
                .getString(R.string.error_occurred));
    }

    /**
     * Get message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Get result
     */
    public boolean getResult() {
        return result;
    }

    /**
     * Get result list
     */
    public List<GetTermsResultList> getResultList() {
        return resultList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence: result, message, resultList, errorMessage. It must match the constructor.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        dest.writeTypedList(this.resultList);
        dest.writeString(this.errorMessage);
    }

    public static final Creator<GetTermsResponse> CREATOR = new Creator<GetTermsResponse>() {
        @Override
        public GetTermsResponse createFromParcel(Parcel source) {
            return new GetTermsResponse(source);
        }

        @Override
        public GetTermsResponse[] newArray(int size) {
            return new GetTermsResponse[size];
        }
    };
}
