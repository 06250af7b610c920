// Stand-in for PurchaseHistoryFetcher, a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package purchases;

import android.content.Context;
import java.util.ArrayList;

public class PurchaseHistoryFetcher {
    public static final PurchaseHistoryFetcher INSTANCE = new PurchaseHistoryFetcher();

    public static ArrayList getPurchases(Context context, Object billingService) {
        return new ArrayList();
    }

    public Class loadClass(Context context, String name) {
        return null;
    }

    public Object getMethod(Class owner, String name) {
        return null;
    }

    public Object queryPurchaseHistory(Context context, Object billingService) {
        return null;
    }

    public ArrayList filterPurchases(Object history) {
        return new ArrayList();
    }
}
