/*
 * Keeps a deque of launched requests and a fragment state store together.
 */
package fragment;

import java.util.ArrayDeque;

public final class ScreenManager {
    public final ArrayDeque<LaunchedRequest> launchedRequests = new ArrayDeque<>();
    public final state.FragmentStore store = new state.FragmentStore();
}
