/*
 * One class implements many unrelated callback interfaces. Each instance's behaviour is fixed by
 * two fields set in its constructor: kind, an int tag, and payload, an untyped object that each
 * method casts to the type it needs. create, onResult and onFailure branch on kind; the other
 * methods assume a payload shape and ignore kind. The config-style methods pass this to
 * DefaultMethods, and getSpec always supplies the empty spec. A method called on an adapter built
 * with a different payload shape throws ClassCastException at its first cast.
 */
package webkit.compat;

import core.Resource;
import core.DefaultMethods;
import core.OptionVisitor;

import config.OptionPriority;
import config.Spec;
import config.EmptySpec;
import config.Entry;
import config.ReadableSpec;

import fragment.LaunchedRequest;

import provide.Checks;
import provide.Source;
import provide.ValueFactory;
import provide.ValueProvider;
import provide.Scheduler;
import provide.Schedulers;

import util.ClassNames;
import util.LazyRegistrar;
import util.TaskResults;
import util.BarcodeData;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;

import com.google.android.gms.internal.ads.Ds;
import com.google.android.gms.internal.ads.Pq;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.if_;
import com.google.android.gms.internal.ads.xd;
import com.google.android.gms.internal.ads.xf;
import com.google.android.gms.internal.clearcut.b0_2;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureAdapter implements WebMessageListenerBoundaryInterface, futures.Callback, ReadableSpec, barcode.BarcodeValue,
        futures.AsyncTransform, function.Mapper, activity.ResultCallback, lookup.Lookup, X_2, task.RemoteCall, ValueProvider,
        ValueFactory, guard.CriticalSection, runtime.InstanceProvider, task.ContinuationStep, xf, provider.LazySource {
    /**
     * Only create, onResult and onFailure read this; the rest of the methods ignore it.
     */
    public final int kind;
    /**
     * No type check is made before the casts, so the payload must match whichever method will be
     * called on this instance.
     */
    public Object payload;

    @Override
    public final Object invokeWithObject(config.Option option, Object value) {
        return DefaultMethods.invokeWithObject(this, option, value);
    }


    private void handleError(Throwable error) {

    }

    /**
     * Builds the same kind of list as hasFeatureOfType and findFeature. Entries A and B give "A |
     * B", and an empty list gives "".
     */
    public static String describeEntries(FeatureAdapter adapter) {
        ArrayList names = new ArrayList();
        for (Entry entry : (ArrayList<Entry>) adapter.payload) {
            names.add(entry.getClass().getSimpleName());
        }
        StringBuilder builder = new StringBuilder();
        Iterator it = names.iterator();
        while (it.hasNext()) {
            builder.append(it.next());
            if (it.hasNext()) {
                builder.append(" | ");
            }
        }
        return builder.toString();
    }

    @Override
    public V_2 U(reflect.KotlinType modelType, viewmodel.Extras extras) {
        return DefaultMethods.createViewModel(this, modelType, extras);
    }


    @Override
    public final Object invokeWithGuard(config.Option option, OptionPriority priority) {
        return DefaultMethods.invokeWithGuard(this, option, priority);
    }


    /**
     * All four arguments are ignored. The controller's listener is notified only if one is set.
     */
    @Override
    public void T(String name, int value, String detail, boolean flag) {
        if_ listener = ((adview.AdController) payload).listener;
        if (listener != null) listener.a0();
    }


    /**
     * This overload always throws. Models come from the m overload, which takes Extras.
     */
    @Override
    public V_2 f(Class modelClass) {
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }


    /**
     * Sends a one-way binder call with transaction code 2 to the app set service. The wrapper
     * completes the given completion source when the service replies.
     */
    @Override
    public void transactRemote(Object appSetClient, Object completion) {
        client.RemoteClient remote = (appset.AppSetClient) appSetClient;
        appset.ResultCallback wrapper = new appset.ResultCallback((task.CompletionSource) completion, 1);
        ipc.BaseProxy binder = (appset.ServiceProxy) remote.getService();
        appset.Request request = (appset.Request) payload;
        // The receiving side reads a Parcel in the order it was written: interface token, callback
        // binder, request, then an empty binder slot.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(binder.descriptor);
        ipc.Parcels.writeStrongInterface(parcel, wrapper);
        ipc.Parcels.writeParcelable(parcel, request);
        parcel.writeStrongBinder(null);
        binder.transactOneway(parcel, 2);
    }

    @Override
    public final OptionPriority resolve(config.Option option) {
        return DefaultMethods.resolve(this, option);
    }

    @Override
    public final Set getMatching(config.Option option) {
        return DefaultMethods.getMatching(this, option);
    }

    /**
     * Unlike findFeature, this also matches subclasses through isAssignableFrom. It returns false
     * for an empty list.
     */
    public boolean hasFeatureOfType(Class type) {
        Iterator it = ((ArrayList) payload).iterator();
        while (it.hasNext()) {
            if (type.isAssignableFrom(((Entry) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object create() {
        // Each case expects its own payload. 11 needs an adapter whose payload is a ContextHolder,
        // 12 a ContextHolder, 15 a Binding whose value is another Binding, and 16 an adapter. Any
        // other kind needs a Source; a null Source throws IllegalStateException.
        switch (kind) {
            case 11:
                component.ContextHolder holder = (component.ContextHolder) ((FeatureAdapter) payload).payload;
                Context context = holder.context;
                return new component.ContextComponent(context);
            case 12:
                return ((component.ContextHolder) payload).context;
            case 15:
                provide.Binding binding = (provide.Binding) payload;
                return new provide.Wrapper((provide.Binding) binding.value);
            case 16:
                Scheduler scheduler = Schedulers.defaultScheduler;
                Checks.checkNotNull(scheduler);
                return new provide.BoundProvider((FeatureAdapter) payload, scheduler);
            default:
                Source source = (Source) payload;
                if (source != null) return source.obtain();
                throw new IllegalStateException();
        }
    }

    /**
     * Reads the meta-data of MlKitComponentDiscoveryService. Any
     * failure to reach it logs a warning and yields an empty list instead of throwing.
     */
    public ArrayList discoverComponents() {
        ArrayList registrars = new ArrayList();
        Context context = (Context) payload;
        BaseBundle metaData;
        // Three outcomes all leave metaData null and fall through to the empty list: no
        // PackageManager, no service info, or NameNotFoundException.
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
                metaData = null;
            } else {
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, MlKitComponentDiscoveryService.class), PackageManager.GET_META_DATA);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", MlKitComponentDiscoveryService.class + " has no service info.");
                    metaData = null;
                } else {
                    metaData = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
            metaData = null;
        }
        List registrarNames;
        if (metaData != null) {
            ArrayList names = new ArrayList();
            for (String key : metaData.keySet()) {
                // A key is taken only if its value is the registrar marker and it starts with the
                // 31-character prefix. substring(31) strips that prefix, leaving the registrar
                // class name.
                if ("com.google.firebase.components.ComponentRegistrar".equals(metaData.get(key)) && key.startsWith("com.google.firebase.components:")) {
                    names.add(key.substring(31));
                }
            }
            registrarNames = names;
        } else {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            registrarNames = Collections.emptyList();
        }
        Iterator it = registrarNames.iterator();
        while (it.hasNext()) {
            registrars.add(new LazyRegistrar((String) it.next(), 4));
        }
        return registrars;
    }

    @Override
    public final concurrent.PendingFuture apply(Object input) {
        // transform runs on the calling thread before the future is built. Its result is wrapped
        // in an already-completed future, and an exception from it propagates out of apply
        // instead.
        return futures.FutureUtils.immediate(((function.Mapper) payload).transform(input));
    }

    /**
     * Requires an exact class match, so subclasses are skipped. Returns null when nothing matches.
     */
    public Entry findFeature(Class type) {
        for (Entry entry : (ArrayList<Entry>) payload) {
            if (entry.getClass() == type) {
                return entry;
            }
        }
        return null;
    }


    @Override
    public void onResult(Object result) {
        Void ignored = (Void) result;
        // The result is cast to Void, so it must be null or Void. Kind 1 does nothing, kind 2 runs
        // the pending action, and any other kind completes the source held in a nested adapter's
        // payload.
        switch (kind) {
            case 1:
                return;
            case 2:
                ((work.PendingAction) payload).run();
                return;
            default:
                ((task.CompletionSource) ((FeatureAdapter) payload).payload).pending.complete();
                return;
        }
    }

    public void verifyNotResolved() {
        // getSpec returns the empty spec, so this throws only if that spec yields a non-null value
        // for OPTION.
        if (((EmptySpec) getSpec()).invokeWithObject(ReadableSpec.OPTION, null) != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public int getVersion() {
        return ((BarcodeData) payload).version;
    }

    /**
     * View.GONE is set only when the view has a parent, but the listener gets state 0 either way.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((ui.StateListener) payload).onStateChanged(0);
    }


    @Override
    public final Set getKeys() {
        return DefaultMethods.getKeys(this);
    }

    @Override
    public final Object getProperty(config.Option option) {
        return DefaultMethods.getProperty(this, option);
    }

    @Override
    public Object get() {
        // The context comes from the ContextSource payload. A fresh SchemaManager is built on each
        // call.
        Context context = (Context) ((runtime.ContextSource) payload).value;
        eventstore.StoreConfig.schemaVersion.get();
        return new eventstore.SchemaManager(4, context, "com.google.android.datatransport.events");
    }


    @Override
    public String[] getSupportedFeatures() {
        // Tells the WebView boundary which listener features this adapter handles.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final void setHandler(OptionVisitor visitor) {
        DefaultMethods.setHandler(this, visitor);
    }

    @Override
    public final Object mapResult(task.PendingTask result) {
        appsetid.IdClient idClient = (appsetid.IdClient) payload;
        // Only failed tasks that were not canceled and carry an ApiError are remapped. Success,
        // cancellation and other errors return the original task.
        if (!result.isSuccessful() && !result.canceled) {
            Exception error = result.getException();
            if (error instanceof api.ApiError) {
                int code = ((api.ApiError) error).status.statusCode;
                switch (code) {
                    // Statuses 17 and 43001 to 43003 fall back to the locally stored ID, so status
                    // 43002 yields fetchId() from the fallback store. Statuses 43000 and 15 become
                    // failed tasks with readable messages.
                    case 17:
                    case 43001:
                    case 43002:
                    case 43003:
                        return ((appsetid.LocalIdStore) idClient.fallback).fetchId();
                    case 43000:
                        return TaskResults.failed(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    case 15:
                        return TaskResults.failed(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return result;
    }


    @Override
    public final void onActivityResult(Object activityResult) {
        activity.Result result = (activity.Result) activityResult;
        fragment.ScreenManager manager = (fragment.ScreenManager) payload;
        // pollLast takes the most recently launched request, so results pair with launches last-in
        // first-out. An empty queue logs the result and drops it.
        LaunchedRequest request = (LaunchedRequest) manager.launchedRequests.pollLast();
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        state.FragmentStore store = manager.store;
        String who = request.who;
        // The target screen is found by its who id. If that screen is gone, the result is logged
        // and dropped.
        fragment.Screen screen = store.findByWho(who);
        if (screen != null) {
            screen.deliverResult(request.requestCode, result.resultCode, result.data);
        } else {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
        }
    }

    /**
     * The first initializer whose type equals the requested class is taken, scanning a copy of the
     * array, and its own function makes the model. No match, or a null model, throws
     * IllegalArgumentException naming the class.
     */
    @Override
    public V_2 m(Class modelClass, viewmodel.Extras extras) {
        reflect.KotlinType type = reflect.Reflection.classOf(modelClass);
        viewmodel.Initializer[] initializers = (viewmodel.Initializer[]) payload;
        viewmodel.Initializer[] copy = (viewmodel.Initializer[]) Arrays.copyOf(initializers, initializers.length);
        reflect.Preconditions.checkNotNull(copy, "initializers");
        viewmodel.Initializer found = null;
        for (viewmodel.Initializer initializer : copy) {
            if (initializer.type.equals(type)) {
                found = initializer;
                break;
            }
        }
        V_2 model = found != null ? (V_2) found.function.invoke(extras) : null;
        if (model == null) {
            throw new IllegalArgumentException("No initializer set for given class " + ClassNames.qualifiedName(type));
        }
        return model;
    }

    @Override
    public final boolean isPresent(config.Option option) {
        return DefaultMethods.isPresent(this, option);
    }

    @Override
    public Spec getSpec() {
        // Because the spec is always empty, the DefaultMethods delegations see no options.
        return EmptySpec.EMPTY;
    }

    @Override
    public Object loadTransportContexts() {
        scheduling.WorkInitializer initializer = (scheduling.WorkInitializer) payload;
        SQLiteDatabase database = ((eventstore.EventStore) initializer.store).getDatabase();
        // setTransactionSuccessful is reached only if the query and mapping did not throw.
        // endTransaction in finally always closes the transaction, rolling back otherwise.
        database.beginTransaction();
        List contexts;
        try {
            // The join selects only contexts that have at least one event. distinct removes the
            // duplicates the join produces when a context has several events.
            contexts = (List) eventstore.EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), eventstore.ContextMapper.INSTANCE);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Scheduling happens only after the transaction has ended, once for each selected context.
        Iterator it = contexts.iterator();
        while (it.hasNext()) {
            transport.ContextRecord record = (transport.ContextRecord) it.next();
            initializer.scheduler.schedule(record, 1, false);
        }
        return null;
    }


    @Override
    public void onFailure(Throwable error) {
        // Only kind 1 reacts to a failure, by closing its resource. Every other kind drops the
        // error.
        switch (kind) {
            case 1:
                ((Resource) payload).close();
                return;
            default:
                return;
        }
    }


    @Override
    public int getCount() {
        return ((BarcodeData) payload).count;
    }

    @Override
    public String getRawText() {
        return ((BarcodeData) payload).rawText;
    }

    @Override
    public Point[] getPoints() {
        return ((BarcodeData) payload).points;
    }

    @Override
    public Rect getBounds() {
        // Returns the smallest rectangle covering all the points. For (1,5) and (4,2) it is
        // Rect(1,2,4,5). An empty array leaves left at Integer.MAX_VALUE and right at
        // Integer.MIN_VALUE, and a null array returns null.
        Point[] points = ((BarcodeData) payload).points;
        if (points != null) {
            int maxX = Integer.MIN_VALUE;
            int maxY = maxX;
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            for (int i = 0; i < points.length; i++) {
                Point point = points[i];
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }
            return new Rect(minX, minY, maxX, maxY);
        }
        return null;
    }

    @Override
    public Object transform(Object input) {
        Void ignored = (Void) input;
        fragment.Screen owner = (pages.HostedFragment) payload;
        fragment.ScreenHost host = owner.host;
        // Takes the registry from the host's activity when the host is a RegistryOwner, and
        // otherwise from requireActivity().
        return host instanceof activity.RegistryOwner ? host.activity.resultRegistry : owner.requireActivity().resultRegistry;
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler messageHandler, Uri uri, boolean flag, InvocationHandler replyHandler) {
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) boundary.BoundaryCasts.castTo(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] ports = webMessage.getPorts();
        // Each port is wrapped in a kind-5 messaging adapter. The adapters are built before the
        // message body is decoded.
        messaging.Adapter[] portAdapters = new messaging.Adapter[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            messaging.Adapter portAdapter = new messaging.Adapter(5, false);
            portAdapter.payload = (WebMessagePortBoundaryInterface) boundary.BoundaryCasts.castTo(WebMessagePortBoundaryInterface.class, portHandler);
            portAdapters[i] = portAdapter;
        }
        b0_2 message = null;
        // When the payload feature is supported, type 0 decodes as a string and type 1 as an array
        // buffer, and any other type leaves message null so nothing happens. Otherwise the string
        // data is read directly.
        if (KnownFeatures.messagePayload.isSupported()) {
            WebMessagePayloadBoundaryInterface payloadBoundary = (WebMessagePayloadBoundaryInterface) boundary.BoundaryCasts.castTo(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            int payloadType = payloadBoundary.getType();
            if (payloadType == 0) {
                message = new b0_2(payloadBoundary.getAsString());
            } else if (payloadType == 1) {
                message = new b0_2(payloadBoundary.getAsArrayBuffer());
            }
        } else {
            message = new b0_2(webMessage.getData());
        }
        if (message == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) boundary.BoundaryCasts.castTo(JsReplyProxyBoundaryInterface.class, replyHandler);
        JsReplyProxyHolder holder = (JsReplyProxyHolder) replyProxy.getOrCreatePeer(new peer.PeerFactory(replyProxy, 8));
        Pq service = (Pq) payload;
        int accessorType = message.b;
        // Only string messages are handled. startSession registers the session id. finishSession
        // calls a() on the stored session and removes it. Unknown methods or ids are ignored, and
        // malformed JSON is logged.
        if (accessorType == 0) {
            String data = message.a;
            try {
                JSONObject json = new JSONObject(data);
                String method = json.getString("method");
                String sessionId = json.getJSONObject("data").getString("adSessionId");
                xd sessions = (xd) service.U;
                if (method.equals("startSession")) {
                    xd.v(sessions, sessionId);
                    return;
                } else {
                    if (method.equals("finishSession")) {
                        Ds session = (Ds) ((HashMap) sessions.W).get(sessionId);
                        if (session != null) {
                            session.a();
                            ((HashMap) sessions.W).remove(sessionId);
                            return;
                        }
                        return;
                    }
                    return;
                }
            } catch (JSONException e) {
                bt.t("Error parsing JS message in JavaScriptSessionService.", e);
                return;
            }
        }
        // Every non-string message ends here with IllegalStateException.
        throw new IllegalStateException("Wrong data accessor type detected. " + (accessorType != 0 ? accessorType != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got String");
    }

    public FeatureAdapter(int kind, boolean flag) {
        // The flag is not stored, and payload stays null.
        this.kind = kind;
    }

    public FeatureAdapter(appset.Options options, appset.Request request) {
        // Only the request is kept; the options argument is not stored.
        this.kind = 5;
        this.payload = request;
    }

    public FeatureAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public FeatureAdapter(int kind) {
        this.kind = kind;
        // Kind 27 gets a concurrent map. Every other kind gets a holder wrapping a fresh Object.
        switch (kind) {
            case 27:
                this.payload = new ConcurrentHashMap();
                return;
            default:
                this.payload = new config.ObjectHolder(new Object());
                return;
        }
    }

    public FeatureAdapter(List list) {
        this.kind = 4;
        // The list is copied, so later changes to the caller's list do not reach the entry
        // lookups.
        this.payload = new ArrayList(list);
    }

    public FeatureAdapter(viewmodel.Initializer[] initializers) {
        this.kind = 13;
        // A null array fails here rather than later in m.
        reflect.Preconditions.checkNotNull(initializers, "initializers");
        this.payload = initializers;
    }

    public FeatureAdapter(Context context, options.ClientOptions clientOptions) {
        this.kind = 18;
        // Only the context is kept; discoverComponents relies on it being a Context.
        this.payload = context;
    }

    public FeatureAdapter(EditText editText) {
        this.kind = 7;
        // The edit text is kept inside a new helper rather than stored directly.
        this.payload = new text.EditTextHelper(editText);
    }
}
