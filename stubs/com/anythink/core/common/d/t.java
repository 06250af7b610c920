// Stand-in for t, a class of the AnyThink SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.anythink.core.common.d;

public class t {
    public static t b() { return new t();
    }

    public android.content.Context g() { return null;
    }
}
