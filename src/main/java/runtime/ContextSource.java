/*
 * Holds one Android Context, fixed at construction.
 */
package runtime;

import android.content.Context;

public final class ContextSource {
    public final Context value;

    public ContextSource(Context value) {
        this.value = value;
    }
}
