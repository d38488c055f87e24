/*
 * Holds the server reply for the recommended smart-lock lookup. Gson fills it from JSON, and
 * Parcelable lets it travel between Android components. Five values round-trip through a Parcel in
 * a fixed order: result, message, ruleCd, recommendationList, errorMessage. writeToParcel produces
 * that order, and the Parcel constructor, reached through CREATOR, consumes it.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.google.gson.annotations.SerializedName;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.List;

/**
 * Device>추천 스마트락 추천 조회
 */
public final class GetRecommendationResponse implements Parcelable {
    /**
     * Parcelled as one byte; on reading, any nonzero byte counts as true.
     */
    @SerializedName("result") private final boolean result;
    @SerializedName("message") private final String message;
    /**
     * A plain string passed straight through. This class never reads or checks its contents.
     */
    @SerializedName("ruleCd") private final String ruleCd;
    @SerializedName("recommendationList") private final List<RecommendationListVO> recommendationList;
    @SerializedName("errorMessage") private final String errorMessage;

    public GetRecommendationResponse(Parcel in) {
        this.result = in.readByte() != 0;
        this.message = in.readString();
        this.ruleCd = in.readString();
        // Rebuilt element by element with RecommendationListVO.CREATOR. If a null list was
        // written, the result is null, not an empty list.
        this.recommendationList = in.createTypedArrayList(RecommendationListVO.CREATOR);
        this.errorMessage = in.readString();
    }

    /**
     * Get recommendation list
     */
    public List<RecommendationListVO> getRecommendationList() {
        return recommendationList;
    }

    /**
     * Get result
     */
    public boolean getResult() {
        return result;
    }

    /**
     * Get message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Get error message
     */
    public String getErrorMessage() {
        // Needs SmartDoorApplication.globalApplicationContext to be set, because the
        // R.string.error_occurred fallback is resolved from it on each call before
        // CommonUtil.toStringOrDefault chooses a value.
        return CommonUtil.toStringOrDefault(errorMessage, SmartDoorApplication.globalApplicationContext
                .getString(R.string.error_occurred));
    }

    /**
     * Get rule cd
     */
    public String getRuleCd() {
        return ruleCd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ruleCd sits between message and the list. The constructor reads it at that same spot, so
        // both sides must be changed together.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        dest.writeString(this.ruleCd);
        dest.writeTypedList(this.recommendationList);
        dest.writeString(this.errorMessage);
    }

    public static final Creator<GetRecommendationResponse> CREATOR = new Creator<GetRecommendationResponse>() {
        @Override
        public GetRecommendationResponse createFromParcel(Parcel source) {
            return new GetRecommendationResponse(source);
        }

        @Override
        public GetRecommendationResponse[] newArray(int size) {
            return new GetRecommendationResponse[size];
        }
    };
}
