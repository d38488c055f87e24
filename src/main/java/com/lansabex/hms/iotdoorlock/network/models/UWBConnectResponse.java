/*
 * Holds a reply decoded from JSON in which every field may be null: a result flag, message and
 * errorMessage, instanceUid and imei, two flag strings, a pin count string and a list of PinInfo,
 * each mapped by @SerializedName. The Parcel constructor and writeToParcel mirror each other field
 * by field. result travels through writeValue and readValue so that a null survives, and pinInfos
 * travels as a typed list. getErrorMessage is the only getter that changes what it returns,
 * substituting a localized default.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.SmartDoorApplication;
import com.google.gson.annotations.SerializedName;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;

public final class UWBConnectResponse implements Parcelable {
    @Nullable
    @SerializedName("result")
    private final Boolean result;

    @Nullable
    @SerializedName("message")
    private final String message;

    @Nullable
    @SerializedName("errorMessage")
    private final String errorMessage;

    @Nullable
    @SerializedName("instanceUid")
    private final String instanceUid;

    @Nullable
    @SerializedName("imei")
    private final String imei;

    @Nullable
    @SerializedName("uwbAgreeYn")
    private final String uwbAgreeYn;

    @Nullable
    @SerializedName("pinRegisterYn")
    private final String pinRegisterYn;

    /**
     * The count is kept as a string separate from pinInfos, and nothing here checks that it
     * matches the list's size.
     */
    @Nullable
    @SerializedName("pinInfoCnt")
    private final String pinInfoCnt;

    /**
     * PinInfo elements must be Parcelable, because the list is written with writeTypedList and
     * rebuilt through PinInfo.CREATOR.
     */
    @Nullable
    @SerializedName("pinInfos")
    private final ArrayList<PinInfo> pinInfos;

    /**
     * Stores every argument as given, and any of them may be null.
     */
    public UWBConnectResponse(@Nullable Boolean result, @Nullable String message, @Nullable String errorMessage, @Nullable String instanceUid, @Nullable String imei, @Nullable String uwbAgreeYn, @Nullable String pinRegisterYn, @Nullable String pinInfoCnt, @Nullable ArrayList<PinInfo> pinInfos) {
        super();
        this.result = result;
        this.message = message;
        this.errorMessage = errorMessage;
        this.instanceUid = instanceUid;
        this.imei = imei;
        this.uwbAgreeYn = uwbAgreeYn;
        this.pinRegisterYn = pinRegisterYn;
        this.pinInfoCnt = pinInfoCnt;
        this.pinInfos = pinInfos;
    }

    public UWBConnectResponse(Parcel in) {
        // readValue with Boolean's class loader reads back exactly what writeValue wrote,
        // including null, so result is not forced to true or false.
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        message = in.readString();
        errorMessage = in.readString();
        instanceUid = in.readString();
        imei = in.readString();
        uwbAgreeYn = in.readString();
        pinRegisterYn = in.readString();
        pinInfoCnt = in.readString();
        // Read last because writeToParcel writes pinInfos last; moving only one of the two calls
        // would shift every read that follows.
        pinInfos = in.createTypedArrayList(PinInfo.CREATOR);
    }

    /**
     * Android finds this typed Creator by the field name CREATOR, and it delegates to the Parcel
     * constructor.
     */
    public static final Creator<UWBConnectResponse> CREATOR = new Creator<UWBConnectResponse>() {
        @Override
        public UWBConnectResponse createFromParcel(Parcel in) {
            return new UWBConnectResponse(in);
        }

        @Override
        public UWBConnectResponse[] newArray(int size) {
            return new UWBConnectResponse[size];
        }
    };

    @Nullable
    public Boolean getResult() {
        return result;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @NonNull
    public String getErrorMessage() {
        // Hands CommonUtil.toStringOrDefault the localized error_occurred text as the default, so
        // SmartDoorApplication.globalApplicationContext must be set first.
        return CommonUtil.toStringOrDefault(this.errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
    }

    @Nullable
    public String getInstanceUid() {
        return instanceUid;
    }

    @Nullable
    public String getImei() {
        return imei;
    }

    @Nullable
    public String getUwbAgreeYn() { return uwbAgreeYn; }

    @Nullable
    public String getPinRegisterYn() { return pinRegisterYn; }

    @Nullable
    public String getPinInfoCnt() {
        return pinInfoCnt;
    }

    /**
     * Returns the stored list itself rather than a copy, or null if the reply had none.
     */
    @Nullable
    public ArrayList<PinInfo> getPinInfos() {
        return pinInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // writeValue stores a type tag with the value, so a null Boolean is written and later read
        // back as null.
        parcel.writeValue(result);
        parcel.writeString(message);
        parcel.writeString(errorMessage);
        parcel.writeString(instanceUid);
        parcel.writeString(imei);
        parcel.writeString(uwbAgreeYn);
        parcel.writeString(pinRegisterYn);
        parcel.writeString(pinInfoCnt);
        parcel.writeTypedList(pinInfos);
    }
}
