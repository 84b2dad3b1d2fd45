/*
 * Holds mutable connection details, namely a Bundle, an ApiFeature array, an int level and a
 * telemetry config, and writes them under ids 1 to 4 as one field-tagged object.
 */
package service;

import app.parcel.ParcelableCreator;
import connection.ApiFeature;
import serialization.ParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionDetails implements Parcelable {
    public static final Parcelable.Creator<ConnectionDetails> CREATOR = new ParcelableCreator(6);

    public Bundle extras;
    public ApiFeature[] features;
    public int level;
    public TelemetryConfig telemetryConfig;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeBundle(dest, 1, extras);
        // Parcel.writeTypedArray writes a count and then each element, and a null array omits id
        // 2.
        ParcelWriter.writeTypedArray(dest, 2, features, flags);
        ParcelWriter.writeInt(dest, 3, level);
        ParcelWriter.writeParcelable(dest, 4, telemetryConfig, flags);
        ParcelWriter.finishObject(dest, start);
    }
}
