// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry serves: no network; a load
// answers through the given listener with a plain ad (AudienceNetworkAds.failToFill, set only by a test, makes it fail).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** A native ad: loads a plain ad (texts, no images); its registered views report the impression and clicks. */
public class NativeAd implements Ad {
    final String placementId;
    NativeAdListener listener;
    boolean loaded;
    boolean destroyed;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdHeadline() {
        return "Sponsored";
    }

    public String getAdBodyText() {
        return "An ad";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        this.listener = ((NativeAdLoadConfigBuilder) config).listener;
        AudienceNetworkAds.post(() -> {
            if (destroyed || listener == null) return;
            if (AudienceNetworkAds.failToFill) {
                listener.onError(this, AdError.NO_FILL);
                return;
            }
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    /** Shown in [view]: the impression is logged once the caller returns; a tap on a click view is a click. */
    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
        for (View v : clickableViews) {
            v.setOnClickListener(c -> {
                if (listener != null) listener.onAdClicked(this);
            });
        }
        AudienceNetworkAds.post(() -> {
            if (listener != null) listener.onLoggingImpression(this);
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    public interface NativeLoadAdConfig {
    }

    public class NativeAdLoadConfigBuilder implements NativeLoadAdConfig {
        NativeAdListener listener;

        public NativeAdLoadConfigBuilder withBid(String bid) {
            return this;
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
