// Stand-in for the consent SDK's consent information, kept in SharedPreferences without network.
package Q2;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.atomic.AtomicReference;

public final class S_2 {
    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences preferences) {
            b = preferences;
        }
    }

    public static final class Answer {
        public final AtomicReference<Object> b = new AtomicReference<>();
    }

    public final Store a;
    public final Answer c = new Answer();
    public final Object d = new Object();
    public boolean e;

    public S_2(Context context) {
        a = new Store(p(context));
    }

    static SharedPreferences p(Context context) {
        return context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /**
     * Unlike the consent SDK, no server is asked and no failure listener exists: a stored status
     * of 0 (unknown) becomes 2 (required).
     */
    public void requestConsentInfoUpdate(O3.a_2 onSuccess) {
        z_2.a.post(() -> {
            int status = a.b.getInt("consent_status", 0);
            if (status == 0) {
                status = 2;
                a.b.edit().putInt("consent_status", status).apply();
            }
            synchronized (d) {
                e = true;
            }
            // Consent still required (2): no answer is held until the form stores one.
            if (status != 2) {
                c.b.set(status);
            }
            onSuccess.b();
        });
    }
}
