// Stand-in for the app store library's logger.
package D0;

import android.util.Log;
import java.util.Locale;

/**
 * Logs name-prefixed, formatted messages at info level under PlayCore.
 */
public final class r_2 {
    public final String U;

    public r_2(String name) {
        U = name;
    }

    public void e(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", f(U, format, args));
        }
    }

    public static String f(String name, String format, Object[] args) {
        return name + " : " + String.format(Locale.US, format, args);
    }
}
