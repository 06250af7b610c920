// Stand-in for ApkConfirmDialogCNActivity, a class of the TradPlus SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.tradplus.crosspro.ui;

public class ApkConfirmDialogCNActivity {
    public static Object b(com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity p0, android.view.View p1) { return null;
    }
    public static Object e(com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity p0, android.view.View p1) { return null;
    }
    public static Object a(com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity p0, android.view.View p1) { return null;
    }
    public static Object d(com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity p0, android.view.View p1) { return null;
    }
}
