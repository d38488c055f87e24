/*
 * Holds the server reply listing members linked to a device. Gson fills it from JSON, and it
 * implements Parcelable. Unlike most sibling responses, the list comes second here: result,
 * shareUserVOList, message, errorMessage. writeToParcel and the Parcel constructor share this
 * order. The class is not final, so a subclass that adds parcelled state would also have to extend
 * both sides.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.google.gson.annotations.SerializedName;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import app.doorlock2.CommonUtil;

import java.util.List;

/**
 * Device > 연관 회원 목록 조회
 */
public class GetRelatedMemberListResponse implements Parcelable {

    @SerializedName("result") private final boolean result;
    /**
     * The JSON key "shareUserVOList" fills a field with a different name, so renaming the field
     * does not change the wire format.
     */
    @SerializedName("shareUserVOList") private final List<ShareUserVO> shareUserVOListMember;
    @SerializedName("message") private final String message;
    @SerializedName("errorMessage") private final String errorMessage;

    public GetRelatedMemberListResponse(Parcel in) {
        this.result = in.readByte() != 0;
        // Read right after the result byte, with ShareUserVO.CREATOR. A null list written by
        // writeTypedList comes back as null.
        this.shareUserVOListMember =
                in.createTypedArrayList(ShareUserVO.CREATOR);
        this.message = in.readString();
        this.errorMessage = in.readString();
    }

    /**
     * Get share user v o list member
     */
    public List<ShareUserVO> getShareUserVOListMember() {
        return shareUserVOListMember;
    }

    /**
     * Get result
     */
    public boolean getResult() {
        return result;
    }

    /**
     * Get message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Get error message
     */
    public String getErrorMessage() {
        // Resolves the R.string.error_occurred fallback through the global application context on
        // each call, then defers to CommonUtil.toStringOrDefault for the choice.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext
                .getString(R.string.error_occurred));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written before message here. Copying the field order of a sibling class
        // would misalign the reads.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.shareUserVOListMember);
        dest.writeString(this.message);
        dest.writeString(this.errorMessage);
    }

    public static final Creator<GetRelatedMemberListResponse> CREATOR = new Creator<GetRelatedMemberListResponse>() {
        @Override
        public GetRelatedMemberListResponse createFromParcel(Parcel source) {
            return new GetRelatedMemberListResponse(source);
        }

        @Override
        public GetRelatedMemberListResponse[] newArray(int size) {
            return new GetRelatedMemberListResponse[size];
        }
    };
}
