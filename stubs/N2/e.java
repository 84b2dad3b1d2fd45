// Stand-in for the ad SDK's mediation listener that forwards to its remote listener U.
package N2;

import com.google.android.gms.internal.ads.Xa;

public final class e implements i2.j_2 {
    public final Xa U;

    public e(Xa remote) {
        U = remote;
    }
}
