/*
 * Parcels an event as eight numbered fields inside one object header: two times, a flag, four
 * strings and a Bundle of extras. The value beginObject returns is handed back to finishObject
 * after the last field.
 */
package event;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventRecord implements Parcelable {
    public static final Parcelable.Creator<EventRecord> CREATOR = new ParcelableCreator(18);

    public final long firstTime;
    public final long secondTime;
    public final boolean flag;
    public final String name;
    public final String origin;
    public final String detail;
    public final String tag;
    public final Bundle extras;

    /**
     * Parameter order differs from field order: extras comes before tag here, but extras is field
     * 7 and tag is field 8.
     */
    public EventRecord(long firstTime, long secondTime, boolean flag, String name, String origin, String detail, Bundle extras, String tag) {
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.flag = flag;
        this.name = name;
        this.origin = origin;
        this.detail = detail;
        this.extras = extras;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ids 1 to 8 must stay as the reading side expects; renumbering a field makes earlier
        // parcels read wrongly.
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeLong(dest, 1, firstTime);
        ParcelWriter.writeLong(dest, 2, secondTime);
        ParcelWriter.writeBoolean(dest, 3, flag);
        ParcelWriter.writeString(dest, 4, name);
        ParcelWriter.writeString(dest, 5, origin);
        ParcelWriter.writeString(dest, 6, detail);
        ParcelWriter.writeBundle(dest, 7, extras);
        ParcelWriter.writeString(dest, 8, tag);
        ParcelWriter.finishObject(dest, start);
    }
}
