/*
 * Adds one int, value, to the view state saved through AbsSavedState.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class SavedIntState extends AbsSavedState {
    public static final Parcelable.Creator<SavedIntState> CREATOR = new ParcelableCreator(0);

    public int value;

    public SavedIntState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state is written first, then value, so anything reading this parcel must take
        // them in that order.
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }
}
