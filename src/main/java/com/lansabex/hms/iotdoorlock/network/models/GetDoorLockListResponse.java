/*
 * Holds the server's list of door locks, each a DoorlockVO, plus a success flag and messages.
 * Objects are built through a four-argument constructor, and a named static Creator class calls
 * it. errorMessage is the only mutable field and can be replaced through setErrorMessage. The
 * Parcel format is a nullable Boolean, a typed list, then two strings, and the Creator reads them
 * in that order.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GetDoorLockListResponse implements Parcelable {

    /**
     * Declared as a raw Parcelable.Creator, so createFromParcel returns Object and the result must
     * be cast.
     */
    public static final Parcelable.Creator CREATOR = new GetDoorLockListResponse.Creator();
    @SerializedName("result")
    private final Boolean result;


    /**
     * Stays null when the JSON has no doorlockVOList key. The Parcel path keeps null apart from an
     * empty list.
     */
    @SerializedName("doorlockVOList")
    private final List<DoorlockVO> doorlockVOList;

    public final List<DoorlockVO> getDoorlockVOList() {
        return doorlockVOList;
    }


    @SerializedName("message")
    private final String message;

    public final String getMessage() {
        return this.message;
    }


    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * Passes the current errorMessage, including any value set through setErrorMessage, to
     * CommonUtil.toStringOrDefault. The localized error_occurred text is the default.
     */
    public String getErrorMessage() {
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
    }


    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final Boolean getResult() {
        return result;
    }

    /**
     * Keeps the given list reference, so the caller and this object share one list.
     */
    public GetDoorLockListResponse(Boolean result, List<DoorlockVO> doorlockVOList, String message, String errorMessage) {
        this.result = result;
        this.doorlockVOList = doorlockVOList;
        this.message = message;
        this.errorMessage = errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // result is a Boolean and may be null; writeValue keeps null apart from false.
        parcel.writeValue(result);
        parcel.writeTypedList(doorlockVOList);
        parcel.writeString(message);
        parcel.writeString(errorMessage);
    }

    public static class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, which matches writeToParcel: result through
            // readValue, the list through DoorlockVO.CREATOR, then message and errorMessage. A
            // null list that was written as length -1 comes back null.
            return new GetDoorLockListResponse(
                    (Boolean) parcel.readValue(Boolean.class.getClassLoader()), (List) parcel.createTypedArrayList(DoorlockVO.CREATOR), parcel.readString(), parcel.readString());
        }
        @Override
        public final Object[] newArray(int i) {
            return new GetDoorLockListResponse[i];
        }
    }
}
