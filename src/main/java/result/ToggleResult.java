/*
 * Carries a flag and an int code and writes them as a field-tagged object, with the flag under id
 * 1 and the code under id 2.
 */
package result;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToggleResult implements Parcelable {
    public static final Parcelable.Creator<ToggleResult> CREATOR = new ParcelableCreator(9);

    public final boolean flag;
    public final int code;

    public ToggleResult(boolean flag, int code) {
        this.flag = flag;
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        // Each field is a short-form header of size 4 followed by the value; for id 1 the header
        // is 4 << 16 | 1.
        ParcelWriter.writeBoolean(dest, 1, flag);
        ParcelWriter.writeInt(dest, 2, code);
        ParcelWriter.finishObject(dest, start);
    }
}
