/*
 * Holds three strings for a member as a JSON body under the keys memberId, pwd and createDate. It
 * is also a Parcelable whose write order and read order match.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class CheckPasswordVO extends CommonUpdateVO implements Parcelable {

    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("pwd")
    private final String pwd;
    @SerializedName("createDate")
    private final String createDate;

    /**
     * Constructor order equals parcel order, since CREATOR feeds the memberId, pwd and createDate
     * reads straight into it.
     */
    public CheckPasswordVO(final String memberId, final String pwd, final String createDate) {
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
        public CheckPasswordVO createFromParcel(Parcel source) {
            // Three reads, evaluated left to right, to match the three writes. A different count
            // would misalign the values or leave data unread.
            return new CheckPasswordVO(source.readString(), source.readString(), source.readString());
        }

        @Override
        public CheckPasswordVO[] newArray(int size) {
            return new CheckPasswordVO[size];
        }
    };
}
