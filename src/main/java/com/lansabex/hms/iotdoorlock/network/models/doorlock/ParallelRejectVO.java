/*
 * Holds six final strings (tpId, mobile number, country code, OS type, member id and creation
 * date) named for JSON by @SerializedName and able to travel in an Android Parcel. Parcelling goes
 * through the nested Creator, which rebuilds an instance by handing six consecutive readString
 * results straight to the public constructor. So the constructor's parameter order doubles as the
 * parcel layout and must match writeToParcel.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class ParallelRejectVO extends CommonUpdateVO implements Parcelable {

    /**
     * Instance of the nested Creator; Android finds it by the CREATOR field name when unparcelling
     * this class.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @SerializedName("tpId")
    private final String tpId;
    @SerializedName("mobileNum")
    private final String mobileNum;
    @SerializedName("countryCd")
    private final String countryCd;
    @SerializedName("osType")
    private final String osType;
    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("createDate")
    private final String createDate;

    public ParallelRejectVO(String tpId, String mobileNum, String countryCd, String osType, String memberId, String createDate) {
        this.tpId = tpId;
        this.mobileNum = mobileNum;
        this.countryCd = countryCd;
        this.osType = osType;
        this.memberId = memberId;
        this.createDate = createDate;
    }

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the six reads land in tpId, mobileNum,
            // countryCd, osType, memberId, createDate, the same order writeToParcel uses. Since
            // all six are strings, a reordering would still compile and only show up as swapped
            // values.
            return new ParallelRejectVO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of the requested length with every slot null.
            return new ParallelRejectVO[i];
        }
    }

    public String getCountryCd() {
        return countryCd;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getOsType() {
        return osType;
    }

    public String getTpId() {
        return tpId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(tpId);
        parcel.writeString(mobileNum);
        parcel.writeString(countryCd);
        parcel.writeString(osType);
        parcel.writeString(memberId);
        parcel.writeString(createDate);
    }
}
