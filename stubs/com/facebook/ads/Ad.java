// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry serves: no network; a load
// answers through the given listener with a plain ad (AudienceNetworkAds.failToFill, set only by a test, makes it fail).
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
