// Stand-in for CameraX's preview surface provider type.
package A;

public interface j0_2 {
    void q(x0_2 request);
}
