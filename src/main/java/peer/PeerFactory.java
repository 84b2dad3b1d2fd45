package peer;

import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import webkit.compat.JsReplyProxyHolder;

/** Makes the peer of a reply proxy: a JsReplyProxyHolder around it. */
public final class PeerFactory implements Callable {
    public final Object value;

    public PeerFactory(Object value, int kind) {
        this.value = value;
    }

    @Override
    public Object call() {
        JsReplyProxyHolder holder = new JsReplyProxyHolder();
        holder.boundary = (JsReplyProxyBoundaryInterface) value;
        return holder;
    }
}
