// Stand-in for ServerRequest, a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package sdk;

public class ServerRequest {
    public Object error;
    public static ServerRequest newPostRequest(Object token, String path, org.json.JSONObject body, Object callback) { return new ServerRequest();
    }
    public ServerRequest response() { return this;
    }
}
