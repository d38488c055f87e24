/*
 * Holds the server's reply to a user-ID lookup: a success flag, a message, the found loginId and
 * an error text. Gson fills the fields from the JSON keys named in @SerializedName. The Parcelable
 * methods let the object cross Android Parcels, and writeToParcel and the Parcel constructor share
 * one fixed field order.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class FindUserIdResponse implements Parcelable {

  /**
   * Android looks this field up by name when it rebuilds the object from a Parcel, and it forwards
   * to the Parcel constructor.
   */
  public static final Parcelable.Creator<FindUserIdResponse> CREATOR = new Parcelable.Creator<FindUserIdResponse>() {
    @Override
    public FindUserIdResponse createFromParcel(Parcel in) {
      return new FindUserIdResponse(in);
    }

    @Override
    public FindUserIdResponse[] newArray(int size) {
      return new FindUserIdResponse[size];
    }
  };

  @SerializedName("result")
  private final boolean result;
  @SerializedName("message")
  private final String message;
  @SerializedName("loginId")
  private final String loginId;
  @SerializedName("errorMessage")
  private final String errorMessage;

  /**
   * Reads fields in the order writeToParcel writes them: result, message, loginId, errorMessage. A
   * change to one order must be made in the other. Any non-zero byte reads as true.
   */
  public FindUserIdResponse(Parcel in) {
    result = in.readByte() != 0;
    message = in.readString();
    loginId = in.readString();
    errorMessage = in.readString();
  }

  /**
   * Passes errorMessage to CommonUtil.toStringOrDefault with the localized error_occurred text as
   * the default. That text is fetched on every call, so
   * SmartDoorApplication.globalApplicationContext must already be set.
   */
  public String getErrorMessage() {
    return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
  }

  public String getLoginId() {
    return loginId;
  }

  public String getMessage() {
    return message;
  }

  public boolean getResult() {
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Stores the boolean as one byte: 1 for true, 0 for false.
    dest.writeByte((byte) (result ? 1 : 0));
    dest.writeString(message);
    dest.writeString(loginId);
    dest.writeString(errorMessage);
  }
}
