/*
 * Binds a remote binder to the app set service's interface descriptor.
 */
package appset;

import android.os.IBinder;

public final class ServiceProxy extends ipc.BaseProxy {
    public ServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.appset.internal.IAppSetService");
    }
}
