// Stand-in for the consent SDK's consent form; its button stores obtained (3) and closes it.
package Q2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class i_2 {
    public static final class Presenter {
        public Activity a;
    }

    public final Application a;
    public final Presenter b = new Presenter();
    public Dialog f;
    public final n_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<DismissListener> j = new AtomicReference<>();
    public final AtomicReference<g_2> k = new AtomicReference<>();
    public boolean l;

    i_2(Activity activity) {
        a = activity.getApplication();
        g = new n_2(activity, this);
    }

    /**
     * Unlike the SDK's form loading, nothing is fetched and no failure listener exists; the form
     * is built on the main looper.
     */
    public static void load(Activity activity, O3.c_2 onLoaded) {
        z_2.a.post(() -> onLoaded.x(new i_2(activity)));
    }

    void c(int status) {
        S_2.p(a).edit().putInt("consent_status", status).apply();
        g_2 callbacks = k.getAndSet(null);
        if (callbacks != null) a.unregisterActivityLifecycleCallbacks(callbacks);
        if (f != null) f.dismiss();
        DismissListener listener = j.getAndSet(null);
        if (listener != null) listener.dismiss();
    }
}
