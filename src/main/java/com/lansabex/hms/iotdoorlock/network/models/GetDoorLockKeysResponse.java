/*
 * Holds the list of door-lock PINs the server returns, along with a success flag and message
 * texts. Gson fills pinInfos from the JSON array. Across Parcels the list is written with
 * writeTypedList and rebuilt through PinInfo.CREATOR, so no class name is stored for each element.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class GetDoorLockKeysResponse implements Parcelable {

  public static final Parcelable.Creator<GetDoorLockKeysResponse> CREATOR = new Parcelable.Creator<GetDoorLockKeysResponse>() {
    @Override
    public GetDoorLockKeysResponse createFromParcel(Parcel in) {
      return new GetDoorLockKeysResponse(in);
    }

    @Override
    public GetDoorLockKeysResponse[] newArray(int size) {
      return new GetDoorLockKeysResponse[size];
    }
  };

  @SerializedName("result")
  private final boolean result;
  @SerializedName("pinInfos")
  private final ArrayList<PinInfo> pinInfos;
  @SerializedName("message")
  private final String message;
  @SerializedName("errorMessage")
  private final String errorMessage;

  public GetDoorLockKeysResponse(Parcel in) {
    result = in.readByte() != 0;
    // Reads the length written by writeTypedList, then calls PinInfo.CREATOR for each entry. A
    // null list was written as length -1 and comes back null. An empty list comes back empty. For
    // example, two PINs are stored as the count 2 followed by the two entries, and message is read
    // after them.
    pinInfos = in.createTypedArrayList(PinInfo.CREATOR);
    message = in.readString();
    errorMessage = in.readString();
  }

  /**
   * Uses the localized error_occurred text as the default passed to CommonUtil.toStringOrDefault.
   * The global application context must be set before this is called.
   */
  public String getErrorMessage() {
    return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
  }

  public String getMessage() {
    return message;
  }

  /**
   * Returns the stored list itself, so any change the caller makes shows up in this response.
   */
  public ArrayList<PinInfo> getPinInfos() {
    return pinInfos;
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
    dest.writeByte((byte) (result ? 1 : 0));
    dest.writeTypedList(pinInfos);
    dest.writeString(message);
    dest.writeString(errorMessage);
  }
}
