package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
    /** Makes a WebView-side handler into the given boundary interface; every call goes to the handler. */
    public static Object castTo(Class type, InvocationHandler handler) {
        return Proxy.newProxyInstance(BoundaryCasts.class.getClassLoader(), new Class[]{type}, handler);
    }
}
