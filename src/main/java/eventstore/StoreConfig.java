/*
 * Provides the events database schema version, fixed here at 4.
 */
package eventstore;

import provide.ValueProvider;

public final class StoreConfig {
    public static final ValueProvider schemaVersion = () -> 4;
}
