/*
 * Wraps a response made of a Boolean result, a message, an error message and a list of
 * GuideContentsResultVO. It moves that response across Android parcels through a constructor that
 * reads the fields in the order writeToParcel writes them.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class IxvaFenListResponse implements Parcelable {

    @SerializedName("result")
    private final Boolean result;

    @SerializedName("message")
    private final String message;

    @SerializedName("errorMessage")
    private final String errorMessage;

    @SerializedName("guideList")
    private final List<GuideContentsResultVO> guideList;

    public IxvaFenListResponse(Parcel in) {
        // readValue pairs with writeValue, which tags the value's type, so a null Boolean survives
        // the parcel round trip.
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        message = in.readString();
        errorMessage = in.readString();
        // Rebuilds the list with GuideContentsResultVO.CREATOR from the count-prefixed form that
        // writeTypedList produces; it is read last because it is written last.
        guideList = in.createTypedArrayList(GuideContentsResultVO.CREATOR);
    }

    public static final Creator<IxvaFenListResponse> CREATOR = new Creator<IxvaFenListResponse>() {
        @Override
        public IxvaFenListResponse createFromParcel(Parcel in) {
            return new IxvaFenListResponse(in);
        }

        @Override
        public IxvaFenListResponse[] newArray(int size) {
            return new IxvaFenListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getErrorMessage() {
        // Fetches the localized fallback from SmartDoorApplication.instance on every call, before
        // CommonUtil.toStringOrDefault sees errorMessage, so that instance must exist even when
        // errorMessage is present.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public List<GuideContentsResultVO> getGuideList() {
        return guideList;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getResult() {
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(result);
        parcel.writeString(message);
        parcel.writeString(errorMessage);
        parcel.writeTypedList(guideList);
    }
}
