/*
 * An immutable record of a backend name, an int priority and an extras string, each set once in
 * the constructor.
 */
package transport;

public final class ContextRecord {
    public final String backendName;
    public final int priority;
    public final String extras;

    public ContextRecord(String backendName, int priority, String extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
