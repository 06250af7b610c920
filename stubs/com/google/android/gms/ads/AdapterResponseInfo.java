// Stand-in for Google Mobile Ads (AdMob), which no registry serves: no network; a load answers through
// the given callback with a plain ad (MobileAds.failToFill, set only by a test, makes it fail).
package com.google.android.gms.ads;

/** Which ad source filled. */
public class AdapterResponseInfo {
    final String adSourceId;
    final String adSourceName;

    public AdapterResponseInfo(String adSourceId, String adSourceName) {
        this.adSourceId = adSourceId;
        this.adSourceName = adSourceName;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

}
