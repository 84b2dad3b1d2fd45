package util;

/** A component registrar, named by its class. */
public final class LazyRegistrar {
    public final String name;

    public LazyRegistrar(String name, int kind) {
        this.name = name;
    }
}
