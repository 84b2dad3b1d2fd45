/*
 * Carries a version and a list of invocation records, and writes them as a field-tagged object
 * with the version under id 1 and the list under id 2.
 */
package service;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class TelemetryBatch implements Parcelable {
    public static final Parcelable.Creator<TelemetryBatch> CREATOR = new ParcelableCreator(1);

    public final int version;
    public final List<InvocationRecord> records;

    public TelemetryBatch(int version, List<InvocationRecord> records) {
        this.version = version;
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 1, version);
        // Parcel.writeTypedList writes the count and then each record through its own
        // writeToParcel, and a null list leaves id 2 out.
        ParcelWriter.writeTypedList(dest, 2, records);
        ParcelWriter.finishObject(dest, start);
    }
}
