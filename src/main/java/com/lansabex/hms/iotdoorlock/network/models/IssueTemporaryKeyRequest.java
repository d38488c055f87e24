/*
 * Holds the same fifteen string fields and JSON keys as the invitation request and is passed
 * between components as a Parcelable. Its constructor and parcel order differ from that class:
 * inviteId comes before inviteNm, and inviteDurCd comes before applyEndDt and pwd. writeToParcel
 * writes the fields in this class's own order, and CREATOR feeds them back to the constructor in
 * that order. Those two sequences and the constructor's parameter list must stay matched.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

// 임시번호 발급 요청 VO
public final class IssueTemporaryKeyRequest extends CommonUpdateVO implements Parcelable {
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
    @SerializedName("applyEndDt")
    private final String applyEndDt;
    @SerializedName("pwd")
    private final String pwd;
    @SerializedName("createDate")
    private final String createDate;

    /**
     * Reads fifteen strings in sequence, one per constructor argument. The twelfth string read
     * becomes inviteDurCd because writeToParcel writes inviteDurCd twelfth. Changing the order
     * here without changing writeToParcel would silently swap values between fields.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public IssueTemporaryKeyRequest createFromParcel(Parcel parcel) {
            return new IssueTemporaryKeyRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        // Lets Parcel create a typed array of this class.
        public IssueTemporaryKeyRequest[] newArray(int size) {
            return new IssueTemporaryKeyRequest[size];
        }
    };

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Arguments copied position by position from an InviteRequest call would land in the wrong
     * fields. That class takes applyEndDt twelfth, pwd thirteenth and inviteDurCd fourteenth,
     * while here they are thirteenth, fourteenth and twelfth.
     */
    public IssueTemporaryKeyRequest(String deviceId, String memberId, String divisionCode, String inviteId, String inviteNm, String mstYn, String startDate, String endDate, String dailyRepeat, String weeklyRepeat, String inviteTypeCd, String inviteDurCd, String applyEndDt, String pwd, String createDate) {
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
        this.applyEndDt = applyEndDt;
        this.pwd = pwd;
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
     * Writes every declared field as a string in constructor order, which is the order CREATOR
     * expects. flags is unused. Nulls are written as null strings and read back as null.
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
        parcel.writeString(this.applyEndDt);
        parcel.writeString(this.pwd);
        parcel.writeString(this.createDate);
    }
}
