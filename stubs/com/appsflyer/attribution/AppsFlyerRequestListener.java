// Stand-in for the AppsFlyer SDK's start listener (the real SDK contacts AppsFlyer's servers, so it
// is not used here).
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String error);
}
