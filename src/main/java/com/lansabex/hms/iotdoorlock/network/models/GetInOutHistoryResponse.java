/*
 * Holds entry and exit history records from the server as InOutHistoryResultVO items, with a
 * success flag, messages and a zoneRegionId string. Gson maps all five fields by their JSON keys.
 * In a Parcel the typed list sits between message and errorMessage, zoneRegionId comes last, and
 * the constructor reads in exactly that order.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InOutHistoryResultVO;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class GetInOutHistoryResponse implements Parcelable {

  public static final Parcelable.Creator<GetInOutHistoryResponse> CREATOR = new Parcelable.Creator<GetInOutHistoryResponse>() {
    @Override
    public GetInOutHistoryResponse createFromParcel(Parcel in) {
      return new GetInOutHistoryResponse(in);
    }

    @Override
    public GetInOutHistoryResponse[] newArray(int size) {
      return new GetInOutHistoryResponse[size];
    }
  };

  @SerializedName("result")
  private final boolean result;
  @SerializedName("message")
  private final String message;
  @SerializedName("historyVOList")
  private final ArrayList<InOutHistoryResultVO> historyVOList;
  @SerializedName("errorMessage")
  private final String errorMessage;
  @SerializedName("zoneRegionId")
  private final String zoneRegionId;

  public GetInOutHistoryResponse(Parcel in) {
    result = in.readByte() != 0;
    message = in.readString();
    // Rebuilds the history list through InOutHistoryResultVO.CREATOR. A length of -1, written for
    // a null list, gives null, and a length of 0 gives an empty list. If three records were
    // written, the length 3 is read and then three entries, which leaves errorMessage as the next
    // string.
    historyVOList = in.createTypedArrayList(InOutHistoryResultVO.CREATOR);
    errorMessage = in.readString();
    zoneRegionId = in.readString();
  }

  /**
   * Passes errorMessage to CommonUtil.toStringOrDefault with the localized error_occurred text as
   * the default. The lookup needs the global application context.
   */
  public String getErrorMessage() {
    return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
  }

  /**
   * Returns the stored list itself, not a copy.
   */
  public ArrayList<InOutHistoryResultVO> getHistoryVOList() {
    return historyVOList;
  }

  public String getMessage() {
    return message;
  }

  public boolean getResult() {
    return result;
  }

  public String getZoneRegionId() {
    return zoneRegionId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (result ? 1 : 0));
    dest.writeString(message);
    dest.writeTypedList(historyVOList);
    dest.writeString(errorMessage);
    // zoneRegionId is written last. A new field must be added at the same position here and in the
    // Parcel constructor.
    dest.writeString(zoneRegionId);
  }
}
