/*
 * Names an option by its id; EmptySpec's errors quote this id.
 */
package config;

public final class Option {
    public final String id;

    public Option(String id) {
        this.id = id;
    }
}
