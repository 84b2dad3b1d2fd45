/*
 * Parcels a fragment's class name, key and argument Bundle; the Parcel constructor reads them back
 * in the order they are written.
 */
package fragment;

import app.parcel.ParcelableCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class FragmentSavedState implements Parcelable {
    public static final Parcelable.Creator<FragmentSavedState> CREATOR = new ParcelableCreator(16);

    public final String className;
    public final String key;
    public final Bundle arguments;

    public FragmentSavedState(Parcel source) {
        className = source.readString();
        key = source.readString();
        // This class's loader lets Parcelable values inside the arguments be rebuilt.
        arguments = source.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(key);
        dest.writeBundle(arguments);
    }
}
