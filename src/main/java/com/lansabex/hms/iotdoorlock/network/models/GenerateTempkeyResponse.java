/*
 * Wraps the server's reply to a temporary-key request: a success flag, a message, the issued
 * tempKey string and an error text. Gson fills the fields by their JSON keys. The Parcel
 * constructor and writeToParcel move them as one byte followed by three strings, in a single fixed
 * order.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class GenerateTempkeyResponse implements Parcelable {

  public static final Parcelable.Creator<GenerateTempkeyResponse> CREATOR = new Parcelable.Creator<GenerateTempkeyResponse>() {
    @Override
    public GenerateTempkeyResponse createFromParcel(Parcel in) {
      return new GenerateTempkeyResponse(in);
    }

    @Override
    public GenerateTempkeyResponse[] newArray(int size) {
      return new GenerateTempkeyResponse[size];
    }
  };

  @SerializedName("result")
  private final boolean result;
  @SerializedName("message")
  private final String message;
  @SerializedName("tempKey")
  private final String tempKey;
  @SerializedName("errorMessage")
  private final String errorMessage;

  public GenerateTempkeyResponse(Parcel in) {
    // Reads in the order result, message, tempKey, errorMessage, which mirrors writeToParcel.
    // Swapping two readString calls would quietly put the key into the message field.
    result = in.readByte() != 0;
    message = in.readString();
    tempKey = in.readString();
    errorMessage = in.readString();
  }

  /**
   * Uses the localized error_occurred text as the default passed to CommonUtil.toStringOrDefault.
   * That text is resolved through the global application context on each call.
   */
  public String getErrorMessage() {
    return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
  }

  public String getMessage() {
    return message;
  }

  public boolean getResult() {
    return result;
  }

  public String getTempKey() {
    return tempKey;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes true as byte 1 and false as 0. The constructor treats any non-zero byte as true.
    dest.writeByte((byte) (result ? 1 : 0));
    dest.writeString(message);
    dest.writeString(tempKey);
    dest.writeString(errorMessage);
  }
}
