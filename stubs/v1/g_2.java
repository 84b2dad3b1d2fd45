// Stand-in for Material's snackbar manager: one current record (V), one next (W), timeouts on U.
package v1;

import F3.f_2;
import F3.m_2;
import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    private static g_2 instance;
    public final Object T = new Object();
    public final Handler U = new Handler(Looper.getMainLooper(), msg -> {
        synchronized (this.T) {
            if (this.V == msg.obj || this.W == msg.obj) b((m_2) msg.obj, 2);
        }
        return true;
    });
    public m_2 V;
    public m_2 W;

    public static synchronized g_2 l() {
        if (instance == null) instance = new g_2();
        return instance;
    }

    public boolean n(f_2 callback) {
        return V != null && V.a.get() == callback;
    }

    public void v(m_2 record) {
        if (record.b != -2) {
            U.sendMessageDelayed(U.obtainMessage(0, record),
                    record.b > 0 ? record.b : record.b == 0 ? 2750 : 1500);
        }
    }

    public boolean b(m_2 record, int event) {
        f_2 callback = record.a.get();
        if (callback == null) return false;
        U.removeCallbacksAndMessages(record);
        callback.b(event);
        return true;
    }

    public void x() {
        if (W == null) return;
        V = W;
        W = null;
        f_2 callback = V.a.get();
        if (callback == null) {
            V = null;
            return;
        }
        callback.a();
        // Unlike Material's manager, which starts the timeout only after the shown snackbar
        // reports itself shown, this stub schedules it immediately after calling callback.a().
        v(V);
    }

    public void o(f_2 callback) {
        synchronized (T) {
            if (n(callback)) {
                V = null;
                x();
            }
        }
    }
}
