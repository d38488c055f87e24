/*
 * Holds the server reply for the member-info lookup: one member object and a list of terms-version
 * results. Gson fills it from JSON, and Parcelable lets it cross component boundaries. Parcelling
 * mixes two styles. memberVO goes through writeParcelable/readParcelable, which record and resolve
 * its class. The list goes through writeTypedList/createTypedArrayList with a known CREATOR. The
 * order is result, message, memberVO, versionTermsResultVOList, errorMessage, shared by
 * writeToParcel and the Parcel constructor.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.google.gson.annotations.SerializedName;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.MemberVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.VersionTermsResultVO;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Device>회원정보조회
 */
public final class GetUserInfoResponse implements Parcelable {

    @SerializedName("result") private final boolean result;
    @SerializedName("message") private final String message;
    /**
     * A single nested Parcelable rather than a list, so it uses the class-tagged Parcelable calls,
     * not the typed-list calls.
     */
    @SerializedName("memberVO") private final MemberVO memberVO;
    @SerializedName("versionTermsResultVOList") private final ArrayList<VersionTermsResultVO> versionTermsResultVOList;
    @SerializedName("errorMessage") private final String errorMessage;

    public GetUserInfoResponse(Parcel in) {
        this.result = in.readByte() != 0;
        this.message = in.readString();
        // readParcelable resolves the class name that writeParcelable stored, using MemberVO's
        // class loader. A null memberVO was written as a null name and reads back as null.
        this.memberVO = in.readParcelable(MemberVO.class.getClassLoader());
        // createTypedArrayList returns an ArrayList, which fits the field's declared type. A null
        // list reads back as null.
        this.versionTermsResultVOList = in.createTypedArrayList(VersionTermsResultVO.CREATOR);
        this.errorMessage = in.readString();
    }

    /**
     * Get member v o
     */
    public MemberVO getMemberVO() {
        return memberVO;
    }

    /**
     * Get error message
     */
    public String getErrorMessage() {
        // The R.string.error_occurred fallback is loaded through the global application context on
        // each call, so that context must be ready. CommonUtil.toStringOrDefault makes the final
        // choice.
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
     * Get version terms result v o list
     */
    public List<VersionTermsResultVO> getVersionTermsResultVOList() {
        // Exposed as List although stored as ArrayList, and the stored reference is returned
        // directly.
        return versionTermsResultVOList;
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
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        // The flags from the caller are passed on to the nested object's own writeToParcel.
        dest.writeParcelable(this.memberVO, flags);
        dest.writeTypedList(this.versionTermsResultVOList);
        dest.writeString(this.errorMessage);
    }

    public static final Creator<GetUserInfoResponse> CREATOR = new Creator<GetUserInfoResponse>() {
        @Override
        public GetUserInfoResponse createFromParcel(Parcel source) {
            return new GetUserInfoResponse(source);
        }

        @Override
        public GetUserInfoResponse[] newArray(int size) {
            return new GetUserInfoResponse[size];
        }
    };
}
