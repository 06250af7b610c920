// Stand-in for Google Mobile Ads (AdMob), which no registry serves: no network; a load answers through
// the given callback with a plain ad (MobileAds.failToFill, set only by a test, makes it fail).
package com.google.android.gms.ads.preload;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** Keeps a buffer of loaded ads per preload id, refilled as ads are taken. */
public class Preloader<AdT extends FullScreenAd> {
    final Function<String, AdT> factory;
    final Map<String, ArrayDeque<AdT>> buffers = new HashMap<>();
    final Map<String, PreloadConfiguration> configs = new HashMap<>();
    final Map<String, PreloadCallbackV2> callbacks = new HashMap<>();

    public Preloader(Function<String, AdT> factory) {
        this.factory = factory;
    }

    public boolean start(String preloadId, PreloadConfiguration config, PreloadCallbackV2 callback) {
        configs.put(preloadId, config);
        callbacks.put(preloadId, callback);
        buffers.computeIfAbsent(preloadId, k -> new ArrayDeque<>());
        fill(preloadId);
        return true;
    }

    void fill(String preloadId) {
        MobileAds.post(() -> {
            PreloadConfiguration config = configs.get(preloadId);
            PreloadCallbackV2 callback = callbacks.get(preloadId);
            ArrayDeque<AdT> buffer = buffers.get(preloadId);
            if (config == null || buffer == null) return;
            while (buffer.size() < config.getBufferSize()) {
                LoadAdError error = MobileAds.nextLoadError();
                if (error != null) {
                    if (callback != null) callback.onAdFailedToPreload(preloadId, error);
                    return;
                }
                AdT ad = factory.apply(config.getAdUnitId());
                buffer.add(ad);
                if (callback != null) callback.onAdPreloaded(preloadId, ad.getResponseInfo());
            }
        });
    }

    public boolean isAdAvailable(String preloadId) {
        ArrayDeque<AdT> buffer = buffers.get(preloadId);
        return buffer != null && !buffer.isEmpty();
    }

    public int getNumAdsAvailable(String preloadId) {
        ArrayDeque<AdT> buffer = buffers.get(preloadId);
        return buffer == null ? 0 : buffer.size();
    }

    public AdT pollAd(String preloadId) {
        ArrayDeque<AdT> buffer = buffers.get(preloadId);
        AdT ad = buffer == null ? null : buffer.poll();
        if (ad != null) {
            if (buffer.isEmpty() && callbacks.get(preloadId) != null) callbacks.get(preloadId).onAdsExhausted(preloadId);
            fill(preloadId);
        }
        return ad;
    }

    public void destroy(String preloadId) {
        buffers.remove(preloadId);
        configs.remove(preloadId);
        callbacks.remove(preloadId);
    }
}
