// Stand-in for EventRequestBuilder, a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package logging;

public class EventRequestBuilder {
    public enum ActivityType { MOBILE_INSTALL_EVENT }
    public static org.json.JSONObject build(ActivityType type, Object identifiers, Object anonymousId, boolean limitTracking, android.content.Context context) { return null;
    }
}
