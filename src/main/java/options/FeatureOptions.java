/*
 * Holds nine immutable options and writes them as one field-tagged object through ParcelWriter.
 * The fields carry ids 2 through 10, and no id 1 is written, so a reader keyed by id must not
 * expect it.
 */
package options;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureOptions implements Parcelable {
    public static final Parcelable.Creator<FeatureOptions> CREATOR = new ParcelableCreator(25);

    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final boolean fourthOption;
    public final boolean fifthOption;
    public final boolean sixthOption;
    public final String label;
    public final float ratio;
    public final int mode;

    /**
     * The parameter order differs from the field order, with label third and ratio fifth, so
     * callers must follow this signature rather than the field list.
     */
    public FeatureOptions(boolean firstOption, boolean secondOption, String label, boolean thirdOption, float ratio, int mode, boolean fourthOption, boolean fifthOption, boolean sixthOption) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.label = label;
        this.thirdOption = thirdOption;
        this.ratio = ratio;
        this.mode = mode;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The size slot reserved here is filled by finishObject, so every field write must fall
        // between the two calls.
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeBoolean(dest, 2, firstOption);
        ParcelWriter.writeBoolean(dest, 3, secondOption);
        // A null label writes no field, leaving id 4 absent from the parcel.
        ParcelWriter.writeString(dest, 4, label);
        ParcelWriter.writeBoolean(dest, 5, thirdOption);
        ParcelWriter.writeFloat(dest, 6, ratio);
        ParcelWriter.writeInt(dest, 7, mode);
        ParcelWriter.writeBoolean(dest, 8, fourthOption);
        ParcelWriter.writeBoolean(dest, 9, fifthOption);
        ParcelWriter.writeBoolean(dest, 10, sixthOption);
        ParcelWriter.finishObject(dest, start);
    }
}
