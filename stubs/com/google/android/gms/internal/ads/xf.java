// Stand-in for the ad SDK's ad controller callback.
package com.google.android.gms.internal.ads;

public interface xf {
    void T(String name, int value, String detail, boolean flag);
}
