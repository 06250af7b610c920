// Stand-in for the Facebook SDK's crash shield (CrashShieldHandler), named by the app's merged dispatchers.
package safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the Facebook SDK's crash shield (its CrashShieldHandler), which the app's merged
 * dispatchers name around the SDK's own lambdas. Inert: no object is ever marked as crashing, so
 * the guarded calls run, and a failure handed to it is dropped, as the shield does when it is off.
 */
public final class ExceptionLogger {
    public static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap<>());
    public static final Set<Object> failedClasses = crashingObjects;
    public static final Set<Object> disabledObjects = crashingObjects;
    public static final Set<Object> disabledClasses = crashingObjects;
    public static final Set<Object> ignored = crashingObjects;

    public static void handleThrowable(Object o, Throwable e) {
    }

    public static void handle(Object o, Throwable e) {
    }

    public static void log(Object o, Throwable e) {
    }
}
