/*
 * Declares one method that takes a client object and a source object and returns nothing.
 */
package task;

public interface RemoteCall {
    void transactRemote(Object client, Object source);
}
