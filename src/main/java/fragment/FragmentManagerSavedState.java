/*
 * Holds a fragment manager's saved state in mutable public fields. It writes them to a Parcel in a
 * fixed order: key lists, back-stack entries, index, primary key, then saved stacks and launched
 * fragments. Anything reading the parcel must take them in that order.
 */
package fragment;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentManagerSavedState implements Parcelable {
    public static final Parcelable.Creator<FragmentManagerSavedState> CREATOR = new ParcelableCreator(15);

    public ArrayList<String> activeKeys;
    public ArrayList<String> addedKeys;
    public BackStackEntryState[] backStackEntries;
    public int backStackIndex;
    public String primaryKey;
    public ArrayList<String> savedStateKeys;
    public ArrayList<SavedBackStack> savedBackStacks;
    public ArrayList<LaunchedFragment> launchedFragments;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(activeKeys);
        dest.writeStringList(addedKeys);
        // Typed arrays and lists write each element through that element's own writeToParcel,
        // nesting their layouts here.
        dest.writeTypedArray(backStackEntries, flags);
        dest.writeInt(backStackIndex);
        dest.writeString(primaryKey);
        dest.writeStringList(savedStateKeys);
        dest.writeTypedList(savedBackStacks);
        dest.writeTypedList(launchedFragments);
    }
}
