package provide;

/** A provider whose values are made on a scheduler. */
public final class BoundProvider {
    public final ValueFactory factory;
    public final Scheduler scheduler;

    public BoundProvider(ValueFactory factory, Scheduler scheduler) {
        this.factory = factory;
        this.scheduler = scheduler;
    }
}
