/*
 * Describes one door-lock PIN entry (its type, PIN value, registration date, start and end, weekly
 * and daily repeat settings, count, name, owning member, id, status and sort key), mapped to JSON
 * keys by @SerializedName and parcelable for Android. writeToParcel lays the fourteen fields out
 * in a fixed order, and the nested Creator reads them back in that same order. The optional
 * DailyRepeat is preceded by an int flag, so an absent value costs only the flag. Only pinName can
 * change after construction, through setPinName; every other field is final.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class PinInfo implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Creator();

    @SerializedName("pinType")
    private final String pinType;
    @SerializedName("pin")
    private final String pin;
    @SerializedName("pinRegDate")
    private final String pinRegDate;
    @SerializedName("start")
    private final String start;
    @SerializedName("weeklyRepeat")
    private final ArrayList<String> weeklyRepeat;
    @SerializedName("count")
    private final int count;
    @SerializedName("pinName")
    private String pinName;
    @SerializedName("pinMemberId")
    private final String pinMemberId;
    @SerializedName("pinMemberNm")
    private final String pinMemberNm;
    @SerializedName("dailyRepeat")
    private final DailyRepeat dailyRepeat;
    @SerializedName("end")
    private final String end;
    @SerializedName("pinId")
    private final int pinId;
    @SerializedName("pinStatus")
    private final String pinStatus;
    @SerializedName("pinSort")
    private final String pinSort;

    public PinInfo(String pinType, String pin, String pinRegDate, String start, ArrayList<String> weeklyRepeat, int count, String pinName, String pinMemberId, String pinMemberNm, DailyRepeat dailyRepeat, String end, int pinId, String pinStatus, String pinSort) {
        this.pinType = pinType;
        this.pin = pin;
        this.pinRegDate = pinRegDate;
        this.start = start;
        this.weeklyRepeat = weeklyRepeat;
        this.count = count;
        this.pinName = pinName;
        this.pinMemberId = pinMemberId;
        this.pinMemberNm = pinMemberNm;
        this.dailyRepeat = dailyRepeat;
        this.end = end;
        this.pinId = pinId;
        this.pinStatus = pinStatus;
        this.pinSort = pinSort;
    }

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The first four strings are read into locals because the weekly list must be filled
            // by readStringList before the constructor call. Reading them first keeps them ahead
            // of the list in parcel order.
            String pinType = parcel.readString();
            String pin = parcel.readString();
            String pinRegDate = parcel.readString();
            String start = parcel.readString();
            // A fresh list is filled in place, so a PinInfo made from a parcel always has a
            // non-null weeklyRepeat.
            ArrayList<String> weeklyRepeat = new ArrayList<>();
            parcel.readStringList(weeklyRepeat);
            // The remaining arguments are read left to right in constructor order: count, pinName,
            // pinMemberId, pinMemberNm, the daily-repeat flag and body, end, pinId, pinStatus,
            // pinSort. A flag of 0 yields null and skips DailyRepeat's own read, so the next value
            // read is end. Any nonzero flag reads a DailyRepeat from the following bytes.
            return new PinInfo(
                    pinType,
                    pin,
                    pinRegDate,
                    start,
                    weeklyRepeat,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0 ? (DailyRepeat) DailyRepeat.CREATOR.createFromParcel(parcel) : null,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of the requested length with every slot null.
            return new PinInfo[i];
        }
    }

    public final int getCount() {
        return count;
    }

    public final DailyRepeat getDailyRepeat() {
        return dailyRepeat;
    }

    public final String getEnd() {
        return end;
    }

    public final String getPin() {
        return pin;
    }

    public final int getPinId() {
        return pinId;
    }

    public final String getPinMemberId() {
        return pinMemberId;
    }

    public final String getPinMemberNm() {
        return pinMemberNm;
    }

    public final String getPinName() {
        return pinName;
    }

    public final String getPinRegDate() {
        return pinRegDate;
    }

    public final String getPinSort() {
        return pinSort;
    }

    public final String getPinStatus() {
        return pinStatus;
    }

    public final String getPinType() {
        return pinType;
    }

    public final String getStart() {
        return start;
    }

    public final ArrayList<String> getWeeklyRepeat() {
        return weeklyRepeat;
    }

    /**
     * The only mutator; the new name is what the next writeToParcel puts in the parcel.
     */
    public final void setPinName(String pinName) {
        this.pinName = pinName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pinType);
        parcel.writeString(pin);
        parcel.writeString(pinRegDate);
        parcel.writeString(start);
        // Must stay right after start and before count, matching where Creator calls
        // readStringList.
        parcel.writeStringList(weeklyRepeat);
        parcel.writeInt(count);
        parcel.writeString(pinName);
        parcel.writeString(pinMemberId);
        parcel.writeString(pinMemberNm);
        // Presence flag read back by Creator before the optional daily repeat
        if (dailyRepeat != null) {
            parcel.writeInt(1);
            dailyRepeat.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // end follows the daily-repeat block. For example, with no daily repeat the parcel holds
        // pinMemberNm, then 0, then end, with nothing between.
        parcel.writeString(end);
        parcel.writeInt(pinId);
        parcel.writeString(pinStatus);
        parcel.writeString(pinSort);
    }
}
