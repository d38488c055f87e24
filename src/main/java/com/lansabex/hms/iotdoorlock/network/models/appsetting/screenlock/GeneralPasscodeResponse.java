/*
 * Carries a passcode reply made of result, answer, scrLockNum, message and errorMessage, filled by
 * Gson through @SerializedName and moved between Android components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. answer is the only
 * field that can change after construction, through setAnswer.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class GeneralPasscodeResponse implements Parcelable {

  @SerializedName("result")
  private final Boolean result;

  @SerializedName("answer")
  private Boolean answer;

  @SerializedName("scrLockNum")
  private final String scrLockNum;

  @SerializedName("message")
  private final String message;

  @SerializedName("errorMessage")
  private final String errorMessage;

  public static final Parcelable.Creator<GeneralPasscodeResponse> CREATOR = new Parcelable.Creator<GeneralPasscodeResponse>() {
    @Override
    public GeneralPasscodeResponse createFromParcel(Parcel in) {
      return new GeneralPasscodeResponse(in);
    }

    @Override
    public GeneralPasscodeResponse[] newArray(int size) {
      return new GeneralPasscodeResponse[size];
    }
  };

  public GeneralPasscodeResponse(Parcel in) {
    // readValue pairs with writeValue, which records a type tag, so a null Boolean comes back as
    // null rather than false.
    result = (Boolean) in.readValue(Boolean.class.getClassLoader());
    answer = (Boolean) in.readValue(Boolean.class.getClassLoader());
    scrLockNum = in.readString();
    message = in.readString();
    errorMessage = in.readString();
  }

  public GeneralPasscodeResponse(Boolean result, Boolean answer, String scrLockNum, String message, String errorMessage) {
    this.result = result;
    this.answer = answer;
    this.scrLockNum = scrLockNum;
    this.message = message;
    this.errorMessage = errorMessage;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public Boolean getAnswer() {
    return this.answer;
  }

  /**
   * Looks up R.string.error_occurred on every call, even when errorMessage is set, so
   * SmartDoorApplication.globalApplicationContext must already be non-null; both strings go to
   * CommonUtil.toStringOrDefault, whose result is returned.
   */
  public String getErrorMessage() {
    return CommonUtil.toStringOrDefault(this.errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
  }

  public String getMessage() {
    return this.message;
  }

  public Boolean getResult() {
    return this.result;
  }

  public String getScrLockNum() {
    return this.scrLockNum;
  }

  public void setAnswer(Boolean answer) {
    this.answer = answer;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Order result, answer, scrLockNum, message, errorMessage must match the Parcel constructor;
    // the Booleans use writeValue so null stays distinct from false.
    parcel.writeValue(result);
    parcel.writeValue(answer);
    parcel.writeString(scrLockNum);
    parcel.writeString(message);
    parcel.writeString(errorMessage);
  }
}
