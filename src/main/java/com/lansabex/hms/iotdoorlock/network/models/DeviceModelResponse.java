/*
 * Wraps a server reply listing device models: a Boolean result, a list of DeviceModel, a message
 * and an errorMessage. Gson fills it from JSON. The Parcel constructor and writeToParcel move the
 * same four fields in one order, with the list going through DeviceModel.CREATOR.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class DeviceModelResponse implements Parcelable {
    public DeviceModelResponse(Parcel in) {
        // The Boolean goes through readValue, so a null result survives the trip instead of
        // turning into false.
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // createTypedArrayList mirrors writeTypedList: a null list is written as a count of -1 and
        // comes back null, and an empty list comes back as an empty ArrayList.
        modelList = in.createTypedArrayList(DeviceModel.CREATOR);
        message = in.readString();
        errorMessage = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(result);
        parcel.writeTypedList(this.modelList);
        parcel.writeString(this.message);
        parcel.writeString(this.errorMessage);
    }

    /**
     * Public CREATOR that the framework uses to rebuild instances through the Parcel constructor
     * above.
     */
    public static final Creator<DeviceModelResponse> CREATOR = new Creator<DeviceModelResponse>() {
        @Override
        public DeviceModelResponse createFromParcel(Parcel in) {
            return new DeviceModelResponse(in);
        }

        @Override
        public DeviceModelResponse[] newArray(int size) {
            return new DeviceModelResponse[size];
        }
    };

    public Boolean getResult() {
        return result;
    }

    public List<DeviceModel> getModelList() {
        return modelList;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Unlike getMessage, this passes the localized error_occurred text to
     * CommonUtil.toStringOrDefault. It dereferences SmartDoorApplication.globalApplicationContext, which must be non-null
     * at call time.
     */
    public String getErrorMessage() {
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
    }

    @SerializedName("result")
    private final Boolean result;
    @SerializedName("modelList")
    private final List<DeviceModel> modelList;
    @SerializedName("message")
    private final String message;
    @SerializedName("errorMessage")
    private final String errorMessage;
}
