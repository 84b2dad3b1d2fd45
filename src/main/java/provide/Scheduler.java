/*
 * Marks an Executor as a scheduler without adding any methods.
 */
package provide;

import java.util.concurrent.Executor;

public interface Scheduler extends Executor {
}
