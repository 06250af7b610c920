// Stand-in for b_2, a class of the AnyThink SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.anythink.expressad.foundation.g.d;

public class b_2 {
    public static com.anythink.expressad.foundation.g.d.b_2 a(android.content.Context context) { return null;
    }
}
