package util;

import webkit.compat.KnownFeatures;
import webkit.compat.WebFeature;

public final class FeatureChecks {
    // Loads the known features, so that allFeatures holds them.
    private static final Object known = KnownFeatures.multiProcess;

    /**
     * True when a feature of that name in WebFeature.allFeatures is supported.
     */
    public static boolean isSupported(String name) {
        for (Object feature : WebFeature.allFeatures) {
            if (((WebFeature) feature).featureName.equals(name) && ((WebFeature) feature).isSupported()) {
                return true;
            }
        }
        return false;
    }
}
