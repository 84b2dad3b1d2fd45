// Stand-in for the WebView support library's boundary interface of the WebView provider's factory.
package org.chromium.support_lib_boundary;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    StaticsBoundaryInterface getStatics();
}
