/*
 * Has the same shape as GetAppVerResponse, but its list holds CommonSettingVO entries. Gson reads
 * that list from the JSON key selectSvrUrl, even though the Java field is commonSettingVOList.
 * Parcelling writes result, the list, message and errorMessage in that order, and the Parcel
 * constructor reads them in the same order.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GetInformationResponse implements Parcelable {
    @SerializedName("result")
    private final Boolean result;

    @SerializedName("selectSvrUrl")
    private final List<CommonSettingVO> commonSettingVOList;

    @SerializedName("message")
    private final String message;

    @SerializedName("errorMessage")
    private final String errorMessage;

    public List<CommonSettingVO> getCommonSettingVOList() {
        return commonSettingVOList;
    }

    public String getErrorMessage() {
        // Resolves the fallback text from string resources through the static application instance
        // on every call, so that instance must exist before this method is used.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public String getMessage() {
        return message;
    }

    public Boolean getResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
        dest.writeTypedList(commonSettingVOList);
        dest.writeString(message);
        dest.writeString(errorMessage);
    }

    public static final Parcelable.Creator<GetInformationResponse> CREATOR = new Parcelable.Creator<GetInformationResponse>() {
        @Override
        public GetInformationResponse createFromParcel(Parcel source) {
            return new GetInformationResponse(source);
        }

        @Override
        public GetInformationResponse[] newArray(int size) {
            return new GetInformationResponse[size];
        }
    };

    public GetInformationResponse(Parcel in) {
        // readValue returns Object, hence the cast. It restores null when writeValue stored a null
        // result.
        this.result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // CommonSettingVO.CREATOR rebuilds each element from the ten strings that its
        // writeToParcel produced.
        this.commonSettingVOList = in.createTypedArrayList(CommonSettingVO.CREATOR);
        this.message = in.readString();
        this.errorMessage = in.readString();
    }
}
