// Stand-in for InnerNativeMgr, a class of the TradPlus SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.tp.adx.sdk;

public class InnerNativeMgr {
    public void a(android.content.Context p0, String p1, String p2, Object p3) {
    }
    public Object b;
    public com.tp.adx.sdk.bean.TPNativeInfo p;
    public Object l;
    public int x;
    public android.view.ViewGroup w;
    public com.tp.adx.sdk.event.InnerSendEventMessage m;
    public com.tp.adx.open.TPInnerAdListener e;
    public static Object b(android.view.View p0) { return null;
    }
    public Object a(android.view.ViewGroup p0) { return null;
    }
}
