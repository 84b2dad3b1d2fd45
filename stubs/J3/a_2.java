// Stand-in for the app store's update info: a availability (2 available), b the flow's intent.
package J3;

import android.app.PendingIntent;

public final class a_2 {
    public final int a;
    public final PendingIntent b;
    public boolean c;

    public a_2(int availability, PendingIntent flow) {
        a = availability;
        b = flow;
    }
}
