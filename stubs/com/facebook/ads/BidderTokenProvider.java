// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry serves: no network; a load
// answers through the given listener with a plain ad (AudienceNetworkAds.failToFill, set only by a test, makes it fail).
package com.facebook.ads;

import android.content.Context;

public class BidderTokenProvider {
    /** The token a bid request carries, naming this app. */
    public static String getBidderToken(Context context) {
        return context == null ? null : "fan-" + context.getPackageName();
    }
}
