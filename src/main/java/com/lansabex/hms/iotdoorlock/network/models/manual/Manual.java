/*
 * Holds one manual entry for a device model: model and product ids, manual and image URLs, a flag
 * string and a registration string, all set once in the constructor and read back through getters.
 * Gson fills the fields from the annotated JSON keys. For Parcel transport, writeToParcel writes
 * the six strings, and Creator reads them back by position into the constructor. Reordering either
 * side, or the constructor parameters, would quietly move values into the wrong fields.
 */
package com.lansabex.hms.iotdoorlock.network.models.manual;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Manual implements Parcelable {

    @SerializedName("modelId")
    private final String modelId;
    @SerializedName("productId")
    private final String productId;
    @SerializedName("manualUrl")
    private final String manualUrl;
    @SerializedName("modelImageUrl")
    private final String modelImageUrl;
    @SerializedName("myDeviceYn")
    private final String myDeviceYn;
    @SerializedName("rgstDt")
    private final String rgstDt;

    public Manual(String modelId, String productId, String manualUrl, String modelImageUrl, String myDeviceYn, String rgstDt) {
        this.modelId = modelId;
        this.productId = productId;
        this.manualUrl = manualUrl;
        this.modelImageUrl = modelImageUrl;
        this.myDeviceYn = myDeviceYn;
        this.rgstDt = rgstDt;
    }

    public final String getManualUrl() {
        return manualUrl;
    }

    public final String getModelId() {
        return modelId;
    }

    public final String getModelImageUrl() {
        return modelImageUrl;
    }

    public final String getMyDeviceYn() {
        return myDeviceYn;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getRgstDt() {
        return rgstDt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(modelId);
        parcel.writeString(productId);
        parcel.writeString(manualUrl);
        parcel.writeString(modelImageUrl);
        parcel.writeString(myDeviceYn);
        parcel.writeString(rgstDt);
    }

    /**
     * Creator implements the raw Parcelable.Creator interface, so createFromParcel returns Object,
     * and typed callers such as createTypedArrayList rely on the raw type.
     */
    public static class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments from left to right, so each readString takes the next value
            // in the order writeToParcel wrote them: modelId, productId, manualUrl, modelImageUrl,
            // myDeviceYn, rgstDt.
            return new Manual(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public final Object[] newArray(int n) {
            // The array is typed Manual[] even though the return type is Object[], so callers can
            // cast it to Manual[].
            return new Manual[n];
        }
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final android.os.Parcelable.Creator CREATOR = new Manual.Creator();
}
