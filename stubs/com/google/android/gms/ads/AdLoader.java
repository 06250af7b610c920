// Stand-in for Google Mobile Ads (AdMob), which no registry serves: no network; a load answers through
// the given callback with a plain ad (MobileAds.failToFill, set only by a test, makes it fail).
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads: each load hands a plain ad to the native listener, or the no-fill error to the ad listener. */
public class AdLoader {
    final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            LoadAdError error = MobileAds.nextLoadError();
            if (error != null) {
                if (builder.adListener != null) builder.adListener.onAdFailedToLoad(error);
                return;
            }
            NativeAd ad = new NativeAd();
            ad.adListener = builder.adListener;
            if (builder.nativeListener != null) builder.nativeListener.onNativeAdLoaded(ad);
            if (builder.adListener != null) builder.adListener.onAdLoaded();
        });
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
