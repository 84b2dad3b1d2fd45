/*
 * Maps a cursor to a list with one ContextRecord per row, reading columns by position. It leaves
 * the cursor open; EventStore.withCursor closes it.
 */
package eventstore;

import android.database.Cursor;
import java.util.ArrayList;
import transport.ContextRecord;

/** Reads rows of (_id, backend_name, priority, extras) into ContextRecords. */
public final class ContextMapper implements function.Mapper {
    public static final ContextMapper INSTANCE = new ContextMapper();

    @Override
    public Object transform(Object input) {
        Cursor cursor = (Cursor) input;
        ArrayList<ContextRecord> records = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Column 0, _id, is skipped, so queries must keep this column order; an empty cursor
            // gives an empty list.
            records.add(new ContextRecord(cursor.getString(1), cursor.getInt(2), cursor.getString(3)));
        }
        return records;
    }
}
