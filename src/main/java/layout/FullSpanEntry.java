/*
 * Parcels one full-span entry of a staggered layout: its position, gap direction, unwanted-gap
 * flag as 1 or 0, and per-span gaps, written as plain ints in that order.
 */
package layout;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class FullSpanEntry implements Parcelable {
    public static final Parcelable.Creator<FullSpanEntry> CREATOR = new ParcelableCreator(20);

    public int position;
    public int gapDirection;
    public boolean hasUnwantedGapAfter;
    public int[] gapPerSpan;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(gapDirection);
        dest.writeInt(hasUnwantedGapAfter ? 1 : 0);
        // A null array and an empty one both write a single length of 0; Parcel.writeIntArray also
        // writes its own length, so a non-empty array appears as the count, the count again, then
        // the elements.
        if (gapPerSpan != null && gapPerSpan.length > 0) {
            dest.writeInt(gapPerSpan.length);
            dest.writeIntArray(gapPerSpan);
        } else {
            dest.writeInt(0);
        }
    }
}
