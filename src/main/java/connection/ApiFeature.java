/*
 * Moves a named, versioned feature across a Parcel in a field-numbered layout. The writer emits
 * name as field 1 and version as field 2 inside an object header. The creator reads that header
 * for the object's end and walks the fields until it is reached.
 */
package connection;

import serialization.ParcelReader;
import serialization.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApiFeature implements Parcelable {
    public static final Parcelable.Creator<ApiFeature> CREATOR = new Parcelable.Creator<ApiFeature>() {
        @Override
        public ApiFeature createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            // A field missing from the parcel keeps its default here: name null, version 0.
            String name = null;
            long version = 0;
            // Fields may arrive in any order; each pass reads one header and consumes that field.
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The field id is the header's low 16 bits, which the char cast keeps.
                char fieldId = (char) header;
                if (fieldId == 1) {
                    name = ParcelReader.readString(parcel, header);
                } else if (fieldId == 2) {
                    version = ParcelReader.readLong(parcel, header);
                } else {
                    // Unknown ids are skipped, so a writer that adds fields does not break this
                    // reader.
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new ApiFeature(name, version);
        }

        @Override
        public ApiFeature[] newArray(int size) {
            return new ApiFeature[size];
        }
    };

    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeString(dest, 1, name);
        ParcelWriter.writeLong(dest, 2, version);
        ParcelWriter.finishObject(dest, start);
    }
}
