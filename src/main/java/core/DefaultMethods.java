/*
 * Static bodies for the interfaces' default methods. Each Spec method on a ReadableSpec calls
 * getSpec() afresh and forwards the call with the same arguments, so the result and any exception
 * come from the delegate. With EmptySpec as the delegate, for example, resolve throws and
 * isPresent returns false.
 */
package core;

import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;
import config.Option;
import config.OptionPriority;
import config.ReadableSpec;
import java.util.Set;

/** The interfaces' default methods: a ReadableSpec asks its getSpec(), a factory goes to m. */
public final class DefaultMethods {
    public static Object invokeWithObject(ReadableSpec spec, Option option, Object value) {
        return spec.getSpec().invokeWithObject(option, value);
    }

    public static Object invokeWithGuard(ReadableSpec spec, Option option, OptionPriority priority) {
        return spec.getSpec().invokeWithGuard(option, priority);
    }

    public static OptionPriority resolve(ReadableSpec spec, Option option) {
        return spec.getSpec().resolve(option);
    }

    public static Set getMatching(ReadableSpec spec, Option option) {
        return spec.getSpec().getMatching(option);
    }

    public static Set getKeys(ReadableSpec spec) {
        return spec.getSpec().getKeys();
    }

    public static Object getProperty(ReadableSpec spec, Option option) {
        return spec.getSpec().getProperty(option);
    }

    public static void setHandler(ReadableSpec spec, OptionVisitor visitor) {
        spec.getSpec().setHandler(visitor);
    }

    public static boolean isPresent(ReadableSpec spec, Option option) {
        return spec.getSpec().isPresent(option);
    }

    /**
     * Passes the Java class held by type, with the extras, to factory.m and returns what it gives.
     */
    public static V_2 createViewModel(X_2 factory, reflect.KotlinType type, viewmodel.Extras extras) {
        return factory.m(type.javaClass, extras);
    }
}
