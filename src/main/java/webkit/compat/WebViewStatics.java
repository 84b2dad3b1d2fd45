/*
 * Static pass-throughs to WebView and TracingController methods added in API 28.
 * setDataDirectorySuffix must run before any WebView is created in the process, because the
 * framework rejects it afterwards.
 */
package webkit.compat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewStatics {
    public static void setDataDirectorySuffix(String suffix) {
        WebView.setDataDirectorySuffix(suffix);
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static TracingController getTracingController() {
        // Returns the process-wide controller, which isTracing and stopTracing then act on.
        return TracingController.getInstance();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void addTracingListener(TracingController tracingController, webview.TracingListener listener) {
        stubs.Missing.fail();
        throw null;
    }

    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        // The framework returns false when tracing was not running; otherwise the trace is written
        // to the stream on the executor.
        return tracingController.stop(outputStream, executor);
    }
}
