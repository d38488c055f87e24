/*
 * Holds one inquiry record: an int sequence number, the device name, the category code and name,
 * the inquiry text, and the reply text. It also holds the reply, confirmation and registration
 * date strings, plus a device id and a model id. The fields come from JSON through the Gson keys
 * or from the constructor, and the class is Parcelable so InquiryListResponse can carry a list of
 * them. writeToParcel writes one int and then ten strings, and the nested Creator reads them back
 * in the same order.
 */
package com.lansabex.hms.iotdoorlock.network.models.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Inquiry implements Parcelable {
    @SerializedName("querySeq")
    private final int querySeq;

    @SerializedName("queryDeviceNm")
    private final String queryDeviceNm;

    @SerializedName("ctgrCd")
    private final String ctgrCd;

    @SerializedName("ctgrNm")
    private final String ctgrNm;

    @SerializedName("queryText")
    private final String queryText;

    @SerializedName("replyText")
    private final String replyText;

    @SerializedName("replyDt")
    private final String replyDt;

    @SerializedName("cnfrDt")
    private final String cnfrDt;

    @SerializedName("rgstDt")
    private final String rgstDt;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("modelId")
    private final String modelId;

    /**
     * Every parameter is positional and ten of the eleven are Strings, so a swapped pair still
     * compiles but lands in the wrong field.
     */
    public Inquiry(final int querySeq, final String queryDeviceNm, final String ctgrCd, final String ctgrNm, final String queryText, final String replyText, final String replyDt, final String cnfrDt, final String rgstDt, final String deviceId, final String modelId) {
        this.querySeq = querySeq;
        this.queryDeviceNm = queryDeviceNm;
        this.ctgrCd = ctgrCd;
        this.ctgrNm = ctgrNm;
        this.queryText = queryText;
        this.replyText = replyText;
        this.replyDt = replyDt;
        this.cnfrDt = cnfrDt;
        this.rgstDt = rgstDt;
        this.deviceId = deviceId;
        this.modelId = modelId;
    }

    public final int getQuerySeq() {
        return this.querySeq;
    }

    public final String getQueryDeviceNm() {
        return this.queryDeviceNm;
    }

    public final String getCtgrCd() {
        return this.ctgrCd;
    }

    public final String getCtgrNm() {
        return this.ctgrNm;
    }

    public final String getQueryText() {
        return this.queryText;
    }

    public final String getReplyText() {
        return this.replyText;
    }

    public final String getReplyDt() {
        return this.replyDt;
    }

    public final String getCnfrDt() {
        return this.cnfrDt;
    }

    public final String getRgstDt() {
        return this.rgstDt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getModelId() {
        return modelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // querySeq is the only int and is written first, so it must also be the first value read;
        // deviceId and modelId are the last two strings.
        parcel.writeInt(this.querySeq);
        parcel.writeString(this.queryDeviceNm);
        parcel.writeString(this.ctgrCd);
        parcel.writeString(this.ctgrNm);
        parcel.writeString(this.queryText);
        parcel.writeString(this.replyText);
        parcel.writeString(this.replyDt);
        parcel.writeString(this.cnfrDt);
        parcel.writeString(this.rgstDt);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.modelId);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right: readInt fills querySeq, then the ten
            // readString calls fill queryDeviceNm through modelId in declaration order, matching
            // writeToParcel one for one.
            return new Inquiry(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new Inquiry[i];
        }
    }
}
