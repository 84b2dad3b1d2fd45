/*
 * Parcels a staggered layout's saved state as plain values in a fixed order: two anchor positions,
 * two size-prefixed int arrays, three layout flags written as 1 or 0, and the list of full-span
 * entries. A reader must mirror this order exactly, since nothing here tags the fields.
 */
package layout;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StaggeredLayoutState implements Parcelable {
    public static final Parcelable.Creator<StaggeredLayoutState> CREATOR = new ParcelableCreator(21);

    public int anchorPosition;
    public int visibleAnchorPosition;
    public int spanOffsetsSize;
    public int[] spanOffsets;
    public int spanLookupSize;
    public int[] spanLookup;
    public boolean reverseLayout;
    public boolean anchorLayoutFromEnd;
    public boolean lastLayoutRtl;
    public List<FullSpanEntry> fullSpanItems;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anchorPosition);
        dest.writeInt(visibleAnchorPosition);
        dest.writeInt(spanOffsetsSize);
        // The array is written only when the recorded size is positive, so the size field decides
        // whether a reader reads an array; a size of 0 writes no array even if the array is
        // non-null.
        if (spanOffsetsSize > 0) {
            dest.writeIntArray(spanOffsets);
        }
        dest.writeInt(spanLookupSize);
        if (spanLookupSize > 0) {
            dest.writeIntArray(spanLookup);
        }
        dest.writeInt(reverseLayout ? 1 : 0);
        dest.writeInt(anchorLayoutFromEnd ? 1 : 0);
        dest.writeInt(lastLayoutRtl ? 1 : 0);
        // Parcel.writeList writes a count and then each entry by value, including its class name
        // for Parcelable items.
        dest.writeList(fullSpanItems);
    }
}
