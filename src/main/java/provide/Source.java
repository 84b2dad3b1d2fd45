package provide;

/** A source of one given instance. */
public final class Source {
    private final Object instance;

    public Source(Object instance) {
        this.instance = instance;
    }

    public Object obtain() {
        return instance;
    }
}
