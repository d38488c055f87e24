/*
 * Holds one app version entry as three strings, which Gson fills from JSON through the
 * SerializedName keys and which travels between Android components as a Parcelable. writeToParcel
 * and CREATOR move the fields as three strings in one fixed order. GetAppVerResponse uses that
 * same code to store and rebuild its list of entries.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class AppVersion implements Parcelable {

    @SerializedName("osTypeCd")
    private final String osTypeCd;

    @SerializedName("osAppVer")
    private final String osAppVer;

    @SerializedName("esstUpdtYn")
    private final String esstUpdtYn;

    public AppVersion(String osTypeCd, String osAppVer, String esstUpdtYn) {
        this.osTypeCd = osTypeCd;
        this.osAppVer = osAppVer;
        this.esstUpdtYn = esstUpdtYn;
    }

    public final String getEsstUpdtYn() {
        return esstUpdtYn;
    }

    public final String getOsAppVer() {
        return osAppVer;
    }

    public final String getOsTypeCd() {
        return osTypeCd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(osTypeCd);
        dest.writeString(osAppVer);
        dest.writeString(esstUpdtYn);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public AppVersion createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the three reads fill osTypeCd, osAppVer
            // and esstUpdtYn in the order writeToParcel wrote them.
            return new AppVersion(source.readString(), source.readString(), source.readString());
        }

        @Override
        public AppVersion[] newArray(int size) {
            return new AppVersion[size];
        }
    };
}
