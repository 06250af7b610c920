// Stand-in for o_2, a class of the Yandex Div kit (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.yandex.div.core.view2.divs;

public class o_2 {
    public static class a_2 {
        public Object this$0;
    }
}
