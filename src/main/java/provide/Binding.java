/*
 * Holds one value, fixed at construction.
 */
package provide;

public final class Binding {
    public final Object value;

    public Binding(Object value) {
        this.value = value;
    }
}
