package provide;

/** The app sets defaultScheduler at start. */
public final class Schedulers {
    public static Scheduler defaultScheduler;
}
