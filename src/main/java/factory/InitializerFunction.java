package factory;

import viewmodel.Extras;
import viewmodel.ExtrasModel;

public final class InitializerFunction {
    public static final InitializerFunction INSTANCE = new InitializerFunction();

    public Object invoke(Extras extras) {
        return new ExtrasModel(extras);
    }
}
