// Stand-in for the consent SDK's form page callback; a() readies the page before it shows.
package Q2;

public interface b_2 {
    void a();
}
