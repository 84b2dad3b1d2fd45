// Stand-in for the ad SDK's full-screen content callback (a closed, c failed, e shown).
package W1;

public abstract class s_2 {
    public void a() {
    }

    public void c() {
    }

    public void e() {
    }
}
