package webview;

/**
 * Listener for the WebView's tracing.
 */
public interface TracingListener {
}
