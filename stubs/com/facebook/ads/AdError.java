// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry serves: no network; a load
// answers through the given listener with a plain ad (AudienceNetworkAds.failToFill, set only by a test, makes it fail).
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");
    final int errorCode;
    final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
