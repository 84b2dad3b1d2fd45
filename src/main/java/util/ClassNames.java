/*
 * Gives a KotlinType's canonical Java class name; getCanonicalName yields null for local or
 * anonymous classes.
 */
package util;

public final class ClassNames {
    public static String qualifiedName(reflect.KotlinType type) {
        return type.javaClass.getCanonicalName();
    }
}
