// Stand-in for the app store library's install exception.
package L3;

public final class a_2 extends Exception {
    public final int a;

    public a_2(int errorCode) {
        super("Install Error(" + errorCode + ")");
        a = errorCode;
    }
}
