package webkit.compat;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The feature keys that the installed WebView reports, read once.
 */
public final class WebViewFeatureSet {
    public static final HashSet names = new HashSet(Arrays.asList(WebViewGlue.factory.getSupportedFeatures()));
}
