/*
 * Holds one count and two booleans that Gson maps from the JSON keys numOfDoorlock, isNewNotice
 * and isNewNotification. It passes them through an Android Parcel as three ints, in that order.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MenuTree implements Parcelable {
    public static final Creator<MenuTree> CREATOR = new Creator<MenuTree>() {
        @Override
        public MenuTree createFromParcel(Parcel parcel) {
            // Each flag was written as 1 or 0, and any nonzero int reads back as true. The count
            // is read first because writeToParcel writes it first.
            return new MenuTree(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            );
        }
        @Override
        public MenuTree[] newArray(int i) {
            // Returns an array of the requested length whose slots are all null.
            return new MenuTree[i];
        }
    };
    @SerializedName("numOfDoorlock")
    private final int numOfDoorlock;
    @SerializedName("isNewNotice")
    private final boolean isNewNotice;
    @SerializedName("isNewNotification")
    private final boolean isNewNotification;

    public MenuTree(int numOfDoorlock, boolean isNewNotice, boolean isNewNotification) {
        this.numOfDoorlock = numOfDoorlock;
        this.isNewNotice = isNewNotice;
        this.isNewNotification = isNewNotification;
    }

    public final int getNumOfDoorlock() {
        return this.numOfDoorlock;
    }

    public final boolean isNewNotice() {
        return this.isNewNotice;
    }

    public final boolean isNewNotification() {
        return this.isNewNotification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.numOfDoorlock);
        // true becomes 1 and false becomes 0, matching the != 0 test in createFromParcel.
        parcel.writeInt(this.isNewNotice ? 1 : 0);
        parcel.writeInt(this.isNewNotification ? 1 : 0);
    }
}
