// Stand-in for InnerLog, a class of the TradPlus SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.tp.adx.sdk.util;

public class InnerLog {
    public static Object v(String p0, String p1) { return null;
    }
}
