// Stand-in for Google Mobile Ads (AdMob), which no registry serves: no network; a load answers through
// the given callback with a plain ad (MobileAds.failToFill, set only by a test, makes it fail).
package com.google.android.gms.ads;

import android.app.Activity;

/** What the interstitial, app-open and rewarded ads share: shown, the user closes it at once. */
public abstract class FullScreenAd {
    protected final String adUnitId;
    protected final ResponseInfo responseInfo = new ResponseInfo();
    protected FullScreenContentCallback fullScreenContentCallback;
    protected OnPaidEventListener onPaidEventListener;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void show(Activity activity) {
        MobileAds.post(() -> {
            FullScreenContentCallback c = fullScreenContentCallback;
            if (c != null) {
                c.onAdShowedFullScreenContent();
                c.onAdImpression();
            }
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 1000));
            onShown();
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }

    /** What a format does between impression and close (a rewarded ad earns its reward). */
    protected void onShown() {
    }
}
