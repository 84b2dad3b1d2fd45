/*
 * Carries one PendingIntent and writes it as a field-tagged object with the PendingIntent under id
 * 1.
 */
package result;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResult implements Parcelable {
    public static final Parcelable.Creator<IntentResult> CREATOR = new ParcelableCreator(10);

    public final PendingIntent pendingIntent;

    public IntentResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        // A null PendingIntent writes no field, so the object then holds only its header and a
        // size of 0.
        ParcelWriter.writeParcelable(dest, 1, pendingIntent, flags);
        ParcelWriter.finishObject(dest, start);
    }
}
