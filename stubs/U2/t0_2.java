// Stand-in for the libraries' direct executor.
package U2;

import java.util.concurrent.Executor;

/**
 * Runs each command inline on the caller.
 */
public final class t0_2 implements Executor {
    private static final t0_2 INSTANCE = new t0_2();

    public static Executor a() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
