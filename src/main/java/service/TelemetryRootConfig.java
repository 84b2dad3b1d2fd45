/*
 * Carries five fixed telemetry settings across a Parcel: a version, two flags and two counts.
 * writeToParcel frames them as one tagged object, and reading back goes through the shared
 * ParcelableCreator chosen by the number 5.
 */
package service;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class TelemetryRootConfig implements Parcelable {
    public static final Parcelable.Creator<TelemetryRootConfig> CREATOR = new ParcelableCreator(5);

    public final int version;
    public final int primaryCount;
    public final int secondaryCount;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    /**
     * Argument order matches the field ids written below, 1 to 5, not the order in which the
     * fields are declared.
     */
    public TelemetryRootConfig(int version, boolean primaryFlag, boolean secondaryFlag, int primaryCount, int secondaryCount) {
        this.version = version;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value beginObject returns is handed to finishObject to close the object, so every
        // field write must sit between the two calls.
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeBoolean(dest, 2, primaryFlag);
        ParcelWriter.writeBoolean(dest, 3, secondaryFlag);
        ParcelWriter.writeInt(dest, 4, primaryCount);
        ParcelWriter.writeInt(dest, 5, secondaryCount);
        ParcelWriter.finishObject(dest, start);
    }
}
