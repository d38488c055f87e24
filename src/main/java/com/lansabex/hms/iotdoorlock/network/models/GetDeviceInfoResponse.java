/*
 * Holds the server's device-info reply: a success flag, a DeviceVO, a MemberDeviceVO and two text
 * fields. Gson builds the nested objects from their JSON keys. For Parcels, both nested objects go
 * through writeParcelable, which records their class, and are read back with their own class
 * loaders. Both nested types must therefore be Parcelable.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class GetDeviceInfoResponse implements Parcelable {
  public static final Parcelable.Creator<GetDeviceInfoResponse> CREATOR = new Parcelable.Creator<GetDeviceInfoResponse>() {
    @Override
    public GetDeviceInfoResponse createFromParcel(Parcel in) {
      return new GetDeviceInfoResponse(in);
    }

    @Override
    public GetDeviceInfoResponse[] newArray(int size) {
      return new GetDeviceInfoResponse[size];
    }
  };

  @SerializedName("result")
  private final boolean result;
  @SerializedName("deviceVO")
  private final DeviceVO deviceVO;
  @SerializedName("memberDeviceVO")
  private final MemberDeviceVO memberDeviceVO;
  @SerializedName("message")
  private final String message;
  @SerializedName("errorMessage")
  private final String errorMessage;

  public GetDeviceInfoResponse(Parcel in) {
    result = in.readByte() != 0;
    // The class loader lets Android resolve the app's DeviceVO class, and a null written by
    // writeParcelable reads back as null. The read order must stay result, deviceVO,
    // memberDeviceVO, message, errorMessage.
    deviceVO = in.readParcelable(DeviceVO.class.getClassLoader());
    memberDeviceVO = in.readParcelable(MemberDeviceVO.class.getClassLoader());
    message = in.readString();
    errorMessage = in.readString();
  }

  public DeviceVO getDeviceVO() {
    return deviceVO;
  }

  /**
   * Falls back to the localized error_occurred text through CommonUtil.toStringOrDefault. That
   * text is looked up every call, even when errorMessage is set.
   */
  public String getErrorMessage() {
    return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
  }

  public MemberDeviceVO getMemberDeviceVO() {
    return memberDeviceVO;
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
    dest.writeByte((byte) (result ? 1 : 0));
    // The flags are passed on so the nested objects are written under the same context as this
    // one.
    dest.writeParcelable(deviceVO, flags);
    dest.writeParcelable(memberDeviceVO, flags);
    dest.writeString(message);
    dest.writeString(errorMessage);
  }
}
