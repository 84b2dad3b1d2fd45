// Stand-in for the ad SDK's remote mediation listener; c() ad closed, o() ad opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Xa {
    void c() throws RemoteException;

    void o() throws RemoteException;
}
