/*
 * Exception carrying a Status; code 8 gives "8: API call failed".
 */
package api;

public class ApiError extends Exception {
    public final Status status;

    public ApiError(Status status) {
        super(status.statusCode + ": API call failed");
        this.status = status;
    }
}
