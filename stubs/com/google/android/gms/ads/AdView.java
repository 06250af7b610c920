// Stand-in for Google Mobile Ads (AdMob), which no registry serves: no network; a load answers through
// the given callback with a plain ad (MobileAds.failToFill, set only by a test, makes it fail).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: a plain "Ad" text once loaded; its impression is reported when it is attached to a window. */
public class AdView extends FrameLayout {
    AdSize adSize;
    String adUnitId;
    AdListener adListener;
    OnPaidEventListener onPaidEventListener;
    ResponseInfo responseInfo;
    boolean impressionDue;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            LoadAdError error = MobileAds.nextLoadError();
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            responseInfo = new ResponseInfo();
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setOnClickListener(v -> {
                if (adListener != null) adListener.onAdClicked();
            });
            addView(ad);
            impressionDue = true;
            if (adListener != null) adListener.onAdLoaded();
            if (isAttachedToWindow()) reportImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    void reportImpression() {
        if (!impressionDue) return;
        impressionDue = false;
        if (adListener != null) adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 1000));
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
