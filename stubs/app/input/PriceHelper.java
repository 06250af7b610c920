// Stand-in for the Facebook SDK's codeless indexing manager (renamed app.input.PriceHelper), a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The library's own code is not rebuilt: members do nothing and return their
// type's empty value, so the library's cases of a dispatcher are inert.
package app.input;

public class PriceHelper {
    public static final java.util.concurrent.atomic.AtomicBoolean appIndexingEnabled = new java.util.concurrent.atomic.AtomicBoolean(false);
    public static Object sessionInfo;
    public static EventManager eventManager;
    public static boolean isCheckingSession;

    public static String getDeviceSessionId() { return null;
    }
}
