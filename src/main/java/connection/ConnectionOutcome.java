/*
 * Parcels a status code and message in a field-numbered layout. The code is written as field 1 and
 * the message as field 2, inside an object header. The creator takes the object's end from that
 * header and dispatches each field by its id until the end is reached.
 */
package connection;

import serialization.ParcelReader;
import serialization.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionOutcome implements Parcelable {
    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new Parcelable.Creator<ConnectionOutcome>() {
        @Override
        public ConnectionOutcome createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            // Defaults if a field is absent: status 0 and a null message.
            int statusCode = 0;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Only the low 16 bits of the header, kept by the char cast, identify the field.
                char fieldId = (char) header;
                if (fieldId == 1) {
                    statusCode = ParcelReader.readInt(parcel, header);
                } else if (fieldId == 2) {
                    message = ParcelReader.readString(parcel, header);
                } else {
                    // Any other id is skipped rather than rejected, so parcels carrying extra
                    // fields still read.
                    ParcelReader.skipField(parcel, header);
                }
            }
            // Run after the loop against the end taken from readHeader.
            ParcelReader.checkEnd(parcel, end);
            return new ConnectionOutcome(statusCode, message);
        }

        @Override
        public ConnectionOutcome[] newArray(int size) {
            return new ConnectionOutcome[size];
        }
    };

    public final int statusCode;
    public final String message;

    public ConnectionOutcome(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 1, statusCode);
        ParcelWriter.writeString(dest, 2, message);
        ParcelWriter.finishObject(dest, start);
    }
}
