/*
 * Wraps one Binding, fixed at construction.
 */
package provide;

public final class Wrapper {
    public final Binding binding;

    public Wrapper(Binding binding) {
        this.binding = binding;
    }
}
