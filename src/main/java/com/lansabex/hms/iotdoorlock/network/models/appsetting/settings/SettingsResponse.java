/*
 * Bundles a settings reply: a result flag, message and errorMessage, and four nested Parcelable
 * sections for app, terms, member and doorlocks. Gson fills it through @SerializedName, and the
 * only constructor shown takes a Parcel. Parceling writes the flag as a byte, then the two
 * strings, then each section with writeParcelable; the Parcel constructor reads them back in that
 * same order.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import com.google.gson.annotations.SerializedName;

public final class SettingsResponse implements Parcelable {
  @SerializedName("result")
  private final boolean result;

  @SerializedName("message")
  private final String message;

  @SerializedName("errorMessage")
  private final String errorMessage;

  @SerializedName("app")
  private final App app;

  @SerializedName("terms")
  private final Terms terms;

  @SerializedName("member")
  private final Member member;

  @SerializedName("doorlocks")
  private final DoorlockVOList doorlocks;

  public static final Parcelable.Creator<SettingsResponse> CREATOR = new Parcelable.Creator<SettingsResponse>() {
    @Override
    public SettingsResponse createFromParcel(Parcel in) {
      return new SettingsResponse(in);
    }

    @Override
    public SettingsResponse[] newArray(int size) {
      return new SettingsResponse[size];
    }
  };

  public SettingsResponse(Parcel in) {
    // result travels as one byte: writeToParcel stores 1 for true and 0 for false, and any nonzero
    // byte reads back as true.
    result = in.readByte() != 0;
    message = in.readString();
    errorMessage = in.readString();
    // writeParcelable records the class name, or null, so each section may be null and is rebuilt
    // by its own CREATOR; these reads must keep the write order app, terms, member, doorlocks.
    app = (App) in.readParcelable(App.class.getClassLoader());
    terms = (Terms) in.readParcelable(Terms.class.getClassLoader());
    member = (Member) in.readParcelable(Member.class.getClassLoader());
    doorlocks = (DoorlockVOList) in.readParcelable(DoorlockVOList.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public App getApp() {
    return this.app;
  }

  public DoorlockVOList getDoorlocks() {
    return this.doorlocks;
  }

  /**
   * Resolves R.string.error_occurred on every call, so globalApplicationContext must be set before
   * this runs; the stored errorMessage and that text both go to CommonUtil.toStringOrDefault.
   */
  public String getErrorMessage() {
    return CommonUtil.toStringOrDefault(this.errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
  }

  public Member getMember() {
    return this.member;
  }

  public String getMessage() {
    return this.message;
  }

  public boolean getResult() {
    return this.result;
  }

  public Terms getTerms() {
    return this.terms;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeByte((byte) (this.result ? 1 : 0));
    parcel.writeString(this.message);
    parcel.writeString(this.errorMessage);
    parcel.writeParcelable(this.app, i);
    parcel.writeParcelable(this.terms, i);
    parcel.writeParcelable(this.member, i);
    parcel.writeParcelable(this.doorlocks, i);
  }
}
