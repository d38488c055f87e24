/*
 * Wraps a response holding a success flag, a list of Inquiry records, a message and an error text,
 * filled from JSON by the Gson keys or rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor both use the layout byte, typed list, string, string. The list elements are rebuilt
 * by Inquiry.CREATOR.
 */
package com.lansabex.hms.iotdoorlock.network.models.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class InquiryListResponse implements Parcelable {
    @SerializedName("result")
    private final boolean result;

    @SerializedName("inquiryList")
    private final List<Inquiry> inquiryList;

    @SerializedName("message")
    private final String message;

    @SerializedName("errorMessage")
    private final String errorMessage;

    public boolean getResult() {
        return result;
    }

    public List<Inquiry> getInquiryList() {
        return inquiryList;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Hands errorMessage and the localized error_occurred text to CommonUtil.toStringOrDefault.
     * The text comes through SmartDoorApplication.instance on every call, so the application
     * instance must already be set.
     */
    public String getErrorMessage() {
        return CommonUtil.toStringOrDefault(this.errorMessage, SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public InquiryListResponse(Parcel in) {
        result = in.readByte() != 0;
        inquiryList = in.createTypedArrayList(Inquiry.CREATOR);
        message = in.readString();
        errorMessage = in.readString();
    }

    public static final Creator<InquiryListResponse> CREATOR = new Creator<InquiryListResponse>() {
        @Override
        public InquiryListResponse createFromParcel(Parcel in) {
            return new InquiryListResponse(in);
        }

        @Override
        public InquiryListResponse[] newArray(int size) {
            return new InquiryListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag takes one byte, 1 for true and 0 for false. The list follows with its size or a
        // null marker, so a null inquiryList reads back as null.
        dest.writeByte((byte) (result ? 1 : 0));
        dest.writeTypedList(inquiryList);
        dest.writeString(message);
        dest.writeString(errorMessage);
    }
}
