// Stand-in for Material's snackbar manager callback: a() shows the snackbar, b() dismisses it.
package F3;

import android.view.Gravity;
import android.widget.FrameLayout;

public final class f_2 {
    private final k_2 snackbar;

    f_2(k_2 snackbar) {
        this.snackbar = snackbar;
    }

    public void a() {
        snackbar.g.addView(snackbar.i, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    public void b(int event) {
        snackbar.g.removeView(snackbar.i);
        v1.g_2.l().o(this);
    }
}
