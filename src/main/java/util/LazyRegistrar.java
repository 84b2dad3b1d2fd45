package util;

/** A component registrar, named by class, that is loaded when first needed. */
public final class LazyRegistrar {
    public final String name;
    public final int kind;

    public LazyRegistrar(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
