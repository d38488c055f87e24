/*
 * Holds fourteen immutable strings mapped to JSON keys by Gson, and passes them between components
 * as a Parcelable. It has the same keys as the invitation request except that it has no
 * applyEndDt. writeToParcel writes the fields in constructor order, and CREATOR reads them back in
 * that order into the constructor. Adding or moving a field means changing all three places
 * together.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

// 초대 수정 요청 VO
public final class ManageInvitationRequest extends CommonUpdateVO implements Parcelable {
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("divisionCode")
    private final String divisionCode;
    @SerializedName("inviteId")
    private final String inviteId;
    @SerializedName("inviteNm")
    private final String inviteNm;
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
    @SerializedName("inviteDurCd")
    private final String inviteDurCd;
    @SerializedName("pwd")
    private final String pwd;
    @SerializedName("createDate")
    private final String createDate;

    /**
     * Reads fourteen strings, one per constructor argument. The thirteenth becomes pwd, matching
     * its thirteenth place in writeToParcel. A value missing from the end of the parcel would
     * shift every later field.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public ManageInvitationRequest createFromParcel(Parcel parcel) {
            return new ManageInvitationRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        // Lets Parcel create a typed array of this class.
        public ManageInvitationRequest[] newArray(int size) {
            return new ManageInvitationRequest[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * All parameters are Strings, so the compiler cannot catch two arguments passed in the wrong
     * order. This order is also the parcel order.
     */
    public ManageInvitationRequest(String deviceId, String memberId, String divisionCode, String inviteId, String inviteNm, String mstYn, String startDate, String endDate, String dailyRepeat, String weeklyRepeat, String inviteTypeCd, String inviteDurCd, String pwd, String createDate) {
        this.deviceId = deviceId;
        this.memberId = memberId;
        this.divisionCode = divisionCode;
        this.inviteId = inviteId;
        this.inviteNm = inviteNm;
        this.mstYn = mstYn;
        this.startDate = startDate;
        this.endDate = endDate;
        this.dailyRepeat = dailyRepeat;
        this.weeklyRepeat = weeklyRepeat;
        this.inviteTypeCd = inviteTypeCd;
        this.inviteDurCd = inviteDurCd;
        this.pwd = pwd;
        this.createDate = createDate;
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
     * Writes every declared field in the order CREATOR reads it back. flags is unused, and null
     * fields round-trip as null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.deviceId);
        parcel.writeString(this.memberId);
        parcel.writeString(this.divisionCode);
        parcel.writeString(this.inviteId);
        parcel.writeString(this.inviteNm);
        parcel.writeString(this.mstYn);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.dailyRepeat);
        parcel.writeString(this.weeklyRepeat);
        parcel.writeString(this.inviteTypeCd);
        parcel.writeString(this.inviteDurCd);
        parcel.writeString(this.pwd);
        parcel.writeString(this.createDate);
    }
}
