/*
 * A RemoteClient whose service is a ServiceProxy over the given binder.
 */
package appset;

import android.os.IBinder;

public final class AppSetClient extends client.RemoteClient {
    public AppSetClient(IBinder service) {
        super(new ServiceProxy(service));
    }
}
