package com.lansabex.hms.iotdoorlock.network.models.appsetting;

import android.os.Parcel;
import android.os.Parcelable;

import x5.c_2;

/**
 * One entry of GetInformationResponse's list: ten strings, all nullable, carried through a parcel
 * by position. productIdList, exceptProductId and exceptMacAddr are kept as plain strings, and
 * this class parses none of them.
 */
public final class CommonSettingVO implements Parcelable {

    @c_2("dvsnCd")
    private final String dvsnCd;

    @c_2("setKey")
    private final String setKey;

    @c_2("setKeyVl")
    private final String setKeyVl;

    @c_2("modelId")
    private final String modelId;

    @c_2("productIdList")
    private final String productIdList;

    @c_2("modelImageurl")
    private final String modelImageurl;

    @c_2("productId")
    private final String productId;

    @c_2("countryCd")
    private final String countryCd;

    @c_2("exceptProductId")
    private final String exceptProductId;

    @c_2("exceptMacAddr")
    private final String exceptMacAddr;

    /**
     * Parameter order is the parcel order, because CREATOR passes the reads straight in. Swapping
     * two String parameters still compiles but silently swaps those fields after unparcelling.
     */
    public CommonSettingVO(String dvsnCd, String setKey, String setKeyVl,
                           String modelId, String productIdList,
                           String modelImageurl, String productId,
                           String countryCd, String exceptProductId,
                           String exceptMacAddr) {
        this.dvsnCd = dvsnCd;
        this.setKey = setKey;
        this.setKeyVl = setKeyVl;
        this.modelId = modelId;
        this.productIdList = productIdList;
        this.modelImageurl = modelImageurl;
        this.productId = productId;
        this.countryCd = countryCd;
        this.exceptProductId = exceptProductId;
        this.exceptMacAddr = exceptMacAddr;
    }

    public final String getCountryCd() {
        return this.countryCd;
    }

    public final String getDvsnCd() {
        return this.dvsnCd;
    }

    public final String getExceptMacAddr() {
        return this.exceptMacAddr;
    }

    public final String getExceptProductId() {
        return this.exceptProductId;
    }

    public final String getModelId() {
        return this.modelId;
    }

    public final String getModelImageurl() {
        return this.modelImageurl;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductIdList() {
        return this.productIdList;
    }

    public final String getSetKey() {
        return this.setKey;
    }

    public final String getSetKeyVl() {
        return this.setKeyVl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dvsnCd);
        dest.writeString(setKey);
        dest.writeString(setKeyVl);
        dest.writeString(modelId);
        dest.writeString(productIdList);
        dest.writeString(modelImageurl);
        dest.writeString(productId);
        dest.writeString(countryCd);
        dest.writeString(exceptProductId);
        dest.writeString(exceptMacAddr);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public CommonSettingVO createFromParcel(Parcel source) {
            // Ten reads, evaluated left to right, land on dvsnCd through exceptMacAddr in
            // declaration order. The count must stay at ten to match writeToParcel.
            return new CommonSettingVO(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public CommonSettingVO[] newArray(int size) {
            return new CommonSettingVO[size];
        }
    };
}
