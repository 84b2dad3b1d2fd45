/*
 * Answers every lookup as if no option exists. The read that takes a default returns that default,
 * reads that need a value throw IllegalArgumentException, and set queries return empty sets. EMPTY
 * serves as a shared instance because the class keeps no state.
 */
package config;

import core.OptionVisitor;
import java.util.Collections;
import java.util.Set;

/** The spec that holds no option. */
public final class EmptySpec implements Spec {
    public static final EmptySpec EMPTY = new EmptySpec();

    /**
     * An Option with id config.option, for example, gives the message "Option does not exist:
     * config.option".
     */
    private static IllegalArgumentException missing(Option option) {
        return new IllegalArgumentException("Option does not exist: " + option.id);
    }

    @Override
    public Object invokeWithObject(Option option, Object valueIfMissing) {
        return valueIfMissing;
    }

    @Override
    public Object invokeWithGuard(Option option, OptionPriority priority) {
        throw missing(option);
    }

    @Override
    public OptionPriority resolve(Option option) {
        throw missing(option);
    }

    @Override
    public Set getMatching(Option option) {
        return Collections.emptySet();
    }

    @Override
    public Set getKeys() {
        return Collections.emptySet();
    }

    @Override
    public Object getProperty(Option option) {
        throw missing(option);
    }

    /**
     * The visitor is never called, since there is no option to visit.
     */
    @Override
    public void setHandler(OptionVisitor visitor) {
    }

    @Override
    public boolean isPresent(Option option) {
        return false;
    }
}
