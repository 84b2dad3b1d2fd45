// Stand-in for a library type whose calls SurfaceProvider.a chooses by kind; the calls do nothing here.
package i1;

public class l_2 {
    public void a(n_2 value) {
    }

    public void b(n_2 value) {
    }

    public void c(n_2 value) {
    }

    public void d() {
    }

    public void e() {
    }
}
