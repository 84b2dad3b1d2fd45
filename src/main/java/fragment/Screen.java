/*
 * A screen attached to a host; requireActivity returns the host's activity.
 */
package fragment;

import activity.HostActivity;
import android.content.Intent;

public class Screen {
    public ScreenHost host;

    public HostActivity requireActivity() {
        // Fails with IllegalStateException while detached, naming the screen through its toString.
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host.activity;
    }

    /** Screens that launch for a result override this. */
    public void deliverResult(int requestCode, int resultCode, Intent data) {
    }
}
