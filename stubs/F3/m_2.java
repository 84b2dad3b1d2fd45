// Stand-in for Material's snackbar record: a the callback, b the duration.
package F3;

import java.lang.ref.WeakReference;

public final class m_2 {
    public final WeakReference<f_2> a;
    public int b;

    public m_2(int duration, f_2 callback) {
        a = new WeakReference<>(callback);
        b = duration;
    }
}
