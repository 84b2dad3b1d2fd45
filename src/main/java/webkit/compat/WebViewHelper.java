/*
 * Static pass-throughs to WebView and WebSettings methods that exist from API 26. Callers gate on
 * the SDK level first, as AlgorithmicDarkeningFeature does before reading the current package.
 */
package webkit.compat;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class WebViewHelper {
    public static boolean isSafeBrowsingEnabled(WebSettings settings) {
        return settings.getSafeBrowsingEnabled();
    }

    public static void setSafeBrowsingEnabled(WebSettings settings, boolean safeBrowsingEnabled) {
        settings.setSafeBrowsingEnabled(safeBrowsingEnabled);
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    /**
     * The framework returns null when no WebView package is available, and callers treat null as
     * unsupported.
     */
    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

}
