// Stand-in for the connection to the app store's service: it keeps the requests sent to the store.
package K3;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class q_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final List<String> b = new ArrayList<>();

    public Handler a() {
        return handler;
    }
}
