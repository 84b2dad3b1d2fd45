// Stand-in for the consent SDK's form error; a() reports it.
package Q2;

import android.util.Log;

public final class Q_2 {
    public final String message;
    public final int code;

    public Q_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public Q_2 a() {
        Log.w("UserMessagingPlatform", message);
        return this;
    }
}
