// Stand-in for h_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl.mediation;

public class h_2 {
    public static void b(com.applovin.impl.mediation.h_2 p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {
    }
    public static void o(com.applovin.impl.mediation.h_2 p0, com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener p1, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters p2, android.app.Activity p3) {
    }
    public static void e(com.applovin.impl.mediation.h_2 p0, android.view.ViewGroup p1, androidx.lifecycle.Lifecycle p2, android.app.Activity p3) {
    }
}
