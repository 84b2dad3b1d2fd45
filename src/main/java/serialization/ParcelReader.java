/*
 * Decodes the field-tagged objects written by ParcelWriter. Every method shares the Parcel's
 * single read position: readHeader and each readX must be called with that position just past the
 * header int they work from, and each leaves it at the start of the next field. readHeader returns
 * where the object ends, skipField passes over ids the caller does not handle, and checkEnd
 * confirms the position landed exactly on that end.
 */
package serialization;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads what ParcelWriter writes. Each readX takes the field's header.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads an object header (id 20293); returns the object's end. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        // start is taken after size() because a long-form header consumes an extra size int, and
        // the payload begins only after it.
        int start = parcel.dataPosition();
        // Only the low 16 bits, the id, are compared; the cast to char keeps exactly those bits.
        if ((char) header != 20293) {
            throw new BadParcelableException("Not an object: " + header);
        }
        int end = start + size;
        // end < start catches int overflow from a huge size, and end past dataSize means the
        // parcel is shorter than declared. Example: start 8, size 32 and dataSize 40 pass with end
        // 40.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Object size past the end: " + size);
        }
        return end;
    }

    public static int readInt(Parcel parcel, int header) {
        // A header whose size is not 4 fails here before anything is read, so a field of another
        // type is rejected instead of misread.
        expectSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any nonzero int reads as true; the writer only writes 1 or 0.
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        // Longs require a declared size of 8, the size writeLong puts in its header.
        expectSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static String readString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readStrongBinder);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readBundle);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // The creator reads the payload, and read() then repositions by the declared size, so a
        // creator that reads less still leaves the parcel at the next field.
        return read(parcel, header, creator::createFromParcel);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // createTypedArray reads the count and the per-element entries that Parcel.writeTypedArray
        // wrote.
        return read(parcel, header, in -> in.createTypedArray(creator));
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, in -> in.createTypedArrayList(creator));
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createStringArrayList);
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createIntArray);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createByteArray);
    }

    public static byte[][] readByteArrayArray(Parcel parcel, int header) {
        return read(parcel, header, in -> {
            // The count comes first, followed by each array with its own length, mirroring
            // writeByteArrayArray; a negative count throws from the array allocation.
            byte[][] arrays = new byte[in.readInt()][];
            for (int i = 0; i < arrays.length; i++) {
                arrays[i] = in.createByteArray();
            }
            return arrays;
        });
    }

    public static void skipField(Parcel parcel, int header) {
        // This advances by the payload size without interpreting it. Example: header 0x00080005
        // skips 8 bytes.
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void checkEnd(Parcel parcel, int end) {
        // A mismatch means the fields read went past, or fell short of, the size the object header
        // declared.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object does not end at " + end);
        }
    }

    private static int size(Parcel parcel, int header) {
        // In the short form the size is in the high 16 bits, while all ones there means the size
        // is the next int. Example: 0x00040002 gives 4 without reading, and 0xFFFF0002 reads the
        // following int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    private static void expectSize(Parcel parcel, int header, int expected) {
        int size = size(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Field size " + size + ", expected " + expected);
        }
    }

    /** Reads a variable-size payload and moves to its end; an empty payload gives null. */
    private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = size(parcel, header);
        // start follows size() for the same reason as in readHeader: the long form reads an extra
        // int first.
        int start = parcel.dataPosition();
        // A zero-size field returns with the position just past its header, consuming nothing
        // more.
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        // The position is set from the declared size, not from what the reader consumed, so that
        // size alone decides where the next field begins.
        parcel.setDataPosition(start + size);
        return value;
    }
}
