package provide;

/**
 * Returns its argument unchanged, or throws NullPointerException when the argument is null.
 */
public final class Checks {
    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable method");
        return value;
    }
}
