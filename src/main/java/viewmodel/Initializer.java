package viewmodel;

import reflect.KotlinType;

/** Names a model class that factory.InitializerFunction makes. */
public final class Initializer {
    public final KotlinType type;

    public Initializer(KotlinType type) {
        this.type = type;
    }
}
