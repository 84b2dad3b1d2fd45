// Stand-in for the consent SDK's consent-information update success listener.
package O3;

public interface a_2 {
    void b();
}
