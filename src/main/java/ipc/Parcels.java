/*
 * Writes nullable values to a Parcel in forms a reader can tell apart from null.
 */
package ipc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class Parcels {
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** A presence flag, then the value's fields. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // Example: a null value writes just the int 0; a non-null one writes 1 and then its
        // writeToParcel output with flags 0.
        parcel.writeInt(value == null ? 0 : 1);
        if (value != null) value.writeToParcel(parcel, 0);
    }
}
