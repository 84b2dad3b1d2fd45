/*
 * Wraps a Runnable so that it can be run later by calling run.
 */
package work;

public final class PendingAction {
    private final Runnable action;

    public PendingAction(Runnable action) {
        this.action = action;
    }

    public void run() {
        action.run();
    }
}
