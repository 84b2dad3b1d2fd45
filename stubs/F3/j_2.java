// Stand-in for Material's snackbar action click: runs the listener, then dismisses the snackbar.
package F3;

import android.view.View;

public final class j_2 implements View.OnClickListener {
    private final k_2 a;
    private final View.OnClickListener c;

    public j_2(k_2 snackbar, int kind, View.OnClickListener listener) {
        a = snackbar;
        c = listener;
    }

    @Override
    public void onClick(View view) {
        c.onClick(view);
        v1.g_2 manager = v1.g_2.l();
        synchronized (manager.T) {
            if (manager.n(a.t)) manager.b(manager.V, 1);
        }
    }
}
