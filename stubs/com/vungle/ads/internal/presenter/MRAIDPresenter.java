// Stand-in for MRAIDPresenter, a class of the Vungle SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static Object d(com.vungle.ads.internal.presenter.MRAIDPresenter p0) { return null;
    }
    public static void e(com.vungle.ads.internal.presenter.MRAIDPresenter p0) {
    }
}
