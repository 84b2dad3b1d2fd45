// Stand-in for the app store library's bridges: kind 2 runs on the connection, kind 1 the call.
package J3;

import K3.q_2;
import c3.h;

public final class g_2 implements Runnable {
    private final Object a;
    private final h b;
    private final h c;
    private final Object d;
    private final int e;

    public g_2(Object target, h source, h task, Object arg, int kind) {
        a = target;
        b = source;
        c = task;
        d = arg;
        e = kind;
    }

    @Override
    public void run() {
        if (e == 2) {
            ((q_2) a).a().post((Runnable) d);
        } else {
            ((k_2) a).a.b.add("completeUpdate(" + d + ")");
            c.setResult(null);
        }
    }
}
