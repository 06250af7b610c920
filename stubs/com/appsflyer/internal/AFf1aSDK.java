// Stand-in for AFf1aSDK, a class of the AppsFlyer SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.appsflyer.internal;

public interface AFf1aSDK {
    void onRemoteConfigUpdateFinished(com.appsflyer.internal.AFg1zSDK p0);
}
