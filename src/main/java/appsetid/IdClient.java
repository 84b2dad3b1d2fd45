/*
 * Sends an app set ID request, built from a fresh Options and the app's own package name, through
 * the remote client. The request settles a CompletionSource made per call, so each getId call
 * waits on its own reply. The returned task is that reply continued by a FeatureAdapter holding
 * this client.
 */
package appsetid;

import android.content.Context;
import com.google.android.gms.appset.AppSetServiceBinder;
import task.CompletionSource;
import task.PendingTask;
import webkit.compat.FeatureAdapter;

/** Asks Play services for the app set ID, falling back to the local store. */
public final class IdClient {
    public final Context context;
    /**
     * Each IdClient builds its own service binder and remote client at construction.
     */
    public final appset.AppSetClient remote = new appset.AppSetClient(new AppSetServiceBinder());
    public final LocalIdStore fallback;

    public IdClient(Context context) {
        this.context = context;
        this.fallback = new LocalIdStore(context);
    }

    public PendingTask getId() {
        CompletionSource source = new CompletionSource();
        new FeatureAdapter(new appset.Options(), new appset.Request(context.getPackageName())).transactRemote(remote, source);
        // The continuation is given this client, and through its public fields the context and the
        // fallback store.
        return source.pending.continueWithTask(new FeatureAdapter(this, 9));
    }
}
