// Stand-in for the ad SDK's JavaScript ad session: active from creation until a() ends it.
package com.google.android.gms.internal.ads;

public final class Ds {
    public boolean active = true;

    public void a() {
        active = false;
    }
}
