package webkit.compat;

import android.os.Build;

/**
 * A feature that the platform itself offers from apiLevel on.
 */
public class ApiFeature extends WebFeature {
    public final int apiLevel;

    public ApiFeature(String name, String key, int apiLevel) {
        super(name, key);
        this.apiLevel = apiLevel;
    }

    @Override
    public boolean isSdkSupported() {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
