// Stand-in for g_2, a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.facebook.internal;

public class g_2 {
    public static long e;
    public static java.util.concurrent.atomic.AtomicBoolean b;
    public static org.json.JSONObject a() { return null;
    }
    public static void d(String p0, org.json.JSONObject p1) {
    }
    public static void e() {
    }
}
