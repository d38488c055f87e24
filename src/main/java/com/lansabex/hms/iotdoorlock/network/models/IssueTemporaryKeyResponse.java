/*
 * Holds a reply made of a result flag, two message strings and an invite id, and passes it between
 * components as a Parcelable. The only constructor reads a Parcel in the order writeToParcel
 * writes it.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class IssueTemporaryKeyResponse implements Parcelable {
    @SerializedName("result")
    private final boolean result;
    @SerializedName("message")
    private final String message;
    @SerializedName("inviteId")
    private final String inviteId;
    @SerializedName("errorMessage")
    private final String errorMessage;

    public static final Parcelable.Creator<IssueTemporaryKeyResponse> CREATOR = new Parcelable.Creator<IssueTemporaryKeyResponse>() {
        @Override
        public IssueTemporaryKeyResponse createFromParcel(Parcel parcel) {
            return new IssueTemporaryKeyResponse(parcel);
        }

        public IssueTemporaryKeyResponse[] newArray(int size) {
            return new IssueTemporaryKeyResponse[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public IssueTemporaryKeyResponse(Parcel parcel) {
        // result is a primitive, so it travels as one byte. writeToParcel puts 1 for true and 0
        // for false, and any nonzero byte reads back as true. As a primitive it cannot be null, so
        // a JSON reply without the key leaves it false.
        this.result = parcel.readByte() != 0;
        this.message = parcel.readString();
        this.inviteId = parcel.readString();
        this.errorMessage = parcel.readString();
    }

    public String getErrorMessage() {
        // Passes the stored errorMessage and the localized error_occurred text to
        // CommonUtil.toStringOrDefault. The resource is looked up on every call, which needs
        // SmartDoorApplication.instance to be set.
        return CommonUtil.toStringOrDefault(this.errorMessage, SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public String getInviteId() {
        return this.inviteId;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean getResult() {
        return this.result;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(this.result ? (byte) 1 : (byte) 0);
        parcel.writeString(this.message);
        parcel.writeString(this.inviteId);
        parcel.writeString(this.errorMessage);
    }
}
