/*
 * Holds three strings and a list of NotiDtlVO entries, mapped by Gson from JSON. In the Parcel,
 * the list is written as one typed block nested inside this object's data. The three strings go
 * first and the list last, so createFromParcel must read the strings before the list.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class NotiVO implements Parcelable {
    public static final Creator<NotiVO> CREATOR = new Creator<NotiVO>() {
        @Override
        public NotiVO createFromParcel(Parcel parcel) {
            // Reading into locals first makes the three strings come off the Parcel before the
            // list, mirroring writeToParcel.
            String notiMstCd = parcel.readString();
            String notiMstCdNm = parcel.readString();
            String notiMstUseYn = parcel.readString();
            // A fresh ArrayList is filled by readTypedList, which uses NotiDtlVO.CREATOR for each
            // element, so an unparcelled NotiVO always holds a non-null list.
            ArrayList<NotiDtlVO> notiDtlVOList = new ArrayList<>();
            parcel.readTypedList(notiDtlVOList, NotiDtlVO.CREATOR);
            return new NotiVO(
            notiMstCd,
            notiMstCdNm,
            notiMstUseYn,
            notiDtlVOList);
        }
        @Override
        public NotiVO[] newArray(int i) {
            return new NotiVO[i];
        }
    };
    @SerializedName("notiMstCd")
    private final String notiMstCd;
    @SerializedName("notiMstCdNm")
    private final String notiMstCdNm;
    @SerializedName("notiMstUseYn")
    private final String notiMstUseYn;
    @SerializedName("notiDtlVOList")
    private final List<NotiDtlVO> notiDtlVOList;


    public NotiVO(String notiMstCd, String notiMstCdNm, String notiMstUseYn, List<NotiDtlVO> notiDtlVOList) {
        this.notiMstCd = notiMstCd;
        this.notiMstCdNm = notiMstCdNm;
        this.notiMstUseYn = notiMstUseYn;
        // The list is stored as passed, not copied. Later changes made by the caller show through
        // getNotiDtlVOList, and that getter hands out the same mutable list.
        this.notiDtlVOList = notiDtlVOList;
    }

    public final List<NotiDtlVO> getNotiDtlVOList() {
        return this.notiDtlVOList;
    }

    public final String getNotiMstCd() {
        return this.notiMstCd;
    }

    public final String getNotiMstCdNm() {
        return this.notiMstCdNm;
    }

    public final String getNotiMstUseYn() {
        return this.notiMstUseYn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.notiMstCd);
        parcel.writeString(this.notiMstCdNm);
        parcel.writeString(this.notiMstUseYn);
        // Written after the strings, so it must stay last to match the reads in createFromParcel.
        parcel.writeTypedList(this.notiDtlVOList);
    }

}
