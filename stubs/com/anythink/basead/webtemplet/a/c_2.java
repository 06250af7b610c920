// Stand-in for c_2, a class of the AnyThink SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.anythink.basead.webtemplet.a;

public class c_2 {
    public static void b(com.anythink.basead.webtemplet.a.c_2 p0, com.anythink.basead.webtemplet.e_2 p1, String p2) {
    }
}
