package activity;

import android.app.Activity;
import fragment.ScreenHost;
import java.util.HashMap;

/** An activity that hosts screens; its registry keeps result callbacks by request code. */
public class HostActivity extends Activity {
    public final HashMap<Integer, ResultCallback> resultRegistry = new HashMap<>();
    public final ScreenHost host = new Host(this);

    static final class Host extends ScreenHost implements RegistryOwner {
        Host(HostActivity activity) {
            super(activity);
        }
    }
}
