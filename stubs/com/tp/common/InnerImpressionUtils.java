// Stand-in for InnerImpressionUtils, a class of the TradPlus SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.tp.common;

public class InnerImpressionUtils {
    public static boolean needViewVisible(Object p0) { return false;
    }
    public static boolean isCover(android.view.ViewGroup p0, Object p1, int p2, int p3) { return false;
    }
    public static int getValidCount(Object p0) { return 0;
    }
}
