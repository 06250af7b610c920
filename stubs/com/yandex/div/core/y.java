// Stand-in for y, a class of the Yandex Div kit (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.yandex.div.core;

public class y {
    public static Object a() { return null;
    }
}
