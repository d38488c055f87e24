/*
 * A request carrying a member id, the current password, an authentication number, a new password
 * and a creation date. It is sent as JSON under the SerializedName keys and extends
 * CommonUpdateVO. There are two constructors, one from values and one from a Parcel, and the
 * anonymous CREATOR uses the Parcel one. Both assign in the order memberId, pwd, authNumber,
 * newPwd, createDate, which writeToParcel also follows.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ResetPasswordRequest extends CommonUpdateVO implements Parcelable {
    /**
     * A typed Creator, so createFromParcel returns ResetPasswordRequest without a cast.
     */
    public static final Parcelable.Creator<ResetPasswordRequest> CREATOR = new Parcelable.Creator<ResetPasswordRequest>() {
        @Override
        public ResetPasswordRequest createFromParcel(Parcel in) {
            return new ResetPasswordRequest(in);
        }

        @Override
        public ResetPasswordRequest[] newArray(int size) {
            return new ResetPasswordRequest[size];
        }
    };

    @SerializedName("authNumber")
    private final String authNumber;

    @SerializedName("createDate")
    private final String createDate;

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("newPwd")
    private final String newPwd;

    @SerializedName("pwd")
    private final String pwd;

    /**
     * The reads must match writeToParcel exactly. pwd and newPwd are both strings, so swapping
     * their reads would still compile and would silently exchange the two passwords.
     */
    public ResetPasswordRequest(Parcel parcel) {
        this.memberId = parcel.readString();
        this.pwd = parcel.readString();
        this.authNumber = parcel.readString();
        this.newPwd = parcel.readString();
        this.createDate = parcel.readString();
    }

    public ResetPasswordRequest(String memberId, String pwd, String authNumber, String newPwd, String createDate) {
        this.memberId = memberId;
        this.pwd = pwd;
        this.authNumber = authNumber;
        this.newPwd = newPwd;
        this.createDate = createDate;
    }

    public String getAuthNumber() {
        return this.authNumber;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getNewPwd() {
        return this.newPwd;
    }

    public String getPwd() {
        return this.pwd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five strings in the same order the Parcel constructor reads them.
        dest.writeString(this.memberId);
        dest.writeString(this.pwd);
        dest.writeString(this.authNumber);
        dest.writeString(this.newPwd);
        dest.writeString(this.createDate);
    }
}
