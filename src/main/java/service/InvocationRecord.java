/*
 * Records one call as three int codes, two long times, two names, a service id and a latency, and
 * writes them as a field-tagged object under ids 1 to 9.
 */
package service;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class InvocationRecord implements Parcelable {
    public static final Parcelable.Creator<InvocationRecord> CREATOR = new ParcelableCreator(2);

    public final int code;
    public final int status;
    public final int result;
    public final int serviceId;
    public final int latency;
    public final long startTime;
    public final long endTime;
    public final String name;
    public final String entryName;

    /**
     * The argument order matches parcel ids 1 to 9, not the field declaration order, where
     * serviceId and latency sit before the two times.
     */
    public InvocationRecord(int code, int status, int result, long startTime, long endTime, String name, String entryName, int serviceId, int latency) {
        this.code = code;
        this.status = status;
        this.result = result;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.entryName = entryName;
        this.serviceId = serviceId;
        this.latency = latency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 1, code);
        ParcelWriter.writeInt(dest, 2, status);
        ParcelWriter.writeInt(dest, 3, result);
        // Longs carry a size of 8 in the short header; for id 4 the header is 8 << 16 | 4.
        ParcelWriter.writeLong(dest, 4, startTime);
        ParcelWriter.writeLong(dest, 5, endTime);
        // A null name or entry name leaves id 6 or 7 out, so the object shrinks instead of holding
        // an empty marker.
        ParcelWriter.writeString(dest, 6, name);
        ParcelWriter.writeString(dest, 7, entryName);
        ParcelWriter.writeInt(dest, 8, serviceId);
        ParcelWriter.writeInt(dest, 9, latency);
        // With both names null the payload is 64 bytes: five int fields of 8 bytes each and two
        // long fields of 12 bytes each.
        ParcelWriter.finishObject(dest, start);
    }
}
