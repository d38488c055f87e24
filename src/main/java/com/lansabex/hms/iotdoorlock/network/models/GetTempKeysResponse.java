/*
 * Holds the server reply for the temporary-key lookup, a list of InviteKeyVO entries plus the
 * usual status fields. Gson fills it from JSON. Parcelling moves result, inviteKeyList, message
 * and errorMessage in that order, and the Parcel constructor mirrors writeToParcel.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.google.gson.annotations.SerializedName;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;

/**
 * Device>공유키  관리>임시키 조회
 */
public final class GetTempKeysResponse implements Parcelable {
    @SerializedName("result") private final boolean result;
    /**
     * Declared as ArrayList, which matches the ArrayList that createTypedArrayList returns.
     */
    @SerializedName("inviteKeyList") private final ArrayList<InviteKeyVO> inviteKeyList;
    @SerializedName("message") private final String message;
    @SerializedName("errorMessage") private final String errorMessage;

    public GetTempKeysResponse(Parcel parcel) {
        this.result = parcel.readByte() != 0;
        // Uses InviteKeyVO.CREATOR, whose field-by-field order is defined in InviteKeyVO. A null
        // list written as length -1 reads back as null.
        this.inviteKeyList = parcel.createTypedArrayList(InviteKeyVO.CREATOR);
        this.message = parcel.readString();
        this.errorMessage = parcel.readString();
    }

    /**
     * Get invite key list
     */
    public ArrayList<InviteKeyVO> getInviteKeyList() {
        // Returns the stored list itself, so a caller that changes it also changes this response.
        return inviteKeyList;
    }

    /**
     * Get error message
     */
    public String getErrorMessage() {
        // Resolves R.string.error_occurred through the global application context on each call,
        // which must already be set, and lets CommonUtil.toStringOrDefault choose.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext
                .getString(R.string.error_occurred));
    }

    /**
     * Get result
     */
    public boolean getResult() {
        return result;
    }

    /**
     * Get message
     */
    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written second, right after the result byte, and the constructor reads it at
        // that same position.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.inviteKeyList);
        dest.writeString(this.message);
        dest.writeString(this.errorMessage);
    }

    public static final Creator<GetTempKeysResponse> CREATOR = new Creator<GetTempKeysResponse>() {
        @Override
        public GetTempKeysResponse createFromParcel(Parcel source) {
            return new GetTempKeysResponse(source);
        }

        @Override
        public GetTempKeysResponse[] newArray(int size) {
            return new GetTempKeysResponse[size];
        }
    };
}
