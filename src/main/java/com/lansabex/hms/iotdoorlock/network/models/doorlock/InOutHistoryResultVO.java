/*
 * Holds one event record from JSON as eighteen strings: ids, names, message texts, pin fields and
 * several further strings. It moves the record across Android parcels in one fixed order shared by
 * writeToParcel and the Creator. Fourteen fields are final, eventStartDt, eventEndDt and rgstDt
 * have setters, and linkYn is non-final without one. DoorlockVO embeds one of these behind a
 * presence flag and rebuilds it through this CREATOR.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class InOutHistoryResultVO implements Parcelable {

    /**
     * Raw-typed, so createFromParcel returns Object; DoorlockVO's Creator casts that result to
     * this class.
     */
    public static final Parcelable.Creator CREATOR = new InOutHistoryResultVO.Creator();

    public static class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // The eighteen reads map by position onto the constructor parameters, eventId first
            // and linkYn last, matching writeToParcel. Every slot is a string, so nothing catches
            // a shift, and a new field has to be added at the same position on both sides.
            return new InOutHistoryResultVO(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new InOutHistoryResultVO[size];
        }
    }

    @SerializedName("eventId")
    private final String eventId;

    @SerializedName("evenMemberId")
    private final String evenMemberId;

    @SerializedName("eventMemberNm")
    private final String eventMemberNm;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("deviceNm")
    private final String deviceNm;

    @SerializedName("msgCd")
    private final String msgCd;

    @SerializedName("subMsgText")
    private final String subMsgText;

    @SerializedName("eventMemberPictureUrl")
    private final String eventMemberPictureUrl;

    @SerializedName("startYmd")
    private final String startYmd;

    @SerializedName("msgText")
    private final String msgText;

    @SerializedName("pinId")
    private final String pinId;

    @SerializedName("pinTypeCd")
    private final String pinTypeCd;

    @SerializedName("pinNm")
    private final String pinNm;

    @SerializedName("targetMemberId")
    private final String targetMemberId;

    /**
     * Unlike the fields above, this one and the next two are not final, so setEventStartDt,
     * setEventEndDt and setRgstDt can overwrite them after construction.
     */
    @SerializedName("eventStartDt")
    private String eventStartDt;

    @SerializedName("eventEndDt")
    private String eventEndDt;

    @SerializedName("rgstDt")
    private String rgstDt;

    /**
     * Also not final, but with no setter here, so only construction sets it.
     */
    @SerializedName("linkYn")
    private String linkYn;

    /**
     * Stores each argument as given, with nothing checked or derived, so null strings from JSON or
     * a parcel stay null and the getters return them unchanged.
     */
    public InOutHistoryResultVO(
            String eventId,
            String evenMemberId,
            String eventMemberNm,
            String deviceId,
            String deviceNm,
            String msgCd,
            String subMsgText,
            String eventMemberPictureUrl,
            String startYmd,
            String msgText,
            String pinId,
            String pinTypeCd,
            String pinNm,
            String targetMemberId,
            String eventStartDt,
            String eventEndDt,
            String rgstDt,
            String linkYn
    ) {
        this.eventId = eventId;
        this.evenMemberId = evenMemberId;
        this.eventMemberNm = eventMemberNm;
        this.deviceId = deviceId;
        this.deviceNm = deviceNm;
        this.msgCd = msgCd;
        this.subMsgText = subMsgText;
        this.eventMemberPictureUrl = eventMemberPictureUrl;
        this.startYmd = startYmd;
        this.msgText = msgText;
        this.pinId = pinId;
        this.pinTypeCd = pinTypeCd;
        this.pinNm = pinNm;
        this.targetMemberId = targetMemberId;
        this.eventStartDt = eventStartDt;
        this.eventEndDt = eventEndDt;
        this.rgstDt = rgstDt;
        this.linkYn = linkYn;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getDeviceNm() {
        return deviceNm;
    }

    public final String getEvenMemberId() {
        return evenMemberId;
    }

    public final String getEventEndDt() {
        return eventEndDt;
    }

    public final String getEventId() {
        return eventId;
    }

    public final String getEventMemberNm() {
        return eventMemberNm;
    }

    public final String getEventMemberPictureUrl() {
        return eventMemberPictureUrl;
    }

    public final String getEventStartDt() {
        return eventStartDt;
    }

    public String getLinkYn() {
        return linkYn;
    }

    public final String getMsgCd() {
        return msgCd;
    }

    public final String getMsgText() {
        return msgText;
    }

    public final String getPinId() {
        return pinId;
    }

    public final String getPinNm() {
        return pinNm;
    }

    public final String getPinTypeCd() {
        return pinTypeCd;
    }

    public final String getRgstDt() {
        return rgstDt;
    }

    public final String getStartYmd() {
        return startYmd;
    }

    public final String getSubMsgText() {
        return subMsgText;
    }

    public final String getTargetMemberId() {
        return targetMemberId;
    }

    /**
     * Values set through these setters are kept by a later writeToParcel, which writes the current
     * field values.
     */
    public void setEventEndDt(String eventEndDt) {
        this.eventEndDt = eventEndDt;
    }

    public void setEventStartDt(String eventStartDt) {
        this.eventStartDt = eventStartDt;
    }

    public final void setRgstDt(String rgstDt) {
        this.rgstDt = rgstDt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the contract with the Creator: slot 1 is eventId and slot 18 is linkYn.
        parcel.writeString(eventId);
        parcel.writeString(evenMemberId);
        parcel.writeString(eventMemberNm);
        parcel.writeString(deviceId);
        parcel.writeString(deviceNm);
        parcel.writeString(msgCd);
        parcel.writeString(subMsgText);
        parcel.writeString(eventMemberPictureUrl);
        parcel.writeString(startYmd);
        parcel.writeString(msgText);
        parcel.writeString(pinId);
        parcel.writeString(pinTypeCd);
        parcel.writeString(pinNm);
        parcel.writeString(targetMemberId);
        // The setter-backed fields go out after targetMemberId, so a value changed by
        // setEventStartDt lands in slot 15, eventEndDt in 16 and rgstDt in 17.
        parcel.writeString(eventStartDt);
        parcel.writeString(eventEndDt);
        parcel.writeString(rgstDt);
        parcel.writeString(linkYn);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
