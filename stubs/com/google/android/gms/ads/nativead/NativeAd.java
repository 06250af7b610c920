// Stand-in for Google Mobile Ads (AdMob), which no registry serves: no network; a load answers through
// the given callback with a plain ad (MobileAds.failToFill, set only by a test, makes it fail).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** A loaded plain native ad: texts, no images; shown in a NativeAdView, it reports its impression and clicks. */
public class NativeAd {
    final ResponseInfo responseInfo = new ResponseInfo();
    OnPaidEventListener onPaidEventListener;
    /** The loader's ad listener, told of the impression and clicks. */
    public AdListener adListener;

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public String getHeadline() {
        return "Sponsored";
    }

    public String getBody() {
        return "An ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** The ad is on screen: the impression and what it earned are reported once the caller returns. */
    void shown() {
        MobileAds.post(() -> {
            if (adListener != null) adListener.onAdImpression();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 1000));
        });
    }

    /** A tap on one of the ad's views: a click, and the ad's page opens. */
    void clicked() {
        if (adListener == null) return;
        adListener.onAdClicked();
        adListener.onAdOpened();
    }

    public void destroy() {
        onPaidEventListener = null;
    }
}
