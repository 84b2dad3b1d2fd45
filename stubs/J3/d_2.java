// Stand-in for the app store's update manager: "no update" until a test's own call marks one.
package J3;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import c3.h;
import com.google.android.play.core.install.zza;
import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public interface Listener {
        void onState(zza state);
    }

    public final Context c;
    public final k_2 a = new k_2();
    private final List<Listener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean available;

    public d_2(Context context) {
        c = context;
    }

    public h getAppUpdateInfo() {
        h task = new h();
        Intent flow = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + c.getPackageName()));
        // Unlike the real manager, which asks the Play Store, the answer comes only from the
        // available flag, posted to the main looper.
        main.post(() -> task.setResult(available ? new a_2(2,
                PendingIntent.getActivity(c, 0, flow, PendingIntent.FLAG_IMMUTABLE)) : new a_2(1, null)));
        return task;
    }

    public void registerListener(Listener listener) {
        listeners.add(listener);
    }

    public void markUpdateAvailable() {
        available = true;
    }

    public void reportInstallStatus(int status) {
        main.post(() -> {
            for (Listener listener : listeners) {
                listener.onState(new zza(status));
            }
        });
    }
}
