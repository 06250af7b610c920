// Stand-in for a_2, a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.facebook.internal;

public class a_2 {
    public Object a() { return null;
    }
    public static class a_3 {
        public static a_2 a(android.content.Context context) { return null;
        }
    }
}
