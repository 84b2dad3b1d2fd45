/*
 * Base for features gated by the feature names WebView reports at startup. Every constructed
 * instance registers itself in one static set shared by all subclasses, and subclasses add their
 * own SDK checks on top of isSupported.
 */
package webkit.compat;

import android.os.Build;

import java.util.HashSet;

public abstract class WebFeature implements ConditionalFeature {
    public final String featureName;
    public final String featureKey;
    /**
     * Each constructor call adds to this set, and nothing here removes from it.
     */
    public final static HashSet allFeatures = new HashSet();


    public WebFeature(String featureName, String featureKey) {
        this.featureName = featureName;
        this.featureKey = featureKey;
        allFeatures.add(this);
    }

    public abstract boolean isSdkSupported();

    public boolean isSupported() {
        HashSet startupFeatures = WebViewFeatureSet.names;
        String key = featureKey;
        if (!startupFeatures.contains(key)) {
            // The ":dev" variant of a key only counts on "eng" and "userdebug" builds.
            String buildType = Build.TYPE;
            // Example: key "X" is absent but "X:dev" is present. The result is true on "eng" and
            // "userdebug" builds and false on others.
            if (!"eng".equals(buildType) && !"userdebug".equals(buildType) || !startupFeatures.contains(key.concat(":dev"))) {
                return false;
            }
        }
        return true;
    }
}
