/*
 * Tests FeatureAdapter under several callback roles, each chosen by its constructor arguments: a
 * WebView message listener, task result and failure callbacks, an activity result callback, a
 * lookup of a fragment's result registry, and an ad controller notice. The WebView's message, port
 * and reply objects are InvocationHandlers made by answering, and post wraps a JSON string as one
 * message. Errors that the adapter only logs are checked through ShadowLog.
 */
package webkit.compat;

import static org.junit.Assert.*;

import activity.HostActivity;
import activity.Result;
import android.content.Intent;
import com.google.android.gms.internal.ads.Ds;
import com.google.android.gms.internal.ads.Pq;
import core.Resource;
import fragment.LaunchedRequest;
import fragment.ScreenManager;
import java.lang.reflect.InvocationHandler;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import pages.HostedFragment;
import task.CompletionSource;
import work.PendingAction;

@RunWith(RobolectricTestRunner.class)
public class FeatureAdapterCallbacksTest {
    // The WebView side: answers each named method with the value after it.
    private static InvocationHandler answering(Object... answers) {
        // Answers getOrCreatePeer by running its Callable argument, so the adapter gets the peer
        // directly. Names listed in answers get the value that follows them, and any other method
        // gets null.
        return (proxy, method, args) -> {
            if (method.getName().equals("getOrCreatePeer")) return ((Callable) args[0]).call();
            // Answers are read in name-value pairs, so answering("getData", "x") returns "x" for
            // getData.
            for (int i = 0; i < answers.length; i += 2) if (answers[i].equals(method.getName())) return answers[i + 1];
            return null;
        };
    }

    private static void post(FeatureAdapter listener, String data, InvocationHandler payload) {
        // The message answers getPorts with one port that answers nothing, plus the given data
        // string and payload. The view and origin are null and the frame flag is true.
        listener.onPostMessage(null, answering("getPorts", new InvocationHandler[]{answering()}, "getData", data, "getMessagePayload", payload), null, true, answering());
    }

    private static String session(String method, String id) {
        // For example, session("startSession", "s1") gives
        // {"method":"startSession","data":{"adSessionId":"s1"}}.
        return "{\"method\":\"" + method + "\",\"data\":{\"adSessionId\":\"" + id + "\"}}";
    }

    private static boolean logged(String message) {
        // Searches the message of every log of any tag recorded so far in the test.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(message));
    }

    @Test
    public void sessionMessagesStartAndFinishSessions() {
        Pq service = new Pq();
        FeatureAdapter listener = new FeatureAdapter(service, 0);
        post(listener, session("startSession", "s1"), null);
        // Starting a session registers it by id in the service's U.W map.
        Ds session = service.U.W.get("s1");
        assertTrue(session.active);
        // Finishing an unknown id, or sending an unknown method, leaves s1 active.
        post(listener, session("finishSession", "s2"), null);
        post(listener, session("other", "s1"), null);
        assertTrue(session.active);
        post(listener, session("finishSession", "s1"), null);
        assertFalse(session.active);
        // Finishing s1 both deactivates it and removes it from the map.
        assertTrue(service.U.W.isEmpty());
        // Malformed JSON is only logged, not thrown.
        post(listener, "{bad", null);
        assertTrue(logged("Error parsing JS message"));
        // The feature name set is static, so the finally block removes the name again for later
        // tests. With the name present, a payload of type 1 carrying a byte array makes the
        // listener throw.
        WebViewFeatureSet.names.add("WEB_MESSAGE_ARRAY_BUFFER");
        try {
            InvocationHandler bytes = answering("getType", 1, "getAsArrayBuffer", new byte[1]);
            assertThrows(IllegalStateException.class, () -> post(listener, null, bytes));
        } finally {
            WebViewFeatureSet.names.remove("WEB_MESSAGE_ARRAY_BUFFER");
        }
    }

    @Test
    public void callbacksActByKindAndApplyGivesACompletedFuture() {
        Resource resource = new Resource();
        // Kind 3 ignores a failure and kind 1 ignores a result. Only kind 1 with a failure closes
        // the resource.
        new FeatureAdapter(resource, 3).onFailure(null);
        new FeatureAdapter(resource, 1).onResult(null);
        assertFalse(resource.closed);
        new FeatureAdapter(resource, 1).onFailure(null);
        assertTrue(resource.closed);
        int[] runs = {0};
        // Kind 2 runs the pending action exactly once on a result.
        new FeatureAdapter(new PendingAction(() -> runs[0]++), 2).onResult(null);
        assertEquals(1, runs[0]);
        CompletionSource source = new CompletionSource();
        // A kind-3 adapter passes the result on to an inner kind-0 adapter, which completes the
        // source's task.
        new FeatureAdapter(new FeatureAdapter(source, 0), 3).onResult(null);
        assertTrue(source.pending.isSuccessful());
        // getNow(null) would give null if the future were still pending, so "a!" shows it came
        // back completed.
        assertEquals("a!", new FeatureAdapter((function.Mapper) input -> input + "!", 0).apply("a").getNow(null));
    }

    @Test
    public void activityResultsGoToTheNewestLaunch() {
        StringBuilder delivered = new StringBuilder();
        class Recording extends HostedFragment {
            @Override
            public void deliverResult(int requestCode, int resultCode, Intent data) {
                // Records the request code, intent action and result code, for example "3r0-1".
                delivered.append(requestCode + data.getAction() + resultCode + " ");
            }
        }
        ScreenManager manager = new ScreenManager();
        manager.store.active.put("a", new Recording());
        manager.launchedRequests.add(new LaunchedRequest("a", 1));
        manager.launchedRequests.add(new LaunchedRequest("gone", 2));
        manager.launchedRequests.add(new LaunchedRequest("a", 3));
        FeatureAdapter callback = new FeatureAdapter(manager, 0);
        // Results take the newest launch first. r0 goes to request 3 on "a". r1 meets request 2,
        // whose fragment "gone" is not active, so it is only logged. r2 goes to request 1. r3
        // finds no launch left.
        for (int i = 0; i < 4; i++) callback.onActivityResult(new Result(-1, new Intent("r" + i)));
        assertEquals("3r0-1 1r2-1 ", delivered.toString());
        assertTrue(logged("unknown Fragment gone"));
        assertTrue(logged("No Activities were started"));

        HostActivity activity = new HostActivity();
        HostedFragment fragment = new HostedFragment();
        fragment.host = activity.host;
        // transform returns the host activity's result registry, and throws once the fragment has
        // no host.
        assertSame(activity.resultRegistry, new FeatureAdapter(fragment, 0).transform(null));
        fragment.host = null;
        assertThrows(IllegalStateException.class, () -> new FeatureAdapter(fragment, 0).transform(null));
    }

    @Test
    public void adControllerNoticeReachesTheListenerOnlyWhenSet() {
        adview.AdController controller = new adview.AdController();
        // This first call, made before any listener is set, must not fail. After a listener is
        // set, a call with true reaches it once.
        new FeatureAdapter(controller, 0).T("a", 1, "b", false);
        int[] calls = {0};
        controller.listener = () -> calls[0]++;
        new FeatureAdapter(controller, 0).T("a", 1, "b", true);
        assertEquals(1, calls[0]);
    }
}
