/*
 * A request body that pairs a member with a picture URL and a creation date. Gson sends the three
 * final fields under their SerializedName keys, and the class extends CommonUpdateVO.
 * writeToParcel and Creator keep the order memberId, pictureUrl, createDate, which matches the
 * constructor.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ReqMappingUploadUrlRequest extends CommonUpdateVO implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ReqMappingUploadUrlRequest.Creator();

    @SerializedName("createDate")
    private final String createDate;

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("pictureUrl")
    private final String pictureUrl;

    public ReqMappingUploadUrlRequest(String memberId, String pictureUrl, String createDate) {
        this.memberId = memberId;
        this.pictureUrl = pictureUrl;
        this.createDate = createDate;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only these three fields are parcelled, in constructor order, so a field added later must
        // be written and read at the same position.
        out.writeString(memberId);
        out.writeString(pictureUrl);
        out.writeString(createDate);
    }

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Three reads in write order. Null strings written by writeString come back as null.
            return new ReqMappingUploadUrlRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new ReqMappingUploadUrlRequest[size];
        }
    }
}
