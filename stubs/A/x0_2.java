// Stand-in for CameraX's surface request; the camera, a device, is not there: close() ends the
// request as the camera would, handing the outcome to the listener on its executor.
package A;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class x0_2 {
    public final Size b;
    public Surface surface;
    public Executor executor;
    public Consumer listener;

    public x0_2(Size size) {
        this.b = size;
    }

    public void a(Surface surface, Executor executor, Consumer listener) {
        this.surface = surface;
        this.executor = executor;
        this.listener = listener;
    }

    public void close(int outcome) {
        executor.execute(() -> listener.accept(outcome));
    }
}
