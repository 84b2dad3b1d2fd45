package webkit.compat;

/**
 * A feature whose support is decided at run time.
 */
public interface ConditionalFeature {
    boolean isSupported();
}
