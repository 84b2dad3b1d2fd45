// Stand-in for the ad SDK's interstitial load callback: b() on error, d() with the loaded ad.
package h2;

import W1.j_2;

public abstract class b_2 {
    public abstract void b(j_2 error);

    public abstract void d(Object ad);
}
