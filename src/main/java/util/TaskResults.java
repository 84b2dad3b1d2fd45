/*
 * Builds PendingTasks that are already finished, either failed with an error or completed with a
 * value, so continuations added later run at once.
 */
package util;

import task.PendingTask;

public final class TaskResults {
    public static PendingTask failed(Exception error) {
        PendingTask task = new PendingTask();
        task.fail(error);
        return task;
    }

    public static PendingTask succeeded(Object value) {
        PendingTask task = new PendingTask();
        task.complete(value);
        return task;
    }
}
