/*
 * Declares a no-argument get that returns an untyped instance.
 */
package runtime;

public interface InstanceProvider {
    Object get();
}
