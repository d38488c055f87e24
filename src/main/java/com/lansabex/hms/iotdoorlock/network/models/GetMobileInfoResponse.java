/*
 * Carries mobile device details as a MobileVO, together with a success flag and message texts.
 * Gson fills the fields from their JSON keys. The Parcel constructor and writeToParcel both keep
 * the order result, message, mobileVO, errorMessage.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.MobileVO;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class GetMobileInfoResponse implements Parcelable {

  public static final Parcelable.Creator<GetMobileInfoResponse> CREATOR = new Parcelable.Creator<GetMobileInfoResponse>() {
    @Override
    public GetMobileInfoResponse createFromParcel(Parcel in) {
      return new GetMobileInfoResponse(in);
    }

    @Override
    public GetMobileInfoResponse[] newArray(int size) {
      return new GetMobileInfoResponse[size];
    }
  };

  @SerializedName("result")
  private final boolean result;
  @SerializedName("message")
  private final String message;
  @SerializedName("mobileVO")
  private final MobileVO mobileVO;
  @SerializedName("errorMessage")
  private final String errorMessage;

  public GetMobileInfoResponse(Parcel in) {
    // A non-zero byte means true. The writer emits 1 for true and 0 for false.
    result = in.readByte() != 0;
    message = in.readString();
    // Resolves MobileVO through its own class loader. A null written by writeParcelable comes back
    // as null, so getMobileVO may return null.
    mobileVO = in.readParcelable(MobileVO.class.getClassLoader());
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

  public MobileVO getMobileVO() {
    return mobileVO;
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
    dest.writeString(message);
    // The nested object sits between message and errorMessage. Moving it here also means moving
    // the readParcelable call in the constructor.
    dest.writeParcelable(mobileVO, flags);
    dest.writeString(errorMessage);
  }
}
