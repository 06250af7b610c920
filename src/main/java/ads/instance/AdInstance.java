package ads.instance;

import ads.mediation.AdInfo;

/**
 * The listener an ad place hands to a show (AdEventRelay): told when the ad shows, earns, is
 * clicked and closed, or when it could not be shown (onAdReset).
 */
public interface AdInstance {
    void onAdShow();

    void onAdRevenue(double revenue, AdInfo info);

    void onAdClicked();

    void onAdClose();

    void onAdReset();
}
