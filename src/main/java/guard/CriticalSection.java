/*
 * Declares one operation that loads transport contexts and returns them untyped.
 */
package guard;

public interface CriticalSection {
    Object loadTransportContexts();
}
