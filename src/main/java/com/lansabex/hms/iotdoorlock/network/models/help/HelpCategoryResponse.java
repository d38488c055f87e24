/*
 * Wraps a response holding a success flag, a list of FaqCategory entries, a message and an error
 * text, filled from JSON by the Gson keys or rebuilt from a Parcel. The write side and the read
 * side both use the layout byte, typed list, string, string, and the list elements are rebuilt
 * with FaqCategory.CREATOR.
 */
package com.lansabex.hms.iotdoorlock.network.models.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HelpCategoryResponse implements Parcelable {
    @SerializedName("result")
    private final boolean result;

    @SerializedName("faqCategory")
    private final List<FaqCategory> faqCategory;

    @SerializedName("message")
    private final String message;

    @SerializedName("errorMessage")
    private final String errorMessage;

    public boolean getResult() {
        return result;
    }

    public List<FaqCategory> getFaqCategory() {
        return faqCategory;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Passes errorMessage and the localized error_occurred text to CommonUtil.toStringOrDefault;
     * the text is fetched through SmartDoorApplication.instance on every call.
     */
    public String getErrorMessage() {
        return CommonUtil.toStringOrDefault(this.errorMessage, SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public HelpCategoryResponse(Parcel in) {
        // The reads must follow writeToParcel exactly: first the boolean byte, where any nonzero
        // value means true, then the category list.
        result = in.readByte() != 0;
        faqCategory = in.createTypedArrayList(FaqCategory.CREATOR);
        message = in.readString();
        errorMessage = in.readString();
    }

    public static final Creator<HelpCategoryResponse> CREATOR = new Creator<HelpCategoryResponse>() {
        @Override
        public HelpCategoryResponse createFromParcel(Parcel in) {
            return new HelpCategoryResponse(in);
        }

        @Override
        public HelpCategoryResponse[] newArray(int size) {
            return new HelpCategoryResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (result ? 1 : 0));
        dest.writeTypedList(faqCategory);
        dest.writeString(message);
        dest.writeString(errorMessage);
    }
}
