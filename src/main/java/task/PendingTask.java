package task;

/** The result of a task: pending until completed or failed. */
public final class PendingTask {
    public boolean done;
    public boolean canceled;
    public Object result;
    private Exception exception;

    public void complete() {
        complete(null);
    }

    public void complete(Object value) {
        result = value;
        done = true;
    }

    public void fail(Exception error) {
        exception = error;
        done = true;
    }

    public boolean isSuccessful() {
        return done && !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
