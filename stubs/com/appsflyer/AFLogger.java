// Stand-in for AFLogger, a class of the AppsFlyer SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.appsflyer;

public class AFLogger {
    public static Object a(kotlin.jvm.functions.Function1 p0) { return null;
    }
}
