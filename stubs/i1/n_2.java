// Stand-in for the library value that SurfaceProvider.a hands on.
package i1;

public class n_2 {
}
