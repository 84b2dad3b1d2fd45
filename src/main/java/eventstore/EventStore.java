/*
 * Wraps the schema helper: getDatabase returns its writable database, and withCursor runs a mapper
 * over a cursor.
 */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import function.Mapper;

public final class EventStore {
    private final SchemaManager schema;

    public EventStore(SchemaManager schema) {
        this.schema = schema;
    }

    public SQLiteDatabase getDatabase() {
        return schema.getWritableDatabase();
    }

    /** Maps the cursor, then closes it. */
    public static Object withCursor(Cursor cursor, Mapper mapper) {
        // The finally block closes the cursor even when the mapper throws.
        try {
            return mapper.transform(cursor);
        } finally {
            cursor.close();
        }
    }
}
