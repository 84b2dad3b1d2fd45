/*
 * Holds no fields; IdClient passes a fresh instance with each request.
 */
package appset;

public final class Options {
}
