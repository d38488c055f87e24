/*
 * Wraps a response holding a success flag, a list of FaqModel entries, a message and an error
 * text, filled from JSON by the Gson keys or rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor share one layout: a byte, a typed list, then two strings. The list elements are
 * rebuilt with FaqModel.CREATOR.
 */
package com.lansabex.hms.iotdoorlock.network.models.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class FaqListResponse implements Parcelable {
    @SerializedName("result")
    private final boolean result;

    @SerializedName("faqList")
    private final List<FaqModel> faqList;

    @SerializedName("message")
    private final String message;

    @SerializedName("errorMessage")
    private final String errorMessage;

    public boolean getResult() {
        return this.result;
    }

    public List<FaqModel> getFaqList() {
        return this.faqList;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Hands errorMessage and the localized error_occurred text to CommonUtil.toStringOrDefault,
     * resolving that text through SmartDoorApplication.instance on every call.
     */
    public String getErrorMessage() {
        return CommonUtil.toStringOrDefault(this.errorMessage, SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public FaqListResponse(Parcel in) {
        result = in.readByte() != 0;
        faqList = in.createTypedArrayList(FaqModel.CREATOR);
        message = in.readString();
        errorMessage = in.readString();
    }

    public static final Creator<FaqListResponse> CREATOR = new Creator<FaqListResponse>() {
        @Override
        public FaqListResponse createFromParcel(Parcel in) {
            return new FaqListResponse(in);
        }

        @Override
        public FaqListResponse[] newArray(int size) {
            return new FaqListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (result ? 1 : 0));
        // writeTypedList records the list size, or a null marker, followed by each FaqModel's own
        // fields. createTypedArrayList reads these back with FaqModel.CREATOR, so a null list
        // returns as null.
        dest.writeTypedList(faqList);
        dest.writeString(message);
        dest.writeString(errorMessage);
    }
}
