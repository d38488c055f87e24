/*
 * Holds fourteen final string values that are set once by the constructor and never changed. Gson
 * maps each field to the JSON key named in its @SerializedName, and the Parcelable methods flatten
 * the same fields into an Android Parcel and rebuild them. writeToParcel and
 * CREATOR.createFromParcel must agree on one fixed order, with deviceId first and pwd last. Each
 * readString call takes the next string in the Parcel, so a field added, removed or moved on one
 * side only would shift every later value into the wrong field.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class InviteReqVO implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when it unparcels the object.
     * Renaming it or making it non-public would stop the object from being read back.
     */
    public static final Creator<InviteReqVO> CREATOR = new Creator<InviteReqVO>() {
        @Override
        public InviteReqVO createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so the fourteen readString calls
            // run in the constructor's parameter order, which matches the write order in
            // writeToParcel. For example, the third string read lands in divisionCode because
            // divisionCode was written third. A field written as null reads back as null.
            return new InviteReqVO(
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
                    parcel.readString(),
                    parcel.readString()
            );
        }
        @Override
        public InviteReqVO[] newArray(int i) {
            // Returns an array of the requested length in which every slot is null.
            return new InviteReqVO[i];
        }
    };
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

    /**
     * Stores each argument as given, with no checks, so any field may be null or empty.
     * createFromParcel supplies values in this parameter order.
     */
    public InviteReqVO(String deviceId, String memberId, String divisionCode, String inviteId, String inviteNm, String mstYn, String startDate, String endDate, String dailyRepeat, String weeklyRepeat, String inviteTypeCd, String inviteDurCd, String applyEndDt, String pwd) {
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
    }

    public final String getApplyEndDt() {
        return this.applyEndDt;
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

    @Override
    public int describeContents() {
        // Zero declares that the parcelled form holds no file descriptors, which matches a body
        // made only of strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the contract with createFromParcel above. The flags argument i is
        // unused because no field is itself Parcelable.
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
    }

}
