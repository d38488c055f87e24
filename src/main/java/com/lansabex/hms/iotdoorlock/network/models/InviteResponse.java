/*
 * Carries a reply holding a nullable result flag, message texts, an invite id and a nested
 * InviteAuthVO, and passes it between components as a Parcelable. The only constructor reads a
 * Parcel in the same order that writeToParcel writes.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InviteAuthVO;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

// 초대 요청에 대한 응답 VO
public final class InviteResponse implements Parcelable {
    @SerializedName("result")
    private final Boolean result;
    @SerializedName("message")
    private final String message;
    @SerializedName("inviteId")
    private final String inviteId;
    @SerializedName("inviteAuthVO")
    private final InviteAuthVO inviteAuthVO;
    @SerializedName("errorMessage")
    private final String errorMessage;

    public static final Parcelable.Creator<InviteResponse> CREATOR = new Parcelable.Creator<InviteResponse>() {
        @Override
        public InviteResponse createFromParcel(Parcel parcel) {
            return new InviteResponse(parcel);
        }

        @Override
        public InviteResponse[] newArray(int size) {
            return new InviteResponse[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public InviteResponse(Parcel parcel) {
        // The result is read with readValue, not as a byte, so a null result survives the round
        // trip. This matches writeValue in writeToParcel.
        this.result = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.message = parcel.readString();
        this.inviteId = parcel.readString();
        // readParcelable rebuilds the nested object through InviteAuthVO's class loader, using the
        // class name that writeParcelable stored.
        this.inviteAuthVO = (InviteAuthVO) parcel.readParcelable(InviteAuthVO.class.getClassLoader());
        this.errorMessage = parcel.readString();
    }

    public String getErrorMessage() {
        // Hands the stored errorMessage and the localized error_occurred text to
        // CommonUtil.toStringOrDefault. The resource is read on each call, which requires
        // SmartDoorApplication.instance to be set.
        return CommonUtil.toStringOrDefault(this.errorMessage, SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public InviteAuthVO getInviteAuthVO() {
        return this.inviteAuthVO;
    }

    public String getInviteId() {
        return this.inviteId;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getResult() {
        return this.result;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.result);
        parcel.writeString(this.message);
        parcel.writeString(this.inviteId);
        // Passes flags on so the nested object is written under the same conditions as this one.
        parcel.writeParcelable(this.inviteAuthVO, flags);
        parcel.writeString(this.errorMessage);
    }
}
