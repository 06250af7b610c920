// Stand-in for the Facebook SDK's graph request (renamed core.ApiRequest), a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The library's own code is not rebuilt: members do nothing and return their
// type's empty value, so the library's cases of a dispatcher are inert.
package core;

public class ApiRequest {
    public static final String TAG = "ApiRequest";

    public ApiRequest(Object token, String path, android.os.Bundle parameters, RequestMethod method, Object callback, int flags) {
    }

    public Response execute() { return new Response();
    }

    public static class Response {
        public org.json.JSONObject jsonObject;
    }
}
