/*
 * Immutable set of nine strings for one entry, used both as a list element in
 * GetNotiSettingResponse and nested inside UpdateNotiSettingRequest. Gson maps each field to the
 * JSON key in its SerializedName. The parcel form is nine strings in constructor order, which
 * CREATOR reads back and passes to the constructor by position. UpdateNotiSettingRequest writes
 * and reads this object inline, so the string count here also fixes where that request's own
 * fields begin.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class NoticeSettingVO extends CommonUpdateVO implements Parcelable {

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("notificationYn")
    private final String notificationYn;

    @SerializedName("dvsnCd")
    private final String dvsnCd;

    @SerializedName("notiMstCd")
    private final String notiMstCd;

    @SerializedName("notiMstUseYn")
    private final String notiMstUseYn;

    @SerializedName("notiDtlCd")
    private final String notiDtlCd;

    @SerializedName("notiDtlUseYn")
    private final String notiDtlUseYn;

    @SerializedName("createDate")
    private final String createDate;

    /**
     * The parameter order is the parcel layout, and CREATOR relies on it. Reordering the
     * parameters without reordering writeToParcel would swap values such as notiMstCd and
     * notiDtlCd on every restore.
     */
    public NoticeSettingVO(String deviceId, String memberId, String notificationYn, String dvsnCd, String notiMstCd, String notiMstUseYn, String notiDtlCd, String notiDtlUseYn, String createDate) {
        this.deviceId = deviceId;
        this.memberId = memberId;
        this.notificationYn = notificationYn;
        this.dvsnCd = dvsnCd;
        this.notiMstCd = notiMstCd;
        this.notiMstUseYn = notiMstUseYn;
        this.notiDtlCd = notiDtlCd;
        this.notiDtlUseYn = notiDtlUseYn;
        this.createDate = createDate;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDvsnCd() {
        return this.dvsnCd;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getNotiDtlCd() {
        return this.notiDtlCd;
    }

    public final String getNotiDtlUseYn() {
        return this.notiDtlUseYn;
    }

    public final String getNotiMstCd() {
        return this.notiMstCd;
    }

    public final String getNotiMstUseYn() {
        return this.notiMstUseYn;
    }

    public final String getNotificationYn() {
        return this.notificationYn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(memberId);
        dest.writeString(notificationYn);
        dest.writeString(dvsnCd);
        dest.writeString(notiMstCd);
        dest.writeString(notiMstUseYn);
        dest.writeString(notiDtlCd);
        dest.writeString(notiDtlUseYn);
        dest.writeString(createDate);
    }

    /**
     * Declared with the raw Creator type, so createFromParcel returns Object through this field.
     * UpdateNotiSettingRequest casts its result for that reason.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public NoticeSettingVO createFromParcel(Parcel source) {
            // Nine reads, evaluated left to right. The count must stay equal to the nine writes,
            // or a wrapping UpdateNotiSettingRequest would read its createDate from the wrong
            // position.
            return new NoticeSettingVO(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public NoticeSettingVO[] newArray(int size) {
            return new NoticeSettingVO[size];
        }
    };
}
