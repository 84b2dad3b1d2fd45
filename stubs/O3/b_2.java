// Stand-in for the library's listener of a G4.q_2 result.
package O3;

public interface b_2 {
    void d(G4.q_2 result);
}
