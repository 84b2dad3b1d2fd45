package reflect;

/** A class as a type; equal when the classes are. */
public final class KotlinType {
    public final Class javaClass;

    public KotlinType(Class javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KotlinType && ((KotlinType) other).javaClass == javaClass;
    }

    @Override
    public int hashCode() {
        return javaClass.hashCode();
    }
}
