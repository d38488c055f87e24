/*
 * Carries one received key between screens as an immutable Parcelable value. The constructor fills
 * twelve final fields, writeToParcel writes them out, and the Parcel constructor reads them back
 * through the main constructor. Writing and reading must follow the same field order, since values
 * in a Parcel carry no names. Any String field may be null, and writeString and readString carry
 * null through.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key shared with this user, as ReceivedKeyListActivity builds it from the server's list and
 * hands it to ReceivedKeyDetailActivity: who shared it, the period it is valid (date and time at
 * each end), the sharer's picture and the permissions.
 */
public class ReceivedKey implements Parcelable {
    private final String id;
    private final String name;
    private final String startDate;
    private final String startTime;
    private final String endDate;
    private final String endTime;
    /**
     * Sent through the parcel as a single byte.
     */
    private final boolean defaultProfile;
    private final String note;
    private final String phoneNumber;
    private final String status;
    private final String profileImageUrl;
    private final String permissions;

    public ReceivedKey(String id, String name, String startDate, String startTime, String endDate, String endTime,
                       boolean defaultProfile, String note, String phoneNumber, String status, String profileImageUrl,
                       String permissions) {
        this.id = id;
        this.name = name;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
        this.defaultProfile = defaultProfile;
        this.note = note;
        this.phoneNumber = phoneNumber;
        this.status = status;
        this.profileImageUrl = profileImageUrl;
        this.permissions = permissions;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field needs
     * the same change in both places, or every later value lands in the wrong field.
     */
    protected ReceivedKey(Parcel in) {
        // The seventh value is the byte for defaultProfile, and any non-zero byte reads as true.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readByte() != 0, in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getStartDate() { return startDate; }
    public String getStartTime() { return startTime; }
    public String getEndDate() { return endDate; }
    public String getEndTime() { return endTime; }
    public boolean isDefaultProfile() { return defaultProfile; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getStatus() { return status; }
    public String getProfileImageUrl() { return profileImageUrl; }
    public String getPermissions() { return permissions; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(startDate);
        dest.writeString(startTime);
        dest.writeString(endDate);
        dest.writeString(endTime);
        // Writes 1 for true and 0 for false, which matches the != 0 test when the value is read
        // back.
        dest.writeByte((byte) (defaultProfile ? 1 : 0));
        dest.writeString(note);
        dest.writeString(phoneNumber);
        dest.writeString(status);
        dest.writeString(profileImageUrl);
        dest.writeString(permissions);
    }

    /**
     * 0 means the contents include no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android looks up this static CREATOR field to rebuild instances, for example when an intent
     * extra holding a ReceivedKey is read.
     */
    public static final Creator<ReceivedKey> CREATOR = new Creator<ReceivedKey>() {
        @Override public ReceivedKey createFromParcel(Parcel in) { return new ReceivedKey(in); }
        @Override public ReceivedKey[] newArray(int size) { return new ReceivedKey[size]; }
    };
}
