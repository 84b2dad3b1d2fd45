/*
 * Reports whether WebView runs in multi-process mode. The answer is read from the WebView statics
 * only after the API-level check and the MULTI_PROCESS startup feature check both pass.
 */
package webkit.compat;

import util.FeatureChecks;

public final class MultiProcessFeature extends ApiFeature {
    public MultiProcessFeature(String name, String key, int apiLevel) {
        super(name, key, apiLevel);
    }

    @Override
    public boolean isSupported() {
        if (!super.isSupported()) return false;
        if (FeatureChecks.isSupported("MULTI_PROCESS")) {
            // Reading the field initializes the loader class.
            int initToken = webview.WebViewLoader.initToken;
            // If the startup feature is listed but the boundary feature is unsupported, this
            // throws instead of returning false.
            if (!KnownFeatures.multiProcess.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return WebViewGlue.factory.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
