/*
 * An immutable box for one value of any type, null included.
 */
package config;

public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
