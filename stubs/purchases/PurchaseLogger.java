// Stand-in for PurchaseLogger, a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package purchases;

import android.content.Context;
import java.util.ArrayList;

public class PurchaseLogger {
    public static final PurchaseLogger INSTANCE = new PurchaseLogger();
    public static Object billingService;

    public static void logPurchases(PurchaseLogger logger, Context context, ArrayList purchases, boolean subscription) {
    }
}
