/*
 * Holds the server's answer to a manuals request: a success flag, a message, an error message and
 * a list of Manual entries. Gson fills the fields from the JSON keys named in the annotations, and
 * the Parcel methods let the object pass between Android components. The Parcel constructor must
 * read the values in the same order that writeToParcel writes them: result, message, errorMessage,
 * then the typed list.
 */
package com.lansabex.hms.iotdoorlock.network.models.manual;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GetManualResponse implements Parcelable {

    @SerializedName("result")
    private final Boolean result;
    @SerializedName("message")
    private final String message;
    @SerializedName("errorMessage")
    private final String errorMessage;
    @SerializedName("manualList")
    private final List<Manual> manualList;

    public Boolean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<Manual> getManualList() {
        return manualList;
    }

    public String getErrorMessage() {
        // Passes errorMessage to CommonUtil.toStringOrDefault, with the application's
        // error_occurred string as the fallback, so SmartDoorApplication.instance must be set
        // before this is called.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public GetManualResponse(Parcel in) {
        // writeValue and readValue keep the Boolean's null case, which a plain boolean write could
        // not hold, so getResult may still return null after a round trip.
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        message = in.readString();
        errorMessage = in.readString();
        // Manual.CREATOR rebuilds each element, so this read must stay paired with writeTypedList
        // in writeToParcel.
        this.manualList = in.createTypedArrayList(Manual.CREATOR);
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
        // Each element is written through Manual.writeToParcel.
        dest.writeTypedList(this.manualList);
    }

    public static final Parcelable.Creator<GetManualResponse> CREATOR = new Parcelable.Creator<GetManualResponse>() {
        @Override
        public GetManualResponse createFromParcel(Parcel in) {
            return new GetManualResponse(in);
        }

        @Override
        public GetManualResponse[] newArray(int size) {
            return new GetManualResponse[size];
        }
    };
}
