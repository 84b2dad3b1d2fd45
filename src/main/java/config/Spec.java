/*
 * One read falls back to a given value; the others expect the option to be present. ReadableSpec
 * forwards every method through DefaultMethods.
 */
package config;

import core.OptionVisitor;
import java.util.Set;

/** A set of options with their values and priorities. */
public interface Spec {
    Object invokeWithObject(Option option, Object valueIfMissing);

    Object invokeWithGuard(Option option, OptionPriority priority);

    OptionPriority resolve(Option option);

    Set getMatching(Option option);

    Set getKeys();

    Object getProperty(Option option);

    void setHandler(OptionVisitor visitor);

    boolean isPresent(Option option);
}
