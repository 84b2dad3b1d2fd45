/*
 * Holds the HostActivity that a screen host was built with.
 */
package fragment;

import activity.HostActivity;

public class ScreenHost {
    public final HostActivity activity;

    public ScreenHost(HostActivity activity) {
        this.activity = activity;
    }
}
