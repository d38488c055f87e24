/*
 * Wraps the list of GetTermsResultList entries found under the JSON key terms and parcels it as a
 * typed list, rebuilt entry by entry through GetTermsResultList.CREATOR.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Terms implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName("terms")
    private final List<GetTermsResultList> terms;

    public Terms(final List<GetTermsResultList> terms) {
        this.terms = terms;
    }

    public final List<GetTermsResultList> getTerms() {
        return this.terms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Entries are stored back to back without class names, so readTypedList must be given
        // GetTermsResultList.CREATOR to rebuild them.
        parcel.writeTypedList(this.terms);
    }

    public static class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            // New ArrayList for readTypedList to fill; the rebuilt Terms keeps it as its own list.
            final List arrayList = new ArrayList();
            parcel.readTypedList(arrayList, GetTermsResultList.CREATOR);
            return new Terms(arrayList);
        }

        @Override
        public final Object[] newArray(final int size) {
            return new Terms[size];
        }
    }
}
