// Stand-in for the installed WebView provider, a host program that Robolectric lacks. It answers
// from system properties: webview.features (a comma list of feature keys) and webview.multiprocess.
package org.chromium.support_lib_glue;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class PropertyWebViewProvider implements WebViewProviderFactoryBoundaryInterface, StaticsBoundaryInterface {
    @Override
    public String[] getSupportedFeatures() {
        String features = System.getProperty("webview.features", "");
        return features.isEmpty() ? new String[0] : features.split(",");
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return this;
    }

    @Override
    public boolean isMultiProcessEnabled() {
        return Boolean.getBoolean("webview.multiprocess");
    }
}
