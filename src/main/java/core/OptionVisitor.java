package core;

import config.Option;

/** Visits matching options; false stops the visit. */
public interface OptionVisitor {
    boolean visit(Option option);
}
