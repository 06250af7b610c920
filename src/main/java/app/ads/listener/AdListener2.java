package app.ads.listener;

import ads.mediation.AdInfo;

/**
 * What a native or banner ad shown into a view tells the place that asked for it.
 */
public interface AdListener2 {
    void onAdLoaded();

    void onAdClicked();

    void onAdImpression();

    void reportRevenue(double revenue, AdInfo adInfo);

    void onAdClose();
}
