/*
 * Request body for confirming an invitation, made of five strings that Gson writes under their
 * @SerializedName keys and that also travel as a Parcelable. Through CommonUpdateVO it can carry a
 * hashData digest.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ConfirmInvitationRequest extends CommonUpdateVO implements Parcelable {

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("authEncCd")
    private final String authEncCd;

    @SerializedName("inviteId")
    private final String inviteId;

    @SerializedName("imei")
    private final String imei;

    @SerializedName("createDate")
    private final String createDate;

    /**
     * Reads the five strings in the order writeToParcel writes them; the two must stay aligned
     * because the types give no check.
     */
    public static final Creator CREATOR = new Creator() {

        @Override
        public final Object createFromParcel(Parcel in) {
            return new ConfirmInvitationRequest(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ConfirmInvitationRequest[size];
        }
    };

    /**
     * The hash joins values in key order authEncCd, createDate, imei, inviteId, memberId, whatever
     * the parameter order here. hashData stays unset until setHashData is called.
     */
    public ConfirmInvitationRequest(String memberId, String authEncCd, String inviteId, String imei, String createDate) {
        this.memberId = memberId;
        this.authEncCd = authEncCd;
        this.inviteId = inviteId;
        this.imei = imei;
        this.createDate = createDate;
    }

    public final String getAuthEncCd() {
        return authEncCd;
    }

    public final String getCreateDate() {
        return createDate;
    }

    public final String getImei() {
        return imei;
    }

    public final String getInviteId() {
        return inviteId;
    }

    public final String getMemberId() {
        return memberId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * hashData is not written, so a copy rebuilt from a Parcel has to be hashed again.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(memberId);
        out.writeString(authEncCd);
        out.writeString(inviteId);
        out.writeString(imei);
        out.writeString(createDate);
    }
}
