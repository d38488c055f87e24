/*
 * Holds a memberId and a createDate string that Gson maps to and from JSON and that Android can
 * pass through a Parcel. CREATOR rebuilds an instance with the Parcel constructor, which reads the
 * two strings back in the same order writeToParcel writes them, so the two methods must change
 * together.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class ChangePwdLaterVO extends CommonUpdateVO implements Parcelable {

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("createDate")
    private final String createDate;

    public static final Creator<ChangePwdLaterVO> CREATOR = new Creator<ChangePwdLaterVO>() {
        @Override
        public ChangePwdLaterVO createFromParcel(Parcel in) {
            return new ChangePwdLaterVO(in);
        }
        @Override
        public ChangePwdLaterVO[] newArray(int size) {
            return new ChangePwdLaterVO[size];
        }
    };

    public ChangePwdLaterVO(String memberId, String createDate) {
        this.memberId = memberId;
        this.createDate = createDate;
    }

    /**
     * Reads memberId first, then createDate; swapping these two lines would silently swap the
     * values after a round trip.
     */
    public ChangePwdLaterVO(Parcel parcel) {
        this.memberId = parcel.readString();
        this.createDate = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberId);
        dest.writeString(this.createDate);
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getMemberId() {
        return memberId;
    }
}
