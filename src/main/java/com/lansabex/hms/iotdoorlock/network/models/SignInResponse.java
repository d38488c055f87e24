/*
 * Holds a sign-in reply decoded from JSON: Gson fills each field from the key named in its
 * @SerializedName, and the object can move between Android components as a Parcelable.
 * writeToParcel and the nested Creator must handle the same eight values in the same order: result
 * as 1 or 0, then five strings, then failCount and lockedSecond. Every getter returns its stored
 * value unchanged except getErrorMessage, which substitutes a localized default when no error text
 * is present.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.SmartDoorApplication;
import com.google.gson.annotations.SerializedName;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

public final class SignInResponse implements Parcelable
{
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel;
     * it delegates to the nested Creator class below.
     */
    public static final Parcelable.Creator CREATOR = new SignInResponse.Creator();
    @NonNull
    @SerializedName("result")
    private final Boolean result;
    @Nullable
    @SerializedName("message")
    private final String message;
    @Nullable
    @SerializedName("errorMessage")
    private final String errorMessage;
    @Nullable
    @SerializedName("authCode")
    private final String authCode;
    @Nullable
    @SerializedName("authToken")
    private final String authToken;
    @Nullable
    @SerializedName("memberId")
    private final String memberId;
    /**
     * failCount and lockedSecond are primitive ints, so they can never be null; a reply that lacks
     * either key leaves it at 0.
     */
    @SerializedName("failCount")
    private final int failCount;
    @SerializedName("lockedSecond")
    private final int lockedSecond;
    
    /**
     * Stores each argument as given, with no checks; note that errorMessage is the second
     * parameter and message the third.
     */
    public SignInResponse(@NonNull Boolean result, @Nullable String errorMessage, @Nullable String message, @Nullable String authCode, @Nullable String authToken, @Nullable String memberId, int failCount, int lockedSecond)
    {
        super();
        this.result = result;
        this.message = message;
        this.errorMessage = errorMessage;
        this.authCode = authCode;
        this.authToken = authToken;
        this.memberId = memberId;
        this.failCount = failCount;
        this.lockedSecond = lockedSecond;
    }
    
    @NonNull
    public final Boolean getResult()
    {
        return this.result;
    }

    @NonNull
    public final String getMessage() { return this.message; }
    
    @NonNull
    public String getErrorMessage()
    {
        // Hands CommonUtil.toStringOrDefault the localized error_occurred text as the default, so
        // SmartDoorApplication.globalApplicationContext must already be set when this is called.
        return CommonUtil.toStringOrDefault(this.errorMessage, SmartDoorApplication.globalApplicationContext.getString(R.string.error_occurred));
    }
    
    @NonNull
    public final String getAuthCode()
    {
        return this.authCode;
    }
    
    @NonNull
    public final String getAuthToken()
    {
        return this.authToken;
    }
    
    @NonNull
    public final String getMemberId()
    {
        return this.memberId;
    }
    
    public final int getFailCount()
    {
        return this.failCount;
    }
    
    public final int getLockedSecond()
    {
        return this.lockedSecond;
    }
    
    public int describeContents()
    {
        return 0;
    }
    
    public void writeToParcel(@NonNull Parcel parcel, int flags)
    {
        // result is unboxed here, so it must be non-null when parceling; true goes out as 1 and
        // false as 0, and createFromParcel treats only 1 as true.
        parcel.writeInt((this.result ? 1 : 0));
        parcel.writeString(this.message);
        parcel.writeString(this.errorMessage);
        parcel.writeString(this.authCode);
        parcel.writeString(this.authToken);
        parcel.writeString(this.memberId);
        // The two counters follow the five strings, and any change to this order needs the same
        // change in createFromParcel.
        parcel.writeInt(this.failCount);
        parcel.writeInt(this.lockedSecond);
    }
    
    public static class Creator implements Parcelable.Creator {
        @NonNull
        public final SignInResponse createFromParcel(@NonNull Parcel parcel)
        {
            // message is written before errorMessage, but the constructor takes errorMessage first
            Boolean result = (parcel.readInt() == 1);
            String message = parcel.readString();
            String errorMessage = parcel.readString();
            // Java evaluates arguments left to right, so the remaining reads take authCode,
            // authToken, memberId, failCount and lockedSecond in exactly the order writeToParcel
            // wrote them.
            return new SignInResponse(result, errorMessage, message, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }
        
        @NonNull
        public final SignInResponse[] newArray(int size)
        {
            // Returns an array of the requested size filled with nulls, which is what
            // Parcelable.Creator expects for typed array reads.
            return new SignInResponse[size];
        }
    }
}
