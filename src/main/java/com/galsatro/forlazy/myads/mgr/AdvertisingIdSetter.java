package com.galsatro.forlazy.myads.mgr;

import ads.mediation.AppContextHolder;

import app.cache.lazy.LazyStringCache;

/**
 * Callback that copies the string it receives into both AppContextHolder.advertisingId and
 * AppContextHolder.adId, replacing any earlier values.
 */
public final class AdvertisingIdSetter implements LazyStringCache.Callback {
    @Override
    public final void onResult(String str) {
        AppContextHolder.advertisingId = str;
        AppContextHolder.adId = str;
    }
}
