/*
 * Receives an asynchronous outcome through one method for results and one for failures.
 */
package futures;

public interface Callback {
    void onResult(Object result);

    void onFailure(Throwable error);
}
