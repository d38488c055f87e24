/*
 * Immutable record of ten strings that Gson fills from each JSON object in the selectSvrUrl list
 * of GetInformationResponse, and that can travel in a Parcel. It holds no logic: the getters only
 * return stored values. The write side and the read side agree only by position, ten strings in
 * constructor order. Unlike the request classes beside it, it does not extend CommonUpdateVO.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CommonSettingVO implements Parcelable {

    @SerializedName("dvsnCd")
    private final String dvsnCd;

    @SerializedName("setKey")
    private final String setKey;

    @SerializedName("setKeyVl")
    private final String setKeyVl;

    @SerializedName("modelId")
    private final String modelId;

    /**
     * Held as one String under the key productIdList. Nothing here splits it into separate ids, so
     * any list format is left to the code that reads it.
     */
    @SerializedName("productIdList")
    private final String productIdList;

    @SerializedName("modelImageurl")
    private final String modelImageurl;

    @SerializedName("productId")
    private final String productId;

    @SerializedName("countryCd")
    private final String countryCd;

    @SerializedName("exceptProductId")
    private final String exceptProductId;

    @SerializedName("exceptMacAddr")
    private final String exceptMacAddr;

    /**
     * The parameter order defines the parcel layout, because CREATOR passes ten reads into this
     * constructor by position.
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
        // Written first to last in constructor order. For example, swapping setKey and setKeyVl
        // here but not in the constructor would exchange the key and value in every restored
        // object.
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
            // Exactly ten reads to match the ten writes, consumed left to right as Java evaluates
            // arguments. createTypedArrayList in GetInformationResponse calls this once per list
            // element, so a miscount would also shift every later element.
            return new CommonSettingVO(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public CommonSettingVO[] newArray(int size) {
            return new CommonSettingVO[size];
        }
    };
}
