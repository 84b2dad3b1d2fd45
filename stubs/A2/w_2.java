// Stand-in for the ad SDK's thread checks.
package A2;

import android.os.Looper;

public final class w_2 {
    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
