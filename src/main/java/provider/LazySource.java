/*
 * Declares a no-argument get that returns an untyped value.
 */
package provider;

public interface LazySource {
    Object get();
}
