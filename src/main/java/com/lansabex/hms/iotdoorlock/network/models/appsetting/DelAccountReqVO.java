/*
 * Carries three strings, a member id, a password value and a creation date, for a JSON body mapped
 * by Gson. It is also a Parcelable whose write order and read order match.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class DelAccountReqVO extends CommonUpdateVO implements Parcelable {
    @SerializedName("memberId")
    private final String memberId;

    /**
     * The Java field is named pwd but the JSON key is password, so code and payloads use different
     * names for the same value.
     */
    @SerializedName("password")
    private final String pwd;

    @SerializedName("createDate")
    private final String createDate;

    public DelAccountReqVO(final String memberId, final String pwd, final String createDate) {
        this.memberId = memberId;
        this.pwd = pwd;
        this.createDate = createDate;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getPwd() {
        return this.pwd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberId);
        dest.writeString(pwd);
        dest.writeString(createDate);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public DelAccountReqVO createFromParcel(Parcel source) {
            // Reads run left to right in the same order as writeToParcel: memberId, then pwd, then
            // createDate.
            return new DelAccountReqVO(source.readString(), source.readString(), source.readString());
        }

        @Override
        public DelAccountReqVO[] newArray(int size) {
            return new DelAccountReqVO[size];
        }
    };
}
