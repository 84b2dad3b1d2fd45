/*
 * The two priority levels an option can carry: REQUIRED and OPTIONAL.
 */
package config;

public enum OptionPriority {
    REQUIRED, OPTIONAL
}
