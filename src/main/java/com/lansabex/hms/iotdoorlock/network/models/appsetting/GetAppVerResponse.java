/*
 * Wraps a JSON reply holding a boxed result flag, a list of AppVersion entries under the key
 * AppVersionList, a message and an error message. The Parcel form writes these four in that order,
 * and the Parcel constructor reads them back in the same order. Each list element goes through
 * AppVersion's own parcel code.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GetAppVerResponse implements Parcelable {

    @SerializedName("result")
    private final Boolean result;

    @SerializedName("AppVersionList")
    private final List<AppVersion> appVersionList;

    @SerializedName("message")
    private final String message;

    @SerializedName("errorMessage")
    private final String errorMessage;

    public List<AppVersion> getAppVersionList() {
        return appVersionList;
    }

    public String getErrorMessage() {
        // Looks up the localized error_occurred text on every call through the static application
        // instance, which must already be set. That text is passed along with errorMessage to
        // CommonUtil.toStringOrDefault.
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
        // writeValue tags the type first, so a null Boolean survives the round trip instead of
        // becoming false.
        dest.writeValue(result);
        dest.writeTypedList(appVersionList);
        dest.writeString(message);
        dest.writeString(errorMessage);
    }

    public static final Parcelable.Creator<GetAppVerResponse> CREATOR = new Parcelable.Creator<GetAppVerResponse>() {
        @Override
        public GetAppVerResponse createFromParcel(Parcel source) {
            return new GetAppVerResponse(source);
        }

        @Override
        public GetAppVerResponse[] newArray(int size) {
            return new GetAppVerResponse[size];
        }
    };

    public GetAppVerResponse(Parcel in) {
        this.result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A null list is written as a length marker of -1 and comes back as null rather than as an
        // empty list.
        this.appVersionList = in.createTypedArrayList(AppVersion.CREATOR);
        this.message = in.readString();
        this.errorMessage = in.readString();
    }
}
