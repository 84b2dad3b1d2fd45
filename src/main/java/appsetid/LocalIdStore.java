/*
 * Looks up the stored ID in private preferences, and if there is none makes a random UUID and
 * saves it. Later calls therefore return the same value. The result is handed back as an
 * already-succeeded task.
 */
package appsetid;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;
import task.PendingTask;
import util.TaskResults;

/** An app set ID made on first use and kept in the app's preferences. */
public final class LocalIdStore {
    private final Context context;

    public LocalIdStore(Context context) {
        this.context = context;
    }

    public PendingTask fetchId() {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes asynchronously; the new ID is returned at once without waiting for the
            // write to finish.
            prefs.edit().putString("app_set_id", id).apply();
        }
        return TaskResults.succeeded(id);
    }
}
