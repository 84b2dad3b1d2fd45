/*
 * Parcels a linear layout's saved anchor as three plain ints, namely position, offset and the
 * from-end flag as 1 or 0, in the order a reader must follow.
 */
package layout;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinearLayoutState implements Parcelable {
    public static final Parcelable.Creator<LinearLayoutState> CREATOR = new ParcelableCreator(19);

    public int anchorPosition;
    public int anchorOffset;
    public boolean anchorFromEnd;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anchorPosition);
        dest.writeInt(anchorOffset);
        dest.writeInt(anchorFromEnd ? 1 : 0);
    }
}
