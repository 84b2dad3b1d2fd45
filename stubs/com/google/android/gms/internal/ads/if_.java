// Stand-in for the ad SDK's ad controller listener.
package com.google.android.gms.internal.ads;

public interface if_ {
    void a0();
}
