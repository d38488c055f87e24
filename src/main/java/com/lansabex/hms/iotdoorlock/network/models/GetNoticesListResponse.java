/*
 * Holds a list of notices, each a NoticeList item, returned by the server with a success flag and
 * message texts. Gson fills the list from the JSON array. Parcel transfer writes the list with
 * writeTypedList between message and errorMessage, and reads it back through NoticeList.CREATOR.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.NoticeList;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class GetNoticesListResponse implements Parcelable {

  public static final Parcelable.Creator<GetNoticesListResponse> CREATOR = new Parcelable.Creator<GetNoticesListResponse>() {
    @Override
    public GetNoticesListResponse createFromParcel(Parcel in) {
      return new GetNoticesListResponse(in);
    }

    @Override
    public GetNoticesListResponse[] newArray(int size) {
      return new GetNoticesListResponse[size];
    }
  };

  @SerializedName("result")
  private final boolean result;
  @SerializedName("message")
  private final String message;
  @SerializedName("noticeList")
  private final ArrayList<NoticeList> noticeList;
  @SerializedName("errorMessage")
  private final String errorMessage;

  public GetNoticesListResponse(Parcel in) {
    result = in.readByte() != 0;
    message = in.readString();
    // Reads the element count, then builds each entry with NoticeList.CREATOR. A count of -1 gives
    // null and 0 gives an empty list. For example, a count of 4 reads four notices before
    // errorMessage.
    noticeList = in.createTypedArrayList(NoticeList.CREATOR);
    errorMessage = in.readString();
  }

  /**
   * Passes errorMessage to CommonUtil.toStringOrDefault with the localized error_occurred text as
   * the default. That text is resolved on every call.
   */
  public String getErrorMessage() {
    return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
  }

  public String getMessage() {
    return message;
  }

  /**
   * Returns the stored list itself, so the caller's edits change this response.
   */
  public ArrayList<NoticeList> getNoticeList() {
    return noticeList;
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
    // writeTypedList writes the count and then each notice, or -1 for null. This must stay between
    // the two strings to match the constructor.
    dest.writeTypedList(noticeList);
    dest.writeString(errorMessage);
  }
}
