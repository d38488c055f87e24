/*
 * Combines three reply fields decoded from JSON through @SerializedName (result, message,
 * errorMessage) with four mutable fields: updateValueType, key, valueBool and valueInt. The reply
 * fields are final and have no setters. The other four have setters, so code can fill them in
 * after the object exists. writeToParcel and the Parcel constructor handle all seven fields in one
 * fixed order and use writeValue and readValue for the boxed types so that nulls survive the round
 * trip.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.SmartDoorApplication;
import com.google.gson.annotations.SerializedName;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

/**
 * 기본설정 업데이트
 * */
public final class UpdateDoorLockSettingResponse implements Parcelable
{
    @Nullable
    @SerializedName("result")
    private final Boolean result;
    @Nullable
    @SerializedName("message")
    private final String message;
    @Nullable
    @SerializedName("errorMessage")
    private final String errorMessage;
    private Integer updateValueType;

    private String key;
    private Boolean valueBool;
    private Integer valueInt;

    /**
     * The only constructor reads the seven fields in the order writeToParcel writes them and uses
     * readValue for each boxed type, so any of them can come back null.
     */
    public UpdateDoorLockSettingResponse(Parcel in) {
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        message = in.readString();
        errorMessage = in.readString();
        updateValueType = (Integer) in.readValue(Integer.class.getClassLoader());
        key = in.readString();
        valueBool = (Boolean) in.readValue(Boolean.class.getClassLoader());
        valueInt = (Integer) in.readValue(Integer.class.getClassLoader());
    }
    
    /**
     * Android finds this Creator by the field name CREATOR, and it delegates to the Parcel
     * constructor.
     */
    public static final Creator<UpdateDoorLockSettingResponse> CREATOR = new Creator<UpdateDoorLockSettingResponse>() {
        @Override
        public UpdateDoorLockSettingResponse createFromParcel(Parcel in) {
            return new UpdateDoorLockSettingResponse(in);
        }

        @Override
        public UpdateDoorLockSettingResponse[] newArray(int size) {
            return new UpdateDoorLockSettingResponse[size];
        }
    };

    @Nullable
    public Boolean getResult() { return result; }

    @Nullable
    public String getMessage() { return message; }

    @NonNull
    public String getErrorMessage()
    {
        // Hands CommonUtil.toStringOrDefault the localized error_occurred text as the default, so
        // SmartDoorApplication.globalApplicationContext must be set first.
        return CommonUtil.toStringOrDefault(this.errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
    }

    public Integer getUpdateValueType() {
        return updateValueType;
    }

    public void setUpdateValueType(Integer updateValueType) {
        this.updateValueType = updateValueType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Boolean getValueBool() {
        return valueBool;
    }

    public void setValueBool(Boolean valueBool) {
        this.valueBool = valueBool;
    }

    public Integer getValueInt() {
        return valueInt;
    }

    public void setValueInt(Integer valueInt) {
        this.valueInt = valueInt;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeValue(result);
        parcel.writeString(message);
        parcel.writeString(errorMessage);
        // writeValue writes a null marker for any of these that was never set, so an unset
        // valueInt, for example, reads back as null rather than 0.
        parcel.writeValue(updateValueType);
        parcel.writeString(key);
        parcel.writeValue(valueBool);
        parcel.writeValue(valueInt);
    }
}
