/*
 * Carries five strings for a member, which Gson maps to JSON with the SerializedName keys and
 * which can also be passed between components as a Parcelable. writeToParcel writes only the
 * fields declared in this class, in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two must be changed together whenever a field
 * is added or moved.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.SerializedName;

public final class ChangePasswordVO extends CommonUpdateVO implements Parcelable {

    @SerializedName("newPassword")
    private final String newPassword;

    @SerializedName("newPasswordPlain")
    private final String newPasswordPlain;

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("password")
    private final String password;

    @SerializedName("createDate")
    private final String createDate;

    public ChangePasswordVO(String newPassword, String newPasswordPlain, String memberId, String password, String createDate) {
        this.newPassword = newPassword;
        this.newPasswordPlain = newPasswordPlain;
        this.memberId = memberId;
        this.password = password;
        this.createDate = createDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getNewPasswordPlain() {
        return newPasswordPlain;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(newPassword);
        dest.writeString(newPasswordPlain);
        dest.writeString(memberId);
        dest.writeString(password);
        dest.writeString(createDate);
    }

    /**
     * The typed Creator hands back ChangePasswordVO without a cast and delegates to the Parcel
     * constructor below.
     */
    public static final Creator<ChangePasswordVO> CREATOR = new Creator<ChangePasswordVO>() {
        @Override
        public ChangePasswordVO createFromParcel(Parcel source) {
            return new ChangePasswordVO(source);
        }

        @Override
        public ChangePasswordVO[] newArray(int size) {
            return new ChangePasswordVO[size];
        }
    };

    /**
     * A parcel is read in sequence with no keys. Swapping two reads here would silently put, for
     * example, the memberId value into newPasswordPlain.
     */
    public ChangePasswordVO(Parcel in) {
        newPassword = in.readString();
        newPasswordPlain = in.readString();
        memberId = in.readString();
        password = in.readString();
        createDate = in.readString();
    }
}
