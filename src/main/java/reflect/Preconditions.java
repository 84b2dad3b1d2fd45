/*
 * Throws NullPointerException naming the argument when the value is null, and otherwise returns
 * normally.
 */
package reflect;

public final class Preconditions {
    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }
}
