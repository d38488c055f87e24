/*
 * Holds a server reply with a Boolean result flag, a nested DeviceIDDeviceVO, a message and an
 * errorMessage. Gson fills it from JSON, and it can also be copied through a Parcel. The only
 * constructor reads from a Parcel, and writeToParcel emits the four fields in the same order that
 * constructor reads them.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class DeviceIdResponse implements Parcelable {

    @SerializedName("result")
    private final Boolean result;
    @SerializedName("deviceVO")
    private final DeviceIDDeviceVO deviceVO;
    @SerializedName("message")
    private final String message;
    @SerializedName("errorMessage")
    private final String errorMessage;

    public final Boolean getResult() {
        return result;
    }

    public final DeviceIDDeviceVO getDeviceVO() {
        return deviceVO;
    }

    public final String getMessage() {
        return message;
    }


    public DeviceIdResponse(Parcel in) {
        // readValue pairs with writeValue, which stores a type tag, so a null result comes back as
        // null rather than false.
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readParcelable uses the class loader to resolve DeviceIDDeviceVO and its CREATOR from
        // the class name that writeParcelable recorded; a null deviceVO stays null.
        deviceVO = in.readParcelable(DeviceIDDeviceVO.class.getClassLoader());
        message = in.readString();
        errorMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
        dest.writeParcelable(deviceVO, flags);
        dest.writeString(message);
        dest.writeString(errorMessage);
    }

    public static final Creator<DeviceIdResponse> CREATOR = new Creator<DeviceIdResponse>() {
        @Override
        public DeviceIdResponse createFromParcel(Parcel in) {
            return new DeviceIdResponse(in);
        }

        @Override
        public DeviceIdResponse[] newArray(int size) {
            return new DeviceIdResponse[size];
        }
    };
}
