// Stand-in for Play services' app set ID service, absent here: it answers each request with status 17,
// later, from the main looper.
package com.google.android.gms.appset;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppSetServiceBinder extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) return super.onTransact(code, data, reply, flags);
        data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
        IBinder callback = data.readStrongBinder();
        if (data.readInt() != 0) data.readString();
        data.readStrongBinder();
        // The answer arrives later on the main looper, as one from another process does.
        new Handler(Looper.getMainLooper()).post(() -> {
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken(callback.getInterfaceDescriptor());
                answer.writeInt(17);
                callback.transact(1, answer, null, FLAG_ONEWAY);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            } finally {
                answer.recycle();
            }
        });
        return true;
    }
}
