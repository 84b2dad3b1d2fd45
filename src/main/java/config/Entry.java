package config;

/** An entry of a FeatureAdapter's list; subclasses tell entries apart. */
public class Entry {
}
