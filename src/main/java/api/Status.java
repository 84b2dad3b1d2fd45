/*
 * Wraps one integer status code; ApiError builds its message from it.
 */
package api;

public final class Status {
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
