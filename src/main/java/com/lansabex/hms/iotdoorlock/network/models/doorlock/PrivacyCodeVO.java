/*
 * Packs a member id, requester name and email, a list of privacy type codes and a creation date,
 * mapped to JSON keys by @SerializedName and parcelable for Android. The first four fields are
 * public and mutable, so callers may change them directly after construction; createDate is
 * private and has no getter here. The Parcel constructor and writeToParcel share one field order,
 * with the list in fourth place.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class PrivacyCodeVO extends CommonUpdateVO implements Parcelable {

    @SerializedName("memberId")
    public String memberId;
    @SerializedName("reqUserNm")
    public String reqUserNm;
    @SerializedName("reqUserEmail")
    public String reqUserEmail;
    @SerializedName("privacyTypeCdList")
    public ArrayList<String> privacyTypeCdList;
    @SerializedName("createDate")
    private String createDate;

    public PrivacyCodeVO(String memberId, String reqUserNm, String reqUserEmail, ArrayList<String> privacyTypeCdList, String createDate) {
        this.memberId = memberId;
        this.reqUserNm = reqUserNm;
        this.reqUserEmail = reqUserEmail;
        this.privacyTypeCdList = privacyTypeCdList;
        this.createDate = createDate;
    }

    public PrivacyCodeVO(Parcel in) {
        memberId = in.readString();
        reqUserNm = in.readString();
        reqUserEmail = in.readString();
        // createStringArrayList builds and returns the list itself, pairing with the
        // writeStringList call on the write side; a list written as null comes back as null.
        privacyTypeCdList = in.createStringArrayList();
        createDate = in.readString();
    }

    public static final Creator<PrivacyCodeVO> CREATOR = new Creator<PrivacyCodeVO>() {
        @Override
        public PrivacyCodeVO createFromParcel(Parcel in) {
            return new PrivacyCodeVO(in);
        }

        @Override
        public PrivacyCodeVO[] newArray(int size) {
            return new PrivacyCodeVO[size];
        }
    };

    public String getMemberId() {
        return memberId;
    }

    public ArrayList<String> getPrivacyTypeCdList() {
        return privacyTypeCdList;
    }

    public String getReqUserEmail() {
        return reqUserEmail;
    }

    public String getReqUserNm() {
        return reqUserNm;
    }

    @Override
    public int describeContents() {
        // Zero: the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberId);
        dest.writeString(reqUserNm);
        dest.writeString(reqUserEmail);
        dest.writeStringList(privacyTypeCdList);
        dest.writeString(createDate);
    }
}
