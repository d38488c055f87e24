/*
 * Carries the menu structure the server sends as a single MenuTree object, plus a success flag and
 * message texts. Gson fills the fields by their JSON keys. Parcel transfer writes result, message,
 * menuTree and errorMessage in that order, and the nested tree goes through writeParcelable.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.MenuTree;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class GetMenuTreeResponse implements Parcelable {

  public static final Parcelable.Creator<GetMenuTreeResponse> CREATOR = new Parcelable.Creator<GetMenuTreeResponse>() {
    @Override
    public GetMenuTreeResponse createFromParcel(Parcel in) {
      return new GetMenuTreeResponse(in);
    }

    @Override
    public GetMenuTreeResponse[] newArray(int size) {
      return new GetMenuTreeResponse[size];
    }
  };

  @SerializedName("result")
  private final boolean result;
  @SerializedName("message")
  private final String message;
  @SerializedName("menuTree")
  private final MenuTree menuTree;
  @SerializedName("errorMessage")
  private final String errorMessage;

  public GetMenuTreeResponse(Parcel in) {
    result = in.readByte() != 0;
    message = in.readString();
    // MenuTree must be Parcelable. Its class loader lets readParcelable find the class, and a tree
    // written as null reads back as null.
    menuTree = in.readParcelable(MenuTree.class.getClassLoader());
    errorMessage = in.readString();
  }

  /**
   * Falls back to the localized error_occurred text through CommonUtil.toStringOrDefault. That
   * text is fetched on each call.
   */
  public String getErrorMessage() {
    return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
  }

  public MenuTree getMenuTree() {
    return menuTree;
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
    dest.writeString(message);
    // The flags are passed on so the nested tree is written under the same context.
    dest.writeParcelable(menuTree, flags);
    dest.writeString(errorMessage);
  }
}
