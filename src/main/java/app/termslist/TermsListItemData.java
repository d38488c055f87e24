/*
 * Parcelable value holding a terms-list item's index and its clicked flag. equals and hashCode
 * both use both fields. Calling setClicked therefore changes equality and the hash, so an item
 * should not be changed while it sits in a hash-based collection. The parcel format is clicked
 * written as 1 or 0, followed by the index.
 */
package app.termslist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class TermsListItemData implements Parcelable {
    public int index;
    public boolean clicked;

    public static class TermsListItemDataCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the first readInt fills clicked and
            // the second fills index, matching writeToParcel. Any value other than 1 reads as
            // false.
            return new TermsListItemData(parcel.readInt() == 1, parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new TermsListItemData[size];
        }
    }

    public TermsListItemData(boolean clicked, int index) {
        this.clicked = clicked;
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isClicked() {
        return this.clicked;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TermsListItemData.class != obj.getClass()) {
            return false;
        }
        TermsListItemData termsListItemData = (TermsListItemData) obj;
        return isClicked() == termsListItemData.isClicked() && getIndex() == termsListItemData.getIndex();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(isClicked()), Integer.valueOf(getIndex()));
    }

    @Override // java.lang.Object
    public String toString() {
        return "TermsListItemData{isClicked=" + this.clicked + ", index=" + this.index + '}';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in createFromParcel, or clicked and index
        // would be swapped.
        parcel.writeInt(this.clicked ? 1 : 0);
        parcel.writeInt(this.index);
    }

    /**
     * Android finds this static field by its name CREATOR when it rebuilds the object from a
     * parcel.
     */
    public static final Parcelable.Creator CREATOR = new TermsListItemDataCreator();
}
