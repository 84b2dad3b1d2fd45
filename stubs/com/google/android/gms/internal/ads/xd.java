// Stand-in for the ad SDK's ad sessions, kept by session id.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class xd {
    public final HashMap<String, Ds> W = new HashMap<>();

    public static void v(xd sessions, String id) {
        sessions.W.put(id, new Ds());
    }
}
