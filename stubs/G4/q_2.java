// Stand-in for the library result that SurfaceProvider.d takes.
package G4;

public class q_2 {
}
