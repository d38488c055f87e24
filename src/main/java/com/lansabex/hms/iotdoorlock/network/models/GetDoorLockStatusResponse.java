/*
 * Carries a door lock's current status as a DoorlockStatusVO, together with a success flag and
 * message texts. Gson fills all four fields from their JSON keys. The Parcel constructor and
 * writeToParcel move them as a byte, a nested Parcelable and two strings, in one matching order.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockStatusVO;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class GetDoorLockStatusResponse implements Parcelable {

  public static final Parcelable.Creator<GetDoorLockStatusResponse> CREATOR = new Parcelable.Creator<GetDoorLockStatusResponse>() {
    @Override
    public GetDoorLockStatusResponse createFromParcel(Parcel in) {
      return new GetDoorLockStatusResponse(in);
    }

    @Override
    public GetDoorLockStatusResponse[] newArray(int size) {
      return new GetDoorLockStatusResponse[size];
    }
  };

  @SerializedName("result")
  private final boolean result;
  @SerializedName("doorlockStatusVO")
  private final DoorlockStatusVO doorlockStatusVO;
  @SerializedName("message")
  private final String message;
  @SerializedName("errorMessage")
  private final String errorMessage;

  public GetDoorLockStatusResponse(Parcel in) {
    result = in.readByte() != 0;
    // Uses DoorlockStatusVO's class loader so the app class can be found. The status reads back as
    // null if null was written.
    doorlockStatusVO = in.readParcelable(DoorlockStatusVO.class.getClassLoader());
    message = in.readString();
    errorMessage = in.readString();
  }

  /**
   * Can be null, for example when the JSON omitted doorlockStatusVO, so callers need to check it
   * before use.
   */
  public DoorlockStatusVO getDoorlockStatusVO() {
    return doorlockStatusVO;
  }

  public String getErrorMessage() {
    // Uses the localized error_occurred text as the default passed to
    // CommonUtil.toStringOrDefault. That text is resolved on every call.
    return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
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
    // Writes result as 1 or 0, and reading treats any non-zero byte as true. Both sides must keep
    // the order result, status, message, errorMessage.
    dest.writeByte((byte) (result ? 1 : 0));
    dest.writeParcelable(doorlockStatusVO, flags);
    dest.writeString(message);
    dest.writeString(errorMessage);
  }
}
