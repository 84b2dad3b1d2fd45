// Stand-in for the task library's task completion source, which is its own task.
package c3;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class h {
    private final List<f_2> listeners = new ArrayList<>();
    private boolean done;
    public Object result;
    private Exception error;

    /**
     * A second result or exception overwrites the first, where Play services' task throws on
     * completing twice.
     */
    public void setResult(Object value) {
        result = value;
        finish();
    }

    public void setException(Exception failure) {
        error = failure;
        finish();
    }

    private void finish() {
        done = true;
        for (f_2 listener : listeners) {
            addOnSuccessListener(listener);
        }
        listeners.clear();
    }

    public h addOnSuccessListener(f_2 onSuccess) {
        if (!done) {
            listeners.add(onSuccess);
        } else if (error == null) {
            new Handler(Looper.getMainLooper()).post(() -> onSuccess.c(result));
        }
        return this;
    }
}
