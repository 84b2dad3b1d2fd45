// Stand-in for the ad SDK's JavaScript session service; U holds its sessions.
package com.google.android.gms.internal.ads;

public final class Pq {
    public final xd U = new xd();
}
