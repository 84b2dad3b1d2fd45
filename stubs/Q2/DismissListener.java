// Stand-in for the consent SDK's form-dismissed listener.
package Q2;

public interface DismissListener {
    void dismiss();
}
