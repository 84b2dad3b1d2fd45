/*
 * Wraps a Class in a new KotlinType on every call.
 */
package reflect;

public final class Reflection {
    public static KotlinType classOf(Class type) {
        return new KotlinType(type);
    }
}
