/*
 * Holds the server's answer to a notification-history request: a success flag, a message, an error
 * message and an ArrayList of EventHistVO entries. Gson fills it from the annotated keys. The
 * Parcel constructor reads back, in the same order, exactly what writeToParcel writes: result as a
 * nullable value, the two strings, then the typed list.
 */
package com.lansabex.hms.iotdoorlock.network.models.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class NotificationHistoryResponse implements Parcelable {

    @SerializedName("result")
    private final Boolean result;
    @SerializedName("message")
    private final String message;
    @SerializedName("errorMessage")
    private final String errorMessage;
    @SerializedName("historyVOList")
    private final ArrayList<EventHistVO> historyVOList;

    public Boolean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<EventHistVO> getHistoryVOList() {
        return historyVOList;
    }

    public String getErrorMessage() {
        // CommonUtil.toStringOrDefault receives errorMessage with the application's error_occurred
        // string as the fallback, so SmartDoorApplication.instance must already be set.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public NotificationHistoryResponse(Parcel in) {
        // The value is read with readValue to match writeValue, so a null result survives
        // parceling.
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        message = in.readString();
        errorMessage = in.readString();
        // EventHistVO.CREATOR is raw, and createTypedArrayList uses it to rebuild each entry.
        this.historyVOList = in.createTypedArrayList(EventHistVO.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
        dest.writeString(message);
        dest.writeString(errorMessage);
        // Each entry is written through EventHistVO.writeToParcel, which mirrors the creator used
        // when reading.
        dest.writeTypedList(this.historyVOList);
    }

    public static final Parcelable.Creator<NotificationHistoryResponse> CREATOR = new Parcelable.Creator<NotificationHistoryResponse>() {
        @Override
        public NotificationHistoryResponse createFromParcel(Parcel in) {
            return new NotificationHistoryResponse(in);
        }

        @Override
        public NotificationHistoryResponse[] newArray(int size) {
            return new NotificationHistoryResponse[size];
        }
    };
}
