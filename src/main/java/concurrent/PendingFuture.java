/*
 * A CompletableFuture of Object with nothing added or overridden.
 */
package concurrent;

import java.util.concurrent.CompletableFuture;

public class PendingFuture extends CompletableFuture<Object> {
}
