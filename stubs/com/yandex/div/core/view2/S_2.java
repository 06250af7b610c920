// Stand-in for S_2, a class of the Yandex Div kit (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.yandex.div.core.view2;

public class S_2 {
    public Holder b;
    public boolean k;

    public static class Holder {
        public java.util.List<Object> b = new java.util.ArrayList<>();
    }
}
