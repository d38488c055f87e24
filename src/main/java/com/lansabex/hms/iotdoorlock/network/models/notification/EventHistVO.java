/*
 * Holds one entry of notification history: who caused an event on which device, a message code and
 * text, pin details, a target member, a start and end string, display flags, a registration string
 * and an int querySeq. Gson maps each field from the JSON key in its annotation. For Parcel
 * transport, writeToParcel writes seventeen values and Creator reads them back positionally into
 * the constructor, so the three sequences must stay aligned. Every field except rgstDt and linkYn
 * is final, and only rgstDt has a setter, so rgstDt is the one value that can change after
 * construction.
 */
package com.lansabex.hms.iotdoorlock.network.models.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class EventHistVO implements Parcelable {
    /**
     * Creator uses the raw Creator interface, so it returns Object and Object[], and callers cast
     * the results.
     */
    public static class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated from left to right, so each read takes the next parceled
            // value. The seventh read is readInt, for querySeq, and all the others are readString.
            // Adding or moving a field needs the same change here, in writeToParcel and in the
            // constructor parameters.
            return new EventHistVO(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new EventHistVO[size];
        }
    }

    @SerializedName("eventId")
    private final String eventId;
    /**
     * Gson matches the JSON key "evenMemberId" exactly as written, so renaming the Java field is
     * safe but changing the annotation string is not.
     */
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
    /**
     * querySeq is the only primitive field, so it cannot be null, and it is parceled with writeInt
     * instead of writeString.
     */
    @SerializedName("querySeq")
    private final int querySeq;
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
    @SerializedName("eventStartDt")
    private final String eventStartDt;
    @SerializedName("eventEndDt")
    private final String eventEndDt;
    @SerializedName("redFontYn")
    private final String redFontYn;
    /**
     * rgstDt is left non-final so that setRgstDt can replace it.
     */
    @SerializedName("rgstDt")
    private String rgstDt;
    @SerializedName("linkYn")
    private String linkYn;

    /**
     * The parameter order is the order Creator passes parcel values in, which matches
     * writeToParcel.
     */
    public EventHistVO(String eventId, String evenMemberId, String eventMemberNm, String deviceId, String deviceNm, String msgCd, int querySeq, String msgText, String pinId, String pinTypeCd, String pinNm, String targetMemberId, String eventStartDt, String eventEndDt, String redFontYn, String rgstDt, String linkYn) {
        this.eventId = eventId;
        this.evenMemberId = evenMemberId;
        this.eventMemberNm = eventMemberNm;
        this.deviceId = deviceId;
        this.deviceNm = deviceNm;
        this.msgCd = msgCd;
        this.querySeq = querySeq;
        this.msgText = msgText;
        this.pinId = pinId;
        this.pinTypeCd = pinTypeCd;
        this.pinNm = pinNm;
        this.targetMemberId = targetMemberId;
        this.eventStartDt = eventStartDt;
        this.eventEndDt = eventEndDt;
        this.redFontYn = redFontYn;
        this.rgstDt = rgstDt;
        this.linkYn = linkYn;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceNm() {
        return this.deviceNm;
    }

    public final String getEvenMemberId() {
        return this.evenMemberId;
    }

    public final String getEventEndDt() {
        return this.eventEndDt;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getEventMemberNm() {
        return this.eventMemberNm;
    }

    public final String getEventStartDt() {
        return this.eventStartDt;
    }

    public String getLinkYn() {
        return linkYn;
    }

    public final String getMsgCd() {
        return this.msgCd;
    }

    public final String getMsgText() {
        return this.msgText;
    }

    public final String getPinId() {
        return this.pinId;
    }

    public final String getPinNm() {
        return this.pinNm;
    }

    public final String getPinTypeCd() {
        return this.pinTypeCd;
    }

    public final int getQuerySeq() {
        return this.querySeq;
    }

    public final String getRedFontYn() {
        return this.redFontYn;
    }

    public final String getRgstDt() {
        return this.rgstDt;
    }

    public final String getTargetMemberId() {
        return this.targetMemberId;
    }

    /**
     * This changes this instance in place, so every list or holder that references the same object
     * sees the new value.
     */
    public final void setRgstDt(String rgstDt) {
        this.rgstDt = rgstDt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(eventId);
        parcel.writeString(evenMemberId);
        parcel.writeString(eventMemberNm);
        parcel.writeString(deviceId);
        parcel.writeString(deviceNm);
        parcel.writeString(msgCd);
        // writeInt pairs with readInt at the same position in Creator. Writing a string here
        // instead would shift every later read.
        parcel.writeInt(querySeq);
        parcel.writeString(msgText);
        parcel.writeString(pinId);
        parcel.writeString(pinTypeCd);
        parcel.writeString(pinNm);
        parcel.writeString(targetMemberId);
        parcel.writeString(eventStartDt);
        parcel.writeString(eventEndDt);
        parcel.writeString(redFontYn);
        // The last two writes, rgstDt and linkYn, match the last two constructor parameters.
        parcel.writeString(rgstDt);
        parcel.writeString(linkYn);
    }

    /**
     * Android finds this field by name when it unparcels the class, for example through
     * createTypedArrayList in NotificationHistoryResponse.
     */
    public static final Parcelable.Creator CREATOR = new EventHistVO.Creator();
}
