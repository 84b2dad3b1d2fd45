/*
 * Parcels an experiment's name, one token, five arrays of byte arrays and an array of experiment
 * ids as numbered fields in one object header. Every field is written, null or not, through
 * ParcelWriter helpers chosen by type.
 */
package experiment;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExperimentTokenSet implements Parcelable {
    public static final Parcelable.Creator<ExperimentTokenSet> CREATOR = new ParcelableCreator(24);

    public final String name;
    public final byte[] token;
    public final byte[][] firstTokens;
    public final byte[][] secondTokens;
    public final byte[][] thirdTokens;
    public final byte[][] fourthTokens;
    public final byte[][] extraTokens;
    public final int[] experimentIds;

    /**
     * Constructor order differs from field ids: experimentIds is the seventh parameter but field
     * 8, and extraTokens is the last parameter but field 9.
     */
    public ExperimentTokenSet(String name, byte[] token, byte[][] firstTokens, byte[][] secondTokens, byte[][] thirdTokens, byte[][] fourthTokens, int[] experimentIds, byte[][] extraTokens) {
        this.name = name;
        this.token = token;
        this.firstTokens = firstTokens;
        this.secondTokens = secondTokens;
        this.thirdTokens = thirdTokens;
        this.fourthTokens = fourthTokens;
        this.experimentIds = experimentIds;
        this.extraTokens = extraTokens;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value from beginObject goes back to finishObject to close the object after all eight
        // fields.
        int start = ParcelWriter.beginObject(dest, 20293);
        // Numbering starts at 2; no field uses id 1.
        ParcelWriter.writeString(dest, 2, name);
        ParcelWriter.writeByteArray(dest, 3, token);
        ParcelWriter.writeByteArrayArray(dest, 4, firstTokens);
        ParcelWriter.writeByteArrayArray(dest, 5, secondTokens);
        ParcelWriter.writeByteArrayArray(dest, 6, thirdTokens);
        ParcelWriter.writeByteArrayArray(dest, 7, fourthTokens);
        ParcelWriter.writeIntArray(dest, 8, experimentIds);
        ParcelWriter.writeByteArrayArray(dest, 9, extraTokens);
        ParcelWriter.finishObject(dest, start);
    }
}
