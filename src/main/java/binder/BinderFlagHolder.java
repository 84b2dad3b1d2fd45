/*
 * Parcels a flag and a binder as a field-numbered object, with the flag under id 1 and the binder
 * under id 2, between beginObject and finishObject. The value beginObject returns is passed back
 * to finishObject. The two calls must stay paired around the field writes for the object to be
 * closed.
 */
package binder;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderFlagHolder implements Parcelable {
    public static final Parcelable.Creator<BinderFlagHolder> CREATOR = new ParcelableCreator(22);

    public final boolean flag;
    public final IBinder binder;

    public BinderFlagHolder(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeBoolean(dest, 1, flag);
        ParcelWriter.writeBinder(dest, 2, binder);
        ParcelWriter.finishObject(dest, start);
    }
}
