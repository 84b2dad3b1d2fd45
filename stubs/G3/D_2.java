// Stand-in for a library callback type that SurfaceProvider implements; it declares no method.
package G3;

public interface D_2 {
}
