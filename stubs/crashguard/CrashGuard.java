// Stand-in for CrashGuard, a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package crashguard;

import java.util.HashSet;
import java.util.Set;

public class CrashGuard {
    public static final Set<Class<?>> disabledClasses = new HashSet<>();

    public static void handle(Class<?> owner, Throwable error) {
    }
}
