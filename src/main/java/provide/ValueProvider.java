/*
 * Declares a no-argument getter that returns an untyped value.
 */
package provide;

public interface ValueProvider {
    Object get();
}
