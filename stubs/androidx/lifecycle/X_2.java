// Stand-in for AndroidX's ViewModelProvider.Factory.
package androidx.lifecycle;

/**
 * Creates models from a class or type, with extras.
 */
public interface X_2 {
    V_2 f(Class modelClass);

    V_2 m(Class modelClass, viewmodel.Extras extras);

    V_2 U(reflect.KotlinType modelType, viewmodel.Extras extras);
}
