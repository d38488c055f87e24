/*
 * Holds sixteen strings plus a nullable Integer authSeq, as Gson maps them from the JSON keys in
 * @SerializedName, and carries them through an Android Parcel. Every field is final and set only
 * by the constructor, so an instance never changes after creation. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order. authSeq alone needs extra framing: a boxed
 * Integer may be null, while Parcel.writeInt only takes a primitive, so a presence flag is written
 * before its value.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class InviteUserVO implements Parcelable {
    /**
     * Android finds this field by the exact name CREATOR, so it must stay public, static and so
     * named.
     */
    public static final Creator<InviteUserVO> CREATOR = new Creator<InviteUserVO>() {
        @Override
        public InviteUserVO createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the thirteenth argument first reads the
            // flag written in writeToParcel and reads a second int only if the flag is nonzero.
            // Trace: an authSeq of 7 was written as 1 then 7, so readInt returns 1, the next
            // readInt returns 7, and Integer.valueOf(7) is passed. A null authSeq was written as
            // the single int 0, so the ternary yields null and the next readString starts at
            // authKey.
            return new InviteUserVO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }
        @Override
        public InviteUserVO[] newArray(int i) {
            // Returns an array of the requested length whose slots are all null.
            return new InviteUserVO[i];
        }
    };
    @SerializedName("inviteId")
    private final String inviteId;
    @SerializedName("inviteNm")
    private final String inviteNm;
    @SerializedName("issueMemberId")
    private final String issueMemberId;
    @SerializedName("issueMemberNm")
    private final String issueMemberNm;
    @SerializedName("inviteDeviceId")
    private final String inviteDeviceId;
    @SerializedName("inviteStatusCd")
    private final String inviteStatusCd;
    @SerializedName("inviteTypeCd")
    private final String inviteTypeCd;
    @SerializedName("inviteDurCd")
    private final String inviteDurCd;
    @SerializedName("inviteStartDt")
    private final String inviteStartDt;
    @SerializedName("inviteEndDt")
    private final String inviteEndDt;
    @SerializedName("dayRpt")
    private final String dayRpt;
    @SerializedName("weekRpt")
    private final String weekRpt;
    /**
     * Boxed so it can hold null, unlike a primitive int. Callers of getAuthSeq must check for null
     * before unboxing, or a NullPointerException follows.
     */
    @SerializedName("authSeq")
    private final Integer authSeq;
    @SerializedName("authKey")
    private final String authKey;
    @SerializedName("applyEndDt")
    private final String applyEndDt;
    @SerializedName("acceptDt")
    private final String acceptDt;
    @SerializedName("rgstDt")
    private final String rgstDt;

    /**
     * Assigns every argument unchecked. A null authSeq is kept as null and survives parcelling
     * through the flag scheme.
     */
    public InviteUserVO(String inviteId, String inviteNm, String issueMemberId, String issueMemberNm, String inviteDeviceId, String inviteStatusCd, String inviteTypeCd, String inviteDurCd, String inviteStartDt, String inviteEndDt, String dayRpt, String weekRpt, Integer authSeq, String authKey, String applyEndDt, String acceptDt, String rgstDt) {
        this.inviteId = inviteId;
        this.inviteNm = inviteNm;
        this.issueMemberId = issueMemberId;
        this.issueMemberNm = issueMemberNm;
        this.inviteDeviceId = inviteDeviceId;
        this.inviteStatusCd = inviteStatusCd;
        this.inviteTypeCd = inviteTypeCd;
        this.inviteDurCd = inviteDurCd;
        this.inviteStartDt = inviteStartDt;
        this.inviteEndDt = inviteEndDt;
        this.dayRpt = dayRpt;
        this.weekRpt = weekRpt;
        this.authSeq = authSeq;
        this.authKey = authKey;
        this.applyEndDt = applyEndDt;
        this.acceptDt = acceptDt;
        this.rgstDt = rgstDt;
    }

    public final String getAcceptDt() {
        return this.acceptDt;
    }

    public final String getApplyEndDt() {
        return this.applyEndDt;
    }

    public final String getAuthKey() {
        return this.authKey;
    }

    public final Integer getAuthSeq() {
        return this.authSeq;
    }

    public final String getDayRpt() {
        return this.dayRpt;
    }

    public final String getInviteDeviceId() {
        return this.inviteDeviceId;
    }

    public final String getInviteDurCd() {
        return this.inviteDurCd;
    }

    public final String getInviteEndDt() {
        return this.inviteEndDt;
    }

    public final String getInviteId() {
        return this.inviteId;
    }

    public final String getInviteNm() {
        return this.inviteNm;
    }

    public final String getInviteStartDt() {
        return this.inviteStartDt;
    }

    public final String getInviteStatusCd() {
        return this.inviteStatusCd;
    }

    public final String getInviteTypeCd() {
        return this.inviteTypeCd;
    }

    public final String getIssueMemberId() {
        return this.issueMemberId;
    }

    public final String getIssueMemberNm() {
        return this.issueMemberNm;
    }

    public final String getRgstDt() {
        return this.rgstDt;
    }

    public final String getWeekRpt() {
        return this.weekRpt;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written, only strings and ints.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.inviteId);
        parcel.writeString(this.inviteNm);
        parcel.writeString(this.issueMemberId);
        parcel.writeString(this.issueMemberNm);
        parcel.writeString(this.inviteDeviceId);
        parcel.writeString(this.inviteStatusCd);
        parcel.writeString(this.inviteTypeCd);
        parcel.writeString(this.inviteDurCd);
        parcel.writeString(this.inviteStartDt);
        parcel.writeString(this.inviteEndDt);
        parcel.writeString(this.dayRpt);
        parcel.writeString(this.weekRpt);
        // nullable Integer: presence flag, then the value only when present
        Integer num = this.authSeq;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        } else {
            parcel.writeInt(0);
        }
        // authKey follows one or two ints depending on the flag. The reader stays aligned only if
        // it reads the flag exactly as it was written here.
        parcel.writeString(this.authKey);
        parcel.writeString(this.applyEndDt);
        parcel.writeString(this.acceptDt);
        parcel.writeString(this.rgstDt);
    }
}
