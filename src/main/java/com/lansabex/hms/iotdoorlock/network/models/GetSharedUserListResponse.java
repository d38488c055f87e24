/*
 * Holds the server reply with a device's shared users, pending invites and invite authorities,
 * filled by Gson and passable as a Parcelable. Six values round-trip in a fixed order: result,
 * message, then three typed lists in the order shared users, invite users, invite auths, and
 * finally errorMessage. The Parcel constructor reads that sequence back, and CREATOR delegates to
 * it. Each getter hands out the stored reference directly.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.google.gson.annotations.SerializedName;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InviteAuthVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InviteUserVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import app.doorlock2.CommonUtil;

import java.util.List;

/**
 * Get share user list
 */
public final class GetSharedUserListResponse implements Parcelable {
    @SerializedName("result") private final boolean result;
    @SerializedName("message") private final String message;
    /**
     * The JSON key is "shareUserVOList", while the field and getter say sharedUserVOList.
     */
    @SerializedName("shareUserVOList") private final List<ShareUserVO> sharedUserVOList;
    /**
     * Filled from the JSON key "inviteVOList", which differs from the field name.
     */
    @SerializedName("inviteVOList") private final List<InviteUserVO> inviteUserVOList;
    @SerializedName("inviteAuthVOList") private final List<InviteAuthVO> inviteAuthVOList;
    @SerializedName("errorMessage") private final String errorMessage;

    public GetSharedUserListResponse(Parcel in) {
        this.result = in.readByte() != 0;
        this.message = in.readString();
        // The three lists are read back to back, each with its own element CREATOR. Swapping two
        // of these lines would make one type's CREATOR parse another type's bytes. A null list
        // comes back as null.
        this.sharedUserVOList = in.createTypedArrayList(ShareUserVO.CREATOR);
        this.inviteUserVOList = in.createTypedArrayList(InviteUserVO.CREATOR);
        this.inviteAuthVOList = in.createTypedArrayList(InviteAuthVO.CREATOR);
        this.errorMessage = in.readString();
    }

    /**
     * Get error message
     */
    public String getErrorMessage() {
        // The fallback string comes from SmartDoorApplication.globalApplicationContext on every
        // call, so that context must exist before this getter is used.
        // CommonUtil.toStringOrDefault then chooses between errorMessage and the fallback.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext
                .getString(R.string.error_occurred));
    }

    /**
     * Get invite auth v o list
     */
    public List<InviteAuthVO> getInviteAuthVOList() {
        return inviteAuthVOList;
    }

    /**
     * Get invite user v o list
     */
    public List<InviteUserVO> getInviteUserVOList() {
        return inviteUserVOList;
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

    /**
     * Get shared user v o list
     */
    public List<ShareUserVO> getSharedUserVOList() {
        return sharedUserVOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        // These three writes must stay in the same relative order as the three
        // createTypedArrayList calls in the constructor.
        dest.writeTypedList(this.sharedUserVOList);
        dest.writeTypedList(this.inviteUserVOList);
        dest.writeTypedList(this.inviteAuthVOList);
        dest.writeString(this.errorMessage);
    }

    public static final Creator<GetSharedUserListResponse> CREATOR = new Creator<GetSharedUserListResponse>() {
        @Override
        public GetSharedUserListResponse createFromParcel(Parcel source) {
            return new GetSharedUserListResponse(source);
        }

        @Override
        public GetSharedUserListResponse[] newArray(int size) {
            return new GetSharedUserListResponse[size];
        }
    };
}
