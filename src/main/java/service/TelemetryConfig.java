/*
 * Holds a telemetry root config, two flags, two int id arrays and a max count, and writes them as
 * a field-tagged object under ids 1 to 6.
 */
package service;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class TelemetryConfig implements Parcelable {
    public static final Parcelable.Creator<TelemetryConfig> CREATOR = new ParcelableCreator(7);

    public final TelemetryRootConfig rootConfig;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final int[] primaryIds;
    public final int[] secondaryIds;
    public final int maxCount;

    /**
     * The constructor takes maxCount before secondaryIds, matching ids 5 and 6, while the fields
     * declare secondaryIds first.
     */
    public TelemetryConfig(TelemetryRootConfig rootConfig, boolean primaryFlag, boolean secondaryFlag, int[] primaryIds, int maxCount, int[] secondaryIds) {
        this.rootConfig = rootConfig;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.primaryIds = primaryIds;
        this.maxCount = maxCount;
        this.secondaryIds = secondaryIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, rootConfig, flags);
        ParcelWriter.writeBoolean(dest, 2, primaryFlag);
        ParcelWriter.writeBoolean(dest, 3, secondaryFlag);
        // Each int array is a sized field holding the length and elements written by
        // Parcel.writeIntArray; null omits the id, while an empty array still writes a length of
        // 0.
        ParcelWriter.writeIntArray(dest, 4, primaryIds);
        ParcelWriter.writeInt(dest, 5, maxCount);
        ParcelWriter.writeIntArray(dest, 6, secondaryIds);
        ParcelWriter.finishObject(dest, start);
    }
}
