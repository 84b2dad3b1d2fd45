/*
 * Declares one untyped transformation from an input object to an output.
 */
package function;

public interface Mapper {
    Object transform(Object input);
}
