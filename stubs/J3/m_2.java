// Stand-in for the app store library's default update options, which need no setup here.
package J3;

public final class m_2 {
    public static void a() {
    }
}
