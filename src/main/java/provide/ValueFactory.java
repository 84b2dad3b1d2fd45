/*
 * Declares a single no-argument method that returns an untyped value.
 */
package provide;

public interface ValueFactory {
    Object create();
}
