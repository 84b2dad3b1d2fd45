package viewmodel;

import factory.InitializerFunction;
import reflect.KotlinType;

/** Pairs a model class with the function that makes it. */
public final class Initializer {
    public final KotlinType type;
    public final InitializerFunction function;

    public Initializer(KotlinType type, InitializerFunction function) {
        this.type = type;
        this.function = function;
    }
}
