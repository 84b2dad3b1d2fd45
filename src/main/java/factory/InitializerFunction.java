package factory;

import viewmodel.Extras;
import viewmodel.ExtrasModel;

/** Makes a model from its creation extras; the default makes an ExtrasModel. */
public class InitializerFunction {
    public static final InitializerFunction INSTANCE = new InitializerFunction();

    public Object invoke(Extras extras) {
        return new ExtrasModel(extras);
    }
}
