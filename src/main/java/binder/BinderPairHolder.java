/*
 * Parcels a flag and two binders as a field-numbered object wrapped by beginObject and
 * finishObject. The value from beginObject goes back to finishObject once every field is written.
 */
package binder;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderPairHolder implements Parcelable {
    public static final Parcelable.Creator<BinderPairHolder> CREATOR = new ParcelableCreator(23);

    public final boolean flag;
    public final IBinder binder;
    public final IBinder secondBinder;

    public BinderPairHolder(boolean flag, IBinder binder, IBinder secondBinder) {
        this.flag = flag;
        this.binder = binder;
        this.secondBinder = secondBinder;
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
        // The second binder takes id 3. When reordering these writes, keep each field's id
        // unchanged so the reading side still finds it.
        ParcelWriter.writeBinder(dest, 3, secondBinder);
        ParcelWriter.finishObject(dest, start);
    }
}
