// Stand-in for the consent SDK's Runnable; kind 0 readies a form page callback.
package Q2;

public final class l_2 implements Runnable {
    private final Object a;
    private final int b;

    public l_2(Object target, int kind) {
        a = target;
        b = kind;
    }

    @Override
    public void run() {
        if (b == 0) ((b_2) a).a();
    }
}
