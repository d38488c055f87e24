/*
 * Describes a device model by id, a product id list held as one string, and an image URL, for Gson
 * JSON mapping and Parcel transfer. DeviceModelResponse parcels whole lists of it through CREATOR.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class DeviceModel implements Parcelable {
    public DeviceModel(String modelId, String productIdList, String modelImageUrl) {
        this.modelId = modelId;
        this.productIdList = productIdList;
        this.modelImageUrl = modelImageUrl;
    }

    public final String getModelId() {
        return modelId;
    }

    public final String getProductIdList() {
        return productIdList;
    }

    public final String getModelImageUrl() {
        return modelImageUrl;
    }

    @SerializedName("modelId")
    private final String modelId;
    /**
     * productIdList is held as one String; this class does not parse it.
     */
    @SerializedName("productIdList")
    private final String productIdList;
    @SerializedName("modelImageUrl")
    private final String modelImageUrl;

    /**
     * DeviceModelResponse refers to this directly for createTypedArrayList, so it must stay static
     * and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.modelId);
        parcel.writeString(this.productIdList);
        parcel.writeString(this.modelImageUrl);
    }

    public static class Creator implements Parcelable.Creator<DeviceModel> {
        @Override
        public DeviceModel createFromParcel(Parcel parcel) {
            // Reads modelId, productIdList and modelImageUrl in the order writeToParcel wrote
            // them.
            return new DeviceModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public DeviceModel[] newArray(int size) {
            return new DeviceModel[size];
        }
    }
}
