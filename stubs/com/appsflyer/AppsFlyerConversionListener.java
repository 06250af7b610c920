// Stand-in for the AppsFlyer SDK's conversion listener (the real SDK contacts AppsFlyer's servers, so
// it is not used here): the callbacks the app implements.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> data);

    void onAttributionFailure(String error);
}
