// Stand-in for D0_2, a class of the AppMetrica SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package io.appmetrica.analytics.impl;

public class D0_2 {
    public static void a(io.appmetrica.analytics.impl.D0_2 p0, io.appmetrica.analytics.plugins.PluginErrorDetails p1, String p2) {
    }
    public static Object a(io.appmetrica.analytics.impl.D0_2 p0, io.appmetrica.analytics.plugins.PluginErrorDetails p1) { return null;
    }
}
