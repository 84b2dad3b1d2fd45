// Stand-in for the WebView support library's boundary interface of the WebView's static settings.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
    boolean isMultiProcessEnabled();
}
