package config;

/** A Spec that answers from getSpec() (see core.DefaultMethods). */
public interface ReadableSpec extends Spec {
    Option OPTION = new Option("config.option");

    Spec getSpec();
}
