/*
 * Wraps a value in a PendingFuture that has already been completed with that value before it is
 * returned.
 */
package futures;

import concurrent.PendingFuture;

public final class FutureUtils {
    public static PendingFuture immediate(Object value) {
        PendingFuture future = new PendingFuture();
        future.complete(value);
        return future;
    }
}
