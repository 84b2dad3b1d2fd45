package provide;

/** A value factory paired with the scheduler it was bound to; it only holds the two. */
public final class BoundProvider {
    public final ValueFactory factory;
    public final Scheduler scheduler;

    public BoundProvider(ValueFactory factory, Scheduler scheduler) {
        this.factory = factory;
        this.scheduler = scheduler;
    }
}
