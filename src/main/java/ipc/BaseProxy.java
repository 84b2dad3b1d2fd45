/*
 * Sends one-way binder transactions to a remote object and keeps the interface descriptor
 * alongside it.
 */
package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public void transactOneway(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // A RemoteException surfaces as an unchecked IllegalStateException, so callers need no
            // throws clause.
            throw new IllegalStateException(e);
        } finally {
            // The data Parcel is recycled here even when the send fails, so callers must not touch
            // it after the call.
            data.recycle();
        }
    }
}
