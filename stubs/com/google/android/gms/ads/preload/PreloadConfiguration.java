// Stand-in for Google Mobile Ads (AdMob), which no registry serves: no network; a load answers through
// the given callback with a plain ad (MobileAds.failToFill, set only by a test, makes it fail).
package com.google.android.gms.ads.preload;

import com.google.android.gms.ads.AdRequest;

public class PreloadConfiguration {
    final String adUnitId;
    final int bufferSize;
    final AdRequest adRequest;

    PreloadConfiguration(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.bufferSize = builder.bufferSize;
        this.adRequest = builder.adRequest;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }

    public static class Builder {
        final String adUnitId;
        int bufferSize = 2;
        AdRequest adRequest = new AdRequest.Builder().build();

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setBufferSize(int size) {
            this.bufferSize = size;
            return this;
        }

        public Builder setAdRequest(AdRequest request) {
            this.adRequest = request;
            return this;
        }

        public PreloadConfiguration build() {
            return new PreloadConfiguration(this);
        }
    }
}
