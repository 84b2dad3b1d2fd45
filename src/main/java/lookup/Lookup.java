/*
 * Declares an empty marker interface with no methods.
 */
package lookup;

public interface Lookup {
}
