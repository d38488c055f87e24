/*
 * Wraps the AppVersion list found under the JSON key AppVersionList and makes it Parcelable by
 * writing it as a typed list and rebuilding it through AppVersion.CREATOR.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.hms.iotdoorlock.network.models.appsetting.AppVersion;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class App implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName("AppVersionList")
    private final List<AppVersion> appVersionList;

    public App(final List<AppVersion> appVersionList) {
        this.appVersionList = appVersionList;
    }

    public final List<AppVersion> getAppVersionList() {
        return this.appVersionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeTypedList stores a count and then each element without its class name, which is why
        // the reader must be given AppVersion.CREATOR explicitly.
        parcel.writeTypedList(this.appVersionList);
    }

    public static class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            // readTypedList fills a list the caller supplies, so a fresh ArrayList is made here;
            // the rebuilt App holds this ArrayList whatever List type was parceled.
            final List list = new ArrayList();
            parcel.readTypedList(list, AppVersion.CREATOR);
            return new App(list);
        }

        @Override
        public final Object[] newArray(final int size) {
            return new App[size];
        }
    }
}
