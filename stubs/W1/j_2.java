// Stand-in for the ad SDK's load error.
package W1;

public final class j_2 {
    public final int a;
    public final String b;

    public j_2(int code, String message) {
        a = code;
        b = message;
    }
}
