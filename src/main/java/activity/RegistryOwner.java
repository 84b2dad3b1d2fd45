package activity;

/** Marks a host that holds its activity's result registry. */
public interface RegistryOwner {
}
