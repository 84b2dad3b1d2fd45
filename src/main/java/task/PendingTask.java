/*
 * Stores a task's outcome and runs queued callbacks once the task finishes. complete and fail set
 * their value, and then finish marks the task done and runs the queued actions in order. whenDone
 * runs an action at once if the task is already done. continueWithTask chains through whenDone,
 * first on this task and then on the task its step returns.
 */
package task;

import java.util.ArrayList;
import java.util.List;

/** The result of a task: pending until completed or failed. */
public final class PendingTask {
    public boolean done;
    public boolean canceled;
    public Object result;
    private Exception exception;
    private final List<Runnable> continuations = new ArrayList<>();

    public void complete() {
        complete(null);
    }

    public void complete(Object value) {
        result = value;
        finish();
    }

    public void fail(Exception error) {
        exception = error;
        finish();
    }

    public boolean isSuccessful() {
        return done && !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Applies step to this task once it is done. The task returned ends as the task that the step
     * returns ends.
     */
    public PendingTask continueWithTask(ContinuationStep step) {
        PendingTask next = new PendingTask();
        whenDone(() -> {
            // A step that returns anything but a PendingTask throws ClassCastException here.
            PendingTask mapped = (PendingTask) step.mapResult(this);
            mapped.whenDone(() -> {
                next.canceled = mapped.canceled;
                if (mapped.exception != null) {
                    next.fail(mapped.exception);
                } else {
                    next.complete(mapped.result);
                }
            });
        });
        return next;
    }

    private void whenDone(Runnable action) {
        if (done) {
            action.run();
        } else {
            continuations.add(action);
        }
    }

    private void finish() {
        // done is set before the actions run, so an action that calls whenDone on this task runs
        // at once rather than being queued.
        done = true;
        for (Runnable action : continuations) {
            action.run();
        }
        continuations.clear();
    }
}
