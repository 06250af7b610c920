package ads.callback;

import ads.mediation.AdInfo;

/**
 * A place's ad listener (the templates' NativeAdCallback): told when an ad for its place is in the
 * cache, and of the ad's click, impression, revenue and close.
 */
public interface AdListener2 {
    void onAdLoaded();

    void onAdClicked();

    void onAdImpression();

    void reportRevenue(double revenue, AdInfo adInfo);

    void onAdClose();
}
