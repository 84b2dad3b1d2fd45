// Stand-in for the app store's update service client; a is its store connection, null without one.
package J3;

import D0.r_2;
import K3.q_2;

public final class k_2 {
    public static final r_2 e = new r_2("AppUpdateService");
    public q_2 a = new q_2();
}
