/*
 * Holds the server reply for a single customer inquiry, filled by Gson from JSON and passable as a
 * Parcelable. Parcelling writes result, the nested Inquiry, message and errorMessage in that
 * order. The Parcel constructor reads them back in the same order, and CREATOR delegates to it.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.google.gson.annotations.SerializedName;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.help.Inquiry;

import app.doorlock2.CommonUtil;

/**
 * App>고객>문의 조회 Response
 */
public final class InquiryResponse implements Parcelable {

    @SerializedName("result") private final boolean result;
    /**
     * One nested object. It is parcelled with its class name, so the reader can rebuild it without
     * a typed CREATOR here.
     */
    @SerializedName("inquiry") private final Inquiry inquiry;
    @SerializedName("message") private final String message;
    @SerializedName("errorMessage") private final String errorMessage;

    public InquiryResponse(Parcel in) {
        this.result = in.readByte() != 0;
        // Uses Inquiry's class loader to resolve the class name written by writeParcelable. A null
        // inquiry is written as a null name and returns null.
        this.inquiry = in.readParcelable(Inquiry.class.getClassLoader());
        this.message = in.readString();
        this.errorMessage = in.readString();
    }

    /**
     * Get error message
     *
     * @return errorMessage
     */
    public String getErrorMessage() {
        // The fallback is looked up from SmartDoorApplication.globalApplicationContext on every
        // call, which must already be set. CommonUtil.toStringOrDefault chooses between that
        // fallback and this.errorMessage.
        return CommonUtil.toStringOrDefault(this.errorMessage, SmartDoorApplication.globalApplicationContext
                .getString(R.string.error_occurred));
    }

    /**
     * Get inquiry
     */
    public Inquiry getInquiry() {
        return inquiry;
    }

    /**
     * Get message
     */
    public String getMessage() {
        return message;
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
        // The nested inquiry is written second. Reordering these writes without the constructor
        // reads would misalign everything after it.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
        // The caller's flags are handed on unchanged to the nested object's parcelling.
        dest.writeParcelable(this.inquiry, flags);
        dest.writeString(this.message);
        dest.writeString(this.errorMessage);
    }

    public static final Creator<InquiryResponse> CREATOR = new Creator<InquiryResponse>() {
        @Override
        public InquiryResponse createFromParcel(Parcel source) {
            return new InquiryResponse(source);
        }

        @Override
        public InquiryResponse[] newArray(int size) {
            return new InquiryResponse[size];
        }
    };
}
