/*
 * Immutable record of one recent-history entry made of sixteen strings. Gson fills it from JSON
 * keys named the same as the fields, and it can travel inside Intents and Bundles as a Parcelable.
 * writeToParcel writes the fields in a fixed order. Creator.createFromParcel reads them back in
 * that same order and rebuilds the object through the constructor. Both sequences and the
 * constructor's parameter order must stay aligned field for field. Every getter returns its field
 * unchanged.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class RecentHistoryVO implements Parcelable {

    /**
     * Android locates this static field by the name CREATOR when unparcelling. It is raw-typed, so
     * the Creator methods return Object and Object[].
     */
    public static final Parcelable.Creator CREATOR = new RecentHistoryVO.Creator();

    /**
     * Each field is written only by the constructor or by Gson. A JSON key that is absent leaves
     * its field null.
     */
    @SerializedName("eventId")
    public final String eventId;

    @SerializedName("memberId")
    public final String memberId;

    @SerializedName("deviceId")
    public final String deviceId;

    @SerializedName("eventMemberId")
    public final String eventMemberId;

    @SerializedName("msgCd")
    public final String msgCd;

    @SerializedName("msgExtVl1")
    public final String msgExtVl1;

    @SerializedName("msgExtVl2")
    public final String msgExtVl2;

    @SerializedName("pinTypeCd")
    public final String pinTypeCd;

    @SerializedName("pinId")
    public final String pinId;

    @SerializedName("devicePinNm")
    public final String devicePinNm;

    @SerializedName("msgId")
    public final String msgId;

    @SerializedName("title")
    public final String title;

    @SerializedName("contents")
    public final String contents;

    @SerializedName("pushCd")
    public final String pushCd;

    @SerializedName("pushId")
    public final String pushId;

    @SerializedName("inviteId")
    public final String inviteId;

    /**
     * Stores every argument as given, with no null checks or validation. Its parameter order is
     * the one the Creator relies on.
     */
    public RecentHistoryVO(String eventId, String memberId, String deviceId, String eventMemberId, String msgCd, String msgExtVl1, String msgExtVl2, String pinTypeCd, String pinId, String devicePinNm, String msgId, String title, String contents, String pushCd, String pushId, String inviteId) {
        this.eventId = eventId;
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.eventMemberId = eventMemberId;
        this.msgCd = msgCd;
        this.msgExtVl1 = msgExtVl1;
        this.msgExtVl2 = msgExtVl2;
        this.pinTypeCd = pinTypeCd;
        this.pinId = pinId;
        this.devicePinNm = devicePinNm;
        this.msgId = msgId;
        this.title = title;
        this.contents = contents;
        this.pushCd = pushCd;
        this.pushId = pushId;
        this.inviteId = inviteId;
    }

    /**
     * Returns the stored value, which may be null.
     */
    public final String getContents() {
        return this.contents;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDevicePinNm() {
        return this.devicePinNm;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getEventMemberId() {
        return this.eventMemberId;
    }

    public final String getInviteId() {
        return this.inviteId;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getMsgCd() {
        return this.msgCd;
    }

    public final String getMsgExtVl1() {
        return this.msgExtVl1;
    }

    public final String getMsgExtVl2() {
        return this.msgExtVl2;
    }

    public final String getMsgId() {
        return this.msgId;
    }

    public final String getPinId() {
        return this.pinId;
    }

    public final String getPinTypeCd() {
        return this.pinTypeCd;
    }

    public final String getPushCd() {
        return this.pushCd;
    }

    public final String getPushId() {
        return this.pushId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Zero means no file descriptors are among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are not used. writeString accepts null and readString returns it as null, so null
     * fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // This order defines the parcel layout, from eventId first to inviteId sixteenth. Adding
        // or moving a write without the matching read shifts every later value by one slot.
        parcel.writeString(this.eventId);
        parcel.writeString(this.memberId);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.eventMemberId);
        parcel.writeString(this.msgCd);
        parcel.writeString(this.msgExtVl1);
        parcel.writeString(this.msgExtVl2);
        parcel.writeString(this.pinTypeCd);
        parcel.writeString(this.pinId);
        parcel.writeString(this.devicePinNm);
        parcel.writeString(this.msgId);
        parcel.writeString(this.title);
        parcel.writeString(this.contents);
        parcel.writeString(this.pushCd);
        parcel.writeString(this.pushId);
        parcel.writeString(this.inviteId);
    }

    /**
     * Rebuilds instances from a parcel and allocates typed arrays when Android asks for them.
     */
    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
                RecentHistoryVO result;
            // Parcel reads are positional, so these sixteen reads must follow the exact order used
            // in writeToParcel.
            String eventId = parcel.readString();
            String memberId = parcel.readString();
            String deviceId = parcel.readString();
            String eventMemberId = parcel.readString();
            String msgCd = parcel.readString();
            String msgExtVl1 = parcel.readString();
            String msgExtVl2 = parcel.readString();
            String pinTypeCd = parcel.readString();
            String pinId = parcel.readString();
            String devicePinNm = parcel.readString();
            String msgId = parcel.readString();
            String title = parcel.readString();
            String contents = parcel.readString();
            String pushCd = parcel.readString();
            String pushId = parcel.readString();
            String inviteId = parcel.readString();

                // The locals are passed in the constructor's parameter order, which matches the
                // write order.
                result = new RecentHistoryVO(
                    eventId
                        ,memberId,deviceId,eventMemberId,msgCd,msgExtVl1,msgExtVl2,pinTypeCd,pinId,devicePinNm,msgId,title,contents,pushCd,pushId,inviteId);

            return result;
        }

        /**
         * Returns an array of the requested size holding only nulls, for Parcel to fill.
         */
        @Override
        public final Object[] newArray(int size) {
            return new RecentHistoryVO[size];
        }
    }
}
