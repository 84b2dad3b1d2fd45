/*
 * Encodes values as field-tagged objects in the layout ParcelReader expects. Objects and
 * variable-size fields are opened with beginObject, which writes a long-form header with a zero
 * size placeholder that finishObject fills in once the payload is written. Fixed-size ints, longs
 * and floats use writeHeader with a known size instead. Every beginObject must be closed by its
 * own finishObject, innermost first, because each finish writes into the slot that its start
 * points at.
 */
package serialization;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Writes fields: an int header (low 16 bits the id, high 16 bits the size, or 0xFFFF and the size
 * as the next int), then the payload. A null value writes no field.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginObject(Parcel parcel, int id) {
        // The all-ones high half marks the long form, so the real size comes from the next int,
        // which starts as a 0 placeholder.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position is where the payload starts, just after the placeholder, and
        // finishObject needs exactly this value.
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder slot. Example: start 8 and end 40 write 32 at position 4,
        // then the position returns to 40 so writing continues after the payload.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Sizes below 0xFFFF fit the short form; 0xFFFF itself would match the long-form marker,
        // so it and larger sizes take the long form. The id must fit in 16 bits so it stays out of
        // the size bits.
        if (size < 0xFFFF) {
            parcel.writeInt(size << 16 | id);
        } else {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        }
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // Booleans go out as a 4-byte int of 1 or 0, the form readBoolean expects.
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        write(parcel, id, value, Parcel::writeString);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        write(parcel, id, value, Parcel::writeStrongBinder);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        write(parcel, id, value, Parcel::writeBundle);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        // flags are passed through to the value's own writeToParcel, so nested objects receive the
        // caller's flags.
        write(parcel, id, value, (out, item) -> item.writeToParcel(out, flags));
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        write(parcel, id, value, (out, items) -> out.writeTypedArray(items, flags));
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        write(parcel, id, value, Parcel::writeTypedList);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        write(parcel, id, value, Parcel::writeStringList);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        write(parcel, id, value, Parcel::writeIntArray);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        write(parcel, id, value, Parcel::writeByteArray);
    }

    public static void writeByteArrayArray(Parcel parcel, int id, byte[][] value) {
        write(parcel, id, value, (out, arrays) -> {
            // The count goes first so the reader can size its outer array, and each inner array
            // then carries its own length through writeByteArray.
            out.writeInt(arrays.length);
            for (byte[] array : arrays) {
                out.writeByteArray(array);
            }
        });
    }

    /** Opens a field, writes its payload and back-fills its size. */
    private static <T> void write(Parcel parcel, int id, T value, BiConsumer<Parcel, T> writer) {
        if (value != null) {
            // Variable-size payloads always use the long-form header, because their size is known
            // only after writing.
            int start = beginObject(parcel, id);
            writer.accept(parcel, value);
            finishObject(parcel, start);
        }
    }
}
