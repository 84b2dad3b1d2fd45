// Stand-in for the WebView support library's boundary interface of an object with a peer.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable peerFactory);
}
