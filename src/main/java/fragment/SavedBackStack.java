/*
 * Parcels a saved back stack as its fragment keys followed by its entries; the constructor reads
 * them in that same order.
 */
package fragment;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedBackStack implements Parcelable {
    public static final Parcelable.Creator<SavedBackStack> CREATOR = new ParcelableCreator(13);

    public final ArrayList<String> fragmentKeys;
    public final ArrayList<BackStackEntryState> entries;

    public SavedBackStack(Parcel source) {
        fragmentKeys = source.createStringArrayList();
        // Entries are rebuilt through BackStackEntryState.CREATOR, one per written element.
        entries = source.createTypedArrayList(BackStackEntryState.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(fragmentKeys);
        dest.writeTypedList(entries);
    }
}
