/*
 * Wraps the DoorlockVO list from the JSON key doorlockVOList so it can travel inside a Parcel. The
 * list is written with writeTypedList and read back with readTypedList through DoorlockVO.CREATOR,
 * so elements carry no class name in the parcel.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class DoorlockVOList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName("doorlockVOList")
    private final List<DoorlockVO> doorlockVOList;

    public DoorlockVOList(final List<DoorlockVO> doorlockVOList) {
        this.doorlockVOList = doorlockVOList;
    }

    public final List<DoorlockVO> getDoorlockVOList() {
        return this.doorlockVOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Pairs only with readTypedList using DoorlockVO.CREATOR; switching to writeList would
        // change the byte layout and break createFromParcel.
        parcel.writeTypedList(this.doorlockVOList);
    }

    public static class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            // Fresh list for readTypedList to fill; the constructor keeps it directly, so the new
            // DoorlockVOList owns this ArrayList.
            final List arrayList = new ArrayList();
            parcel.readTypedList(arrayList, DoorlockVO.CREATOR);
            return new DoorlockVOList(arrayList);
        }

        @Override
        public final Object[] newArray(final int size) {
            return new DoorlockVOList[size];
        }
    }
}
