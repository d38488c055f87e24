/*
 * Response to an invitation code check. It holds a result flag, messages, a member name, id and
 * picture URL, an invite id, a locked-seconds value kept as a String, and a failure count. Gson
 * fills it from the @SerializedName keys, or it is built with the full constructor or from a
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them:
 * result as a byte, then seven Strings, then the count as an int.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

/**
 * [Model] API 요청 응답 오브젝트 (MARK: ValidateInvitationCodeResponse)
 */

/**
 * 초대코드 검증 응답값
 */
public final class ValidateInvitationCodeResponse implements Parcelable {

    @SerializedName("result")
    private final boolean result;
    @SerializedName("message")
    private final String message;
    @SerializedName("errorMessage")
    private final String errorMessage;
    @SerializedName("memberNm")
    private final String memberNm;
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("pictureUrl")
    private final String pictureUrl;

    @SerializedName("inviteId")
    private final String inviteId;
    /**
     * Kept as the String the server sent; nothing here parses it into a number.
     */
    @SerializedName("inviteLockedSecond")
    private final String inviteLockedSecond;
    /**
     * A primitive int, so it always holds a number and has no null state.
     */
    @SerializedName("inviteFailCnt")
    private final int inviteFailCnt;

    /**
     * Assigning pictureUrl before memberNm and memberId has no effect on the result. Parcel order
     * is set only by writeToParcel and the Parcel constructor.
     */
    public ValidateInvitationCodeResponse(boolean result, String message, String errorMessage, String memberNm, String memberId, String pictureUrl, String inviteId, String inviteLockedSecond, int inviteFailCnt) {
        this.result = result;
        this.message = message;
        this.errorMessage = errorMessage;
        this.pictureUrl = pictureUrl;
        this.memberNm = memberNm;
        this.memberId = memberId;
        this.inviteId = inviteId;
        this.inviteLockedSecond = inviteLockedSecond;
        this.inviteFailCnt = inviteFailCnt;
    }


    public ValidateInvitationCodeResponse(Parcel in) {
        // result comes back as a byte, not an int. Any nonzero byte reads as true, and
        // writeToParcel only ever writes 1 or 0.
        result = in.readByte() != 0;
        message = in.readString();
        errorMessage = in.readString();
        memberNm = in.readString();
        memberId = in.readString();
        pictureUrl = in.readString();
        inviteId = in.readString();
        inviteLockedSecond = in.readString();
        inviteFailCnt = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
    }

    public String getMemberNm () {
        return memberNm;
    }

    public String getMemberId () {
        return memberId;
    }

    public String getPictureUrl () {
        return pictureUrl;
    }

    public String getInviteId () {
        return inviteId;
    }

    public String getInviteLockedSecond () {
        return inviteLockedSecond;
    }

    public int getInviteFailCnt () {
        return inviteFailCnt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The boolean takes one byte and must stay a writeByte, because the Parcel constructor
        // reads it with readByte as the first slot.
        parcel.writeByte((byte) (result ? 1 : 0));
        parcel.writeString(message);
        parcel.writeString(errorMessage);
        parcel.writeString(memberNm);
        parcel.writeString(memberId);
        parcel.writeString(pictureUrl);
        parcel.writeString(inviteId);
        parcel.writeString(inviteLockedSecond);
        parcel.writeInt(inviteFailCnt);
    }

    public static final Creator<ValidateInvitationCodeResponse> CREATOR = new Creator<ValidateInvitationCodeResponse>() {
        @Override
        public ValidateInvitationCodeResponse createFromParcel(Parcel in) {
            return new ValidateInvitationCodeResponse(in);
        }

        @Override
        public ValidateInvitationCodeResponse[] newArray(int size) {
            return new ValidateInvitationCodeResponse[size];
        }
    };
}
