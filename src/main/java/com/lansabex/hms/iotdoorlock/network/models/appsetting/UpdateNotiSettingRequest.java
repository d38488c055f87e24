/*
 * Wraps one NoticeSettingVO together with a createDate and a hashData string as a JSON body, with
 * the nested object under the key NoticeSettingVO. In a Parcel the nested object is written inline
 * as its nine strings, followed by createDate and hashData, eleven strings in all. CREATOR reads
 * them in the same sequence.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class UpdateNotiSettingRequest implements Parcelable {

    @SerializedName("NoticeSettingVO")
    private final NoticeSettingVO noticeSettingVO;

    @SerializedName("createDate")
    private final String createDate;

    @SerializedName("hashData")
    private final String hashData;

    public UpdateNotiSettingRequest(NoticeSettingVO noticeSettingVO, String createDate, String hashData) {
        this.noticeSettingVO = noticeSettingVO;
        this.createDate = createDate;
        this.hashData = hashData;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getHashData() {
        return this.hashData;
    }

    public final NoticeSettingVO getNoticeSettingVO() {
        return this.noticeSettingVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This calls the nested writeToParcel directly with no null marker, so noticeSettingVO
        // must be non-null here. It must also come first to match CREATOR.
        noticeSettingVO.writeToParcel(dest, 0);
        dest.writeString(createDate);
        dest.writeString(hashData);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public UpdateNotiSettingRequest createFromParcel(Parcel source) {
            return new UpdateNotiSettingRequest((NoticeSettingVO) NoticeSettingVO.CREATOR.createFromParcel(source), source.readString(), source.readString());
        }

        @Override
        public UpdateNotiSettingRequest[] newArray(int size) {
            return new UpdateNotiSettingRequest[size];
        }
    };
}
