/*
 * Parcels a navigation entry as id, destination id, then a saved Bundle. The Parcel constructor
 * reads them in that same order, which writeToParcel must keep.
 */
package entry;

import app.parcel.ParcelableCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EntryState implements Parcelable {
    public static final Parcelable.Creator<EntryState> CREATOR = new ParcelableCreator(17);

    public final String id;
    public final int destinationId;
    public final Bundle savedState;

    public EntryState(Parcel source) {
        id = source.readString();
        destinationId = source.readInt();
        // Read with this class's loader so Parcelable values inside the Bundle can be rebuilt.
        savedState = source.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(destinationId);
        dest.writeBundle(savedState);
    }
}
