/*
 * Holds one invitation as fifteen immutable strings that Gson maps to the JSON keys in
 * @SerializedName, and carries it between Android components as a Parcelable. Values go in only
 * through the constructor and come out through getters. writeToParcel flattens them in a fixed
 * order, and CREATOR reads them back in that same order straight into the constructor. The write
 * order, the read order and the constructor's parameter order must therefore stay aligned.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Extends CommonUpdateVO, but writeToParcel and CREATOR move only the fields declared in this
 * class.
 */
public final class InviteRequest extends CommonUpdateVO implements Parcelable {
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("divisionCode")
    private final String divisionCode;
    @SerializedName("inviteNm")
    private final String inviteNm;
    @SerializedName("inviteId")
    private final String inviteId;
    @SerializedName("mstYn")
    private final String mstYn;
    @SerializedName("startDate")
    private final String startDate;
    @SerializedName("endDate")
    private final String endDate;
    @SerializedName("dailyRepeat")
    private final String dailyRepeat;
    @SerializedName("weeklyRepeat")
    private final String weeklyRepeat;
    @SerializedName("inviteTypeCd")
    private final String inviteTypeCd;
    @SerializedName("applyEndDt")
    private final String applyEndDt;
    @SerializedName("pwd")
    private final String pwd;
    @SerializedName("inviteDurCd")
    private final String inviteDurCd;
    @SerializedName("createDate")
    private final String createDate;

    /**
     * Each readString call takes the next string in the parcel, so argument k of the constructor
     * receives the k-th string written. For example, the seventh value read becomes startDate
     * because writeToParcel writes startDate seventh. A field written as null comes back as null.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public InviteRequest createFromParcel(Parcel parcel) {
            return new InviteRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        // Lets Parcel build a typed array of this class when a whole array is unparcelled.
        public InviteRequest[] newArray(int size) {
            return new InviteRequest[size];
        }
    };

    /**
     * Returns 0 because every field is a plain string and none is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parameter order is the parcel order. Every argument is a String, so two arguments swapped at
     * a call site still compile but store their values under each other's JSON keys.
     */
    public InviteRequest(String deviceId, String memberId, String divisionCode, String inviteNm, String inviteId, String mstYn, String startDate, String endDate, String dailyRepeat, String weeklyRepeat, String inviteTypeCd, String applyEndDt, String pwd, String inviteDurCd, String createDate) {
        this.deviceId = deviceId;
        this.memberId = memberId;
        this.divisionCode = divisionCode;
        this.inviteNm = inviteNm;
        this.inviteId = inviteId;
        this.mstYn = mstYn;
        this.startDate = startDate;
        this.endDate = endDate;
        this.dailyRepeat = dailyRepeat;
        this.weeklyRepeat = weeklyRepeat;
        this.inviteTypeCd = inviteTypeCd;
        this.applyEndDt = applyEndDt;
        this.pwd = pwd;
        this.inviteDurCd = inviteDurCd;
        this.createDate = createDate;
    }

    public final String getApplyEndDt() {
        return this.applyEndDt;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getDailyRepeat() {
        return this.dailyRepeat;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDivisionCode() {
        return this.divisionCode;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getInviteDurCd() {
        return this.inviteDurCd;
    }

    public final String getInviteId() {
        return this.inviteId;
    }

    public final String getInviteNm() {
        return this.inviteNm;
    }

    public final String getInviteTypeCd() {
        return this.inviteTypeCd;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getMstYn() {
        return this.mstYn;
    }

    public final String getPwd() {
        return this.pwd;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getWeeklyRepeat() {
        return this.weeklyRepeat;
    }

    /**
     * Writes the fields in the exact order CREATOR reads them. flags goes unused because nothing
     * nested is written. A new field has to be added here, in the constructor and in CREATOR at
     * the same position. Otherwise every later value shifts by one place on read, and with all
     * values being strings no error is raised.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.deviceId);
        parcel.writeString(this.memberId);
        parcel.writeString(this.divisionCode);
        parcel.writeString(this.inviteNm);
        parcel.writeString(this.inviteId);
        parcel.writeString(this.mstYn);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.dailyRepeat);
        parcel.writeString(this.weeklyRepeat);
        parcel.writeString(this.inviteTypeCd);
        parcel.writeString(this.applyEndDt);
        parcel.writeString(this.pwd);
        parcel.writeString(this.inviteDurCd);
        parcel.writeString(this.createDate);
    }
}
