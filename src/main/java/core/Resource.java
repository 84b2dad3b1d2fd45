/*
 * close only sets the public closed flag; a second call is harmless.
 */
package core;

public class Resource {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
