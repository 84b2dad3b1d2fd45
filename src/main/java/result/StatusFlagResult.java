/*
 * Carries an int code and a flag and writes them as a field-tagged object, with the code under id
 * 1 and the flag under id 2.
 */
package result;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusFlagResult implements Parcelable {
    public static final Parcelable.Creator<StatusFlagResult> CREATOR = new ParcelableCreator(11);

    public final int code;
    public final boolean flag;

    public StatusFlagResult(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 1, code);
        // The flag is written as a 4-byte int of 1 or 0, so together with the code the payload is
        // 16 bytes: two 4-byte headers and two 4-byte values.
        ParcelWriter.writeBoolean(dest, 2, flag);
        ParcelWriter.finishObject(dest, start);
    }
}
