/*
 * Combines a member's MemberVO with its list of MemberDeviceVO entries, both read from JSON, and
 * parcels them in two steps. The device list goes through writeList and readList. The MemberVO is
 * written by calling its own writeToParcel and read back through MemberVO.CREATOR.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.MemberDeviceVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.MemberVO;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Member implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName("memberDeviceVOList")
    private final List<MemberDeviceVO> memberDeviceVOList;
    @SerializedName("memberVO")
    private final MemberVO memberVO;

    public Member(final List<MemberDeviceVO> memberDeviceVOList, final MemberVO memberVO) {
        this.memberDeviceVOList = memberDeviceVOList;
        this.memberVO = memberVO;
    }

    /**
     * Returns the list under a raw List type, so callers must cast its elements to MemberDeviceVO.
     */
    public final List getMemberDeviceVOList() {
        return this.memberDeviceVOList;
    }

    public final MemberVO getMemberVO() {
        return this.memberVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeList records each element's type, so readList needs a class loader that can find
        // MemberDeviceVO, which the read side supplies.
        parcel.writeList(this.memberDeviceVOList);
        // Writes memberVO inline with no null marker or class name, so memberVO must be non-null
        // here; the reader must call MemberVO.CREATOR at this exact position, right after the
        // list.
        this.memberVO.writeToParcel(parcel, 0);
    }

    public static class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            final List arrayList = new ArrayList();
            parcel.readList(arrayList, MemberDeviceVO.class.getClassLoader());
            final MemberVO memberVO = MemberVO.CREATOR.createFromParcel(parcel);
            return new Member(arrayList, memberVO);
        }

        @Override
        public final Object[] newArray(final int size) {
            return new Member[size];
        }
    }
}
