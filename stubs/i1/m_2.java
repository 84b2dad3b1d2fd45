// Stand-in for the library callback that SurfaceProvider.a implements.
package i1;

public interface m_2 {
    void a(l_2 target, n_2 value);
}
