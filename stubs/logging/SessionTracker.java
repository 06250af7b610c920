// Stand-in for SessionTracker, a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package logging;

public class SessionTracker {
    public static java.util.UUID currentSessionId() { return null;
    }
}
