/*
 * Pairs a start string and an end string, keyed for Gson as start and end, and carries them
 * through an Android Parcel by writing start, then end, and reading them back in that order.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class DailyRepeat implements Parcelable {

    @SerializedName("start")
    private final String start;

    @SerializedName("end")
    private final String end;

    public static final Creator CREATOR = new Creator();

    public DailyRepeat(String start, String end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getEnd() {
        return this.end;
    }

    public final String getStart() {
        return this.start;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.start);
        parcel.writeString(this.end);
    }

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString fills start and the
            // second fills end, matching writeToParcel. The method returns Object because Creator
            // implements the raw interface.
            return new DailyRepeat(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new DailyRepeat[size];
        }
    }
}
