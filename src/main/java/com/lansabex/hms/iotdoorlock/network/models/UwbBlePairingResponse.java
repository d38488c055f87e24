/*
 * Response to UWB and BLE pairing, holding a result flag, message, error message and token that
 * Gson parses from the @SerializedName keys. It also has a mutable blePairing flag the app sets
 * after construction. The Parcel constructor reads result, message, errorMessage and nexsignToken
 * in the order writeToParcel writes them.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

/**
 * UWB, BLE 페어링 응답 데이터
 */
public final class UwbBlePairingResponse implements Parcelable {

    /**
     * This is the only mutable field, and it is not written to the parcel. An instance rebuilt by
     * CREATOR therefore holds false until setBlePairing is called.
     */
    private boolean blePairing;

    @SerializedName("result")
    private final Boolean result;

    @SerializedName("message")
    private final String message;

    @SerializedName("errorMessage")
    private final String errorMessage;

    @SerializedName("nexsignToken")
    private final String nexsignToken;

    public UwbBlePairingResponse(Boolean result, String message, String errorMessage, String nexsignToken) {
        this.result = result;
        this.message = message;
        this.errorMessage = errorMessage;
        this.nexsignToken = nexsignToken;
    }

    public UwbBlePairingResponse(Parcel in) {
        // result is boxed and read with readValue, so a null from the server survives the parcel
        // round trip instead of becoming false.
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        message = in.readString();
        errorMessage = in.readString();
        nexsignToken = in.readString();
    }

    public static final Creator<UwbBlePairingResponse> CREATOR = new Creator<UwbBlePairingResponse>() {
        @Override
        public UwbBlePairingResponse createFromParcel(Parcel in) {
            return new UwbBlePairingResponse(in);
        }

        @Override
        public UwbBlePairingResponse[] newArray(int size) {
            return new UwbBlePairingResponse[size];
        }
    };

    public Boolean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        // Passes the stored text and the localized error_occurred string to
        // CommonUtil.toStringOrDefault. The resource is read through
        // SmartDoorApplication.globalApplicationContext on every call, so that context must be set
        // before this getter runs.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
    }

    public String getNexsignToken() {
        return nexsignToken;
    }

    public boolean isBlePairing() {
        return this.blePairing;
    }

    public void setBlePairing(boolean blePairing) {
        this.blePairing = blePairing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(result);
        parcel.writeString(message);
        parcel.writeString(errorMessage);
        parcel.writeString(nexsignToken);
    }
}
