// Stand-in for a_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl.mediation.debugger.ui.testmode;

public class a_2 {
    public static Object a(com.applovin.impl.mediation.debugger.ui.testmode.a_2 p0, android.view.View p1) { return null;
    }
    public static Object b(com.applovin.impl.mediation.debugger.ui.testmode.a_2 p0, android.view.View p1) { return null;
    }
    public static Object c(com.applovin.impl.mediation.debugger.ui.testmode.a_2 p0, android.view.View p1) { return null;
    }
    public static Object d(com.applovin.impl.mediation.debugger.ui.testmode.a_2 p0, android.view.View p1) { return null;
    }
}
