/*
 * Maps an input object asynchronously, returning a PendingFuture for the result.
 */
package futures;

public interface AsyncTransform {
    concurrent.PendingFuture apply(Object input);
}
