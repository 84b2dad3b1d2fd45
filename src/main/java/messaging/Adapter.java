package messaging;

/** Wraps a message port (payload); kind picks its role. */
public final class Adapter {
    public final int kind;
    public Object payload;

    public Adapter(int kind, boolean flag) {
        this.kind = kind;
    }
}
