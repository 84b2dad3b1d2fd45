/*
 * Parcels a back-stack entry's name, index and fragment keys. The Parcel constructor reads the
 * same three values in the order writeToParcel writes them.
 */
package fragment;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BackStackEntryState implements Parcelable {
    public static final Parcelable.Creator<BackStackEntryState> CREATOR = new ParcelableCreator(12);

    public final String name;
    public final int index;
    public final ArrayList<String> fragmentKeys;

    public BackStackEntryState(Parcel source) {
        name = source.readString();
        index = source.readInt();
        // Gives null when a null list was written, so fragmentKeys can be null.
        fragmentKeys = source.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(index);
        dest.writeStringList(fragmentKeys);
    }
}
