package instance;

import ads.mediation.AdInfo;

/**
 * What a shown full-screen ad (interstitial, app-open) tells the place that showed it.
 */
public interface AdInstance {
    void onAdShow();

    void onAdRevenue(double revenue, AdInfo info);

    /** Nothing was shown, or the show ended without a close. */
    void onAdReset();

    void onAdClicked();

    void onAdClose();
}
