// Stand-in for AndroidX's WindowCompat.setDecorFitsSystemWindows.
package U2;

import android.os.Build;
import android.view.Window;

public final class J6 {
    public static void a(Window window, boolean decorFitsSystemWindows) {
        // Below Android 11 nothing happens, whereas WindowCompat sets system UI layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }
}
