/*
 * Maps a finished PendingTask to a next result, which continueWithTask casts to PendingTask.
 */
package task;

public interface ContinuationStep {
    Object mapResult(PendingTask result);
}
