/*
 * Holds the server reply to the privacy-policy lookup. Gson fills it from the JSON keys named in
 * @SerializedName, and Android can pass it between components as a Parcelable. The constructor and
 * writeToParcel move the same four values in the same order: result, message, privacyTypeList,
 * errorMessage. CREATOR sends unparcelling back through that constructor.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.google.gson.annotations.SerializedName;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.GetPrivacyCodeResult;

import app.doorlock2.CommonUtil;

import java.util.List;

/**
 * Device>개인정보처리방침 조회 Model
 */
public final class GetPrivacyCodeResponse implements Parcelable {
    /**
     * Crosses a Parcel as a single byte, 1 for true and 0 for false.
     */
    @SerializedName("result") private final boolean result;
    @SerializedName("message") private final String message;
    @SerializedName("privacyTypeList") private final List<GetPrivacyCodeResult> privacyTypeList;
    @SerializedName("errorMessage") private final String errorMessage;

    public GetPrivacyCodeResponse(Parcel in) {
        this.result = in.readByte() != 0;
        this.message = in.readString();
        // Each element is rebuilt with GetPrivacyCodeResult.CREATOR. A null list was written by
        // writeTypedList as length -1, and this call then returns null rather than an empty list.
        this.privacyTypeList = in.createTypedArrayList(GetPrivacyCodeResult.CREATOR);
        this.errorMessage = in.readString();
    }

    /**
     * Get error message
     */
    public String getErrorMessage() {
        // The fallback text is fetched from the app-wide context on every call, so
        // SmartDoorApplication.globalApplicationContext must be set before this runs. Both the raw
        // errorMessage and that localized fallback go to CommonUtil.toStringOrDefault.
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
     * Get privacy type list
     */
    public List<GetPrivacyCodeResult> getPrivacyTypeList() {
        return privacyTypeList;
    }

    /**
     * Get result
     */
    public boolean getResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the constructor's read order exactly, because adding, dropping or reordering
        // a write here shifts every later read there.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        dest.writeTypedList(this.privacyTypeList);
        dest.writeString(this.errorMessage);
    }

    public static final Creator<GetPrivacyCodeResponse> CREATOR = new Creator<GetPrivacyCodeResponse>() {
        @Override
        public GetPrivacyCodeResponse createFromParcel(Parcel source) {
            return new GetPrivacyCodeResponse(source);
        }

        @Override
        public GetPrivacyCodeResponse[] newArray(int size) {
            return new GetPrivacyCodeResponse[size];
        }
    };

}
