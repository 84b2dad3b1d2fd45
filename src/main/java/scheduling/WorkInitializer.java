/*
 * Holds the event store and the job scheduler together, storing only the two references.
 */
package scheduling;

/** Reschedules the uploads of stored events. */
public final class WorkInitializer {
    public final Object store;
    public final JobInfoScheduler scheduler;

    public WorkInitializer(eventstore.EventStore store, JobInfoScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
