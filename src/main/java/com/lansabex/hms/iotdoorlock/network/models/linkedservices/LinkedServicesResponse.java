/*
 * Holds a server answer made of a result flag, lists of OauthClientVO and ConnectVO entries, and
 * two messages, and can travel inside an Android Parcel. The Parcel constructor reads the five
 * values in the order writeToParcel writes them: result, the two typed lists, then message and
 * errorMessage.
 */
package com.lansabex.hms.iotdoorlock.network.models.linkedservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class LinkedServicesResponse implements Parcelable {

    @SerializedName("result")
    private final Boolean result;

    @SerializedName("oauthClientVOList")
    private final ArrayList<OauthClientVO> oauthClientVOList;

    @SerializedName("connectVOList")
    private ArrayList<ConnectVO> connectVOList;

    @SerializedName("message")
    private final String message;

    @SerializedName("errorMessage")
    private final String errorMessage;

    public LinkedServicesResponse(Parcel parcel) {
        // readValue with the Boolean class loader restores whatever writeValue stored, including
        // null. result may therefore be null, and unboxing it without a check throws.
        this.result = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        // A list that writeTypedList wrote as null comes back null here, not as an empty list.
        this.oauthClientVOList = parcel.createTypedArrayList(OauthClientVO.CREATOR);
        this.connectVOList = parcel.createTypedArrayList(ConnectVO.CREATOR);
        this.message = parcel.readString();
        this.errorMessage = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<ConnectVO> getConnectVOList() {
        return this.connectVOList;
    }

    public String getErrorMessage() {
        // The fallback string is looked up through SmartDoorApplication.instance on every call,
        // even when errorMessage is set, because Java evaluates both arguments before
        // CommonUtil.toStringOrDefault runs.
        return CommonUtil.toStringOrDefault(this.errorMessage,
                SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<OauthClientVO> getOauthClientVOList() {
        return this.oauthClientVOList;
    }

    public Boolean getResult() {
        return this.result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.result);
        dest.writeTypedList(this.oauthClientVOList);
        dest.writeTypedList(this.connectVOList);
        dest.writeString(this.message);
        dest.writeString(this.errorMessage);
    }

    public static final Parcelable.Creator<LinkedServicesResponse> CREATOR = new Parcelable.Creator<LinkedServicesResponse>() {
        @Override
        public LinkedServicesResponse createFromParcel(Parcel source) {
            return new LinkedServicesResponse(source);
        }

        @Override
        public LinkedServicesResponse[] newArray(int size) {
            return new LinkedServicesResponse[size];
        }
    };
}
