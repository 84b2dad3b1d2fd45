// Stand-in for the library's function type.
package p;

public interface a_2 {
    Object apply_2(Object input);
}
