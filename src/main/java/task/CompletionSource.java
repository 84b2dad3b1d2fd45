/*
 * Holds one PendingTask, created with the source, for its owner to complete or fail.
 */
package task;

public final class CompletionSource {
    public final PendingTask pending = new PendingTask();
}
