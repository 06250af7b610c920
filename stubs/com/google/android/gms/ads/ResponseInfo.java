// Stand-in for Google Mobile Ads (AdMob), which no registry serves: no network; a load answers through
// the given callback with a plain ad (MobileAds.failToFill, set only by a test, makes it fail).
package com.google.android.gms.ads;

/** How a load was answered: the plain ad comes from the AdMob network itself. */
public class ResponseInfo {
    final AdapterResponseInfo loaded = new AdapterResponseInfo("5450213213286189855", "AdMob Network");

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loaded;
    }

}
