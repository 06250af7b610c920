// Stand-in for EV, a class of the Pangle SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.bytedance.sdk.component.MY.IlO;

public class EV {
    public static class IlO {
        public IlO(String p0) {
        }
        public static void IlO(int p0, java.util.concurrent.TimeUnit p1) {
        }
    }
}
