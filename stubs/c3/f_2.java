// Stand-in for the task library's success listener.
package c3;

public interface f_2 {
    void c(Object result);
}
