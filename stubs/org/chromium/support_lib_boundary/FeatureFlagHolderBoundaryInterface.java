// Stand-in for the WebView support library's boundary interface of an object that lists its features.
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}
