/*
 * Holds a JSON reply with a primitive result flag, two messages, a notiYn string and a list of
 * NoticeSettingVO entries under the key selectNotiSetting. The parcel order differs from the other
 * responses: first the flag, then the three strings, then the list. The Parcel constructor mirrors
 * exactly that order.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GetNotiSettingResponse implements Parcelable {

    /**
     * This is a primitive boolean, so unlike the boxed result in the other responses it cannot be
     * null.
     */
    @SerializedName("result")
    private final boolean result;

    @SerializedName("message")
    private final String message;

    @SerializedName("errorMessage")
    private final String errorMessage;

    @SerializedName("notiYn")
    private final String notiYn;

    @SerializedName("selectNotiSetting")
    private final List<NoticeSettingVO> selectNotiSetting;

    public String getErrorMessage() {
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.instance.getString(R.string.error_occurred));
    }

    public String getMessage() {
        return message;
    }

    public String getNotiYn() {
        return notiYn;
    }

    public boolean getResult() {
        return result;
    }

    public List<NoticeSettingVO> getSelectNotiSetting() {
        return selectNotiSetting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, with true written as 1 and false as 0. The constructor
        // turns any non-zero byte back into true.
        dest.writeByte(result ? (byte) 1 : (byte) 0);
        dest.writeString(message);
        dest.writeString(errorMessage);
        dest.writeString(notiYn);
        dest.writeTypedList(selectNotiSetting);
    }

    public static final Parcelable.Creator<GetNotiSettingResponse> CREATOR = new Parcelable.Creator<GetNotiSettingResponse>() {
        @Override
        public GetNotiSettingResponse createFromParcel(Parcel source) {
            return new GetNotiSettingResponse(source);
        }

        @Override
        public GetNotiSettingResponse[] newArray(int size) {
            return new GetNotiSettingResponse[size];
        }
    };

    public GetNotiSettingResponse(Parcel in) {
        this.result = in.readByte() != 0;
        this.message = in.readString();
        this.errorMessage = in.readString();
        this.notiYn = in.readString();
        // Read last because writeToParcel wrote the list last. NoticeSettingVO.CREATOR consumes
        // nine strings for each element.
        this.selectNotiSetting = in.createTypedArrayList(NoticeSettingVO.CREATOR);
    }
}
