/*
 * Bundles a new inquiry for JSON serialization under the @SerializedName keys and for passing
 * through a Parcel: the device, member, category and model ids, a device name, the inquiry text, a
 * list of attached image URLs and a creation date. The nested Creator rebuilds an instance by
 * reading the parcel in the order writeToParcel writes it, which is six strings, a string list,
 * then one more string.
 */
package com.lansabex.hms.iotdoorlock.network.models.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CreateInquiryRequest extends CommonUpdateVO implements Parcelable {
    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("ctgrCd")
    private final String ctgrCd;

    @SerializedName("modelId")
    private final String modelId;

    @SerializedName("queryDeviceNm")
    private final String queryDeviceNm;

    @SerializedName("queryText")
    private final String queryText;

    @SerializedName("atthImageUrl")
    private final List<String> atthImageUrl;

    @SerializedName("createDate")
    private final String createDate;

    /**
     * atthImageUrl keeps the caller's list reference, so later changes to that list show in this
     * request and in what getAtthImageUrl returns.
     */
    public CreateInquiryRequest(final String deviceId, final String memberId,
                                final String ctgrCd, final String modelId,
                                final String queryDeviceNm, final String queryText,
                                final List<String> atthImageUrl, final String createDate) {
        this.deviceId = deviceId;
        this.memberId = memberId;
        this.ctgrCd = ctgrCd;
        this.modelId = modelId;
        this.queryDeviceNm = queryDeviceNm;
        this.queryText = queryText;
        this.atthImageUrl = atthImageUrl;
        this.createDate = createDate;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getMemberId() {
        return memberId;
    }

    public final String getCtgrCd() {
        return ctgrCd;
    }

    public final String getModelId() {
        return modelId;
    }

    public final String getQueryDeviceNm() {
        return queryDeviceNm;
    }

    public final String getQueryText() {
        return queryText;
    }

    public final List<String> getAtthImageUrl() {
        return atthImageUrl;
    }

    public final String getCreateDate() {
        return createDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.deviceId);
        parcel.writeString(this.memberId);
        parcel.writeString(this.ctgrCd);
        parcel.writeString(this.modelId);
        parcel.writeString(this.queryDeviceNm);
        parcel.writeString(this.queryText);
        parcel.writeStringList(this.atthImageUrl);
        parcel.writeString(this.createDate);
    }

    /**
     * Android finds this public static field by name. Because it is typed as the raw
     * Parcelable.Creator, createFromParcel hands back Object and callers must cast the result.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads run in constructor-parameter
            // order: readString for deviceId through queryText, createStringArrayList for
            // atthImageUrl, then readString for createDate. This order has to mirror
            // writeToParcel.
            return new CreateInquiryRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new CreateInquiryRequest[i];
        }
    }
}
