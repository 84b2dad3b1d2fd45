/*
 * Creates the support-library provider factory once, when the class loads, and shares it through a
 * static field that WebViewFeatureSet reads supported features from.
 */
package webkit.compat;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_glue.PropertyWebViewProvider;

/**
 * The installed WebView's support-library factory.
 */
public final class WebViewGlue {
    public static final WebViewProviderFactoryBoundaryInterface factory = new PropertyWebViewProvider();
}
