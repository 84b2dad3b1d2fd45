/*
 * A mutable holder for a JavaScript reply proxy, created as the peer in onPostMessage.
 */
package webkit.compat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyHolder {
    public JsReplyProxyBoundaryInterface boundary;
}
