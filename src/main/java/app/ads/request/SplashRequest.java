/*
 * Shows a splash ad into a container and a NativeAdView for a scene. As in the other requests,
 * show takes an ad from the loader, stamps its bid data and reports the show request. It checks
 * platform validity, OM_SUCCESS state, expiry and the presence of an ad view in that order,
 * sending the first failure to onLoadError. A passing ad is shown by AdShowCoroutine on the main
 * dispatcher.
 */
package app.ads.request;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import ads.NativeAdCallback;

import ads.mediation.AbstractAdLoader;
import ads.mediation.AdProviderRegistry;
import ads.mediation.AdSdkHelper;
import ads.mediation.AdState;
import ads.mediation.AdViewBase;
import ads.mediation.AdCache;
import ads.mediation.AdShowCoroutine;
import ads.mediation.AppContextHolder;
import ads.mediation.PlatformAdapter;
import ads.mediation.EventTracker;
import ads.mediation.LoaderSelector;

import ads.mediation.AdErrorCode;
import ads.mediation.AdFormat;
import ads.mediation.AdInfo;
import ads.mediation.BidItem;

import app.ads3.NativeAdView;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;


import org.jetbrains.annotations.NotNull;

public final class SplashRequest extends AdRequest2<EventTracker, LoaderSelector> {

    public SplashRequest(@NotNull String placementId) {
        super(new EventTracker(placementId));
    }

    public final void show(@NotNull Context context,
                           @NotNull ViewGroup container,
                           @NotNull NativeAdView nativeView,
                           @NotNull String sceneId,
                           @NotNull AdFormat format,
                           NativeAdCallback listener) {
        AbstractAdLoader loader = request;

        // Returns before obtainAd is called, so a blocked scene touches neither the cache nor the
        // listener.
        if (AppContextHolder.isSceneBlocked(sceneId, 3)) {
            AdErrorCode.ERROR_AD_SHOW_SCENE_BLOCK.getCode();
            return;
        }

        LoaderSelector ad = (LoaderSelector) loader.obtainAd(listener, format);
        if (ad != null) {
            ad.adInstance = listener;

            BidItem advertData = ad.adRequest;
            AdInfo advertMeta = ad.snapshot;
            advertData.sceneId = sceneId;
            advertData.format = format;
            advertData.showRequested = true;
            advertData.updatePrice(advertData.price, advertMeta);

            AdSdkHelper.reportShowRequest(advertData);

            AdProviderRegistry registry = AdProviderRegistry.instance;
            PlatformAdapter platform = registry.getProvider(advertData.platformId);
            PlatformAdapter entry = (platform != null && platform.isValid()) ? platform : null;
            if (entry != null) {
                // Any state other than OM_SUCCESS is reported as ERROR_AD_SHOW_NO_LOAD without
                // checking expiry.
                boolean showable = ad.state == AdState.OM_SUCCESS;
                if (showable) {
                    boolean expired = ad.isExpired();
                    if (expired) {
                        ad.onLoadError(AdErrorCode.ERROR_AD_SHOW_EXPIRED.getCode(), "ERROR_AD_SHOW_EXPIRED");
                    } else {
                        // The view held in the ad's loader field is what gets passed to
                        // AdShowCoroutine; without it the show fails with ERROR_AD_SHOW_NULL.
                        AdViewBase adView = ad.loader;
                        if (adView != null) {
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdShowCoroutine(adView, context, container, nativeView, ad, null));
                        } else {
                            ad.onLoadError(AdErrorCode.ERROR_AD_SHOW_NULL.getCode(), "ERROR_AD_SHOW_NULL");
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                } else {
                    ad.onLoadError(AdErrorCode.ERROR_AD_SHOW_NO_LOAD.getCode(), "ERROR_AD_SHOW_NO_LOAD");
                }
            } else {
                ad.onLoadError(AdErrorCode.ERROR_AD_SHOW_SDK_NO_INIT.getCode(), "ERROR_AD_SHOW_SDK_NO_INIT");
            }
        }
        // An obtained ad always reaches checkSkipPlatform; when none was available, the listener
        // is stored in the cache under this placement via pushReference.
        if (ad != null) {
            AdCache cache = loader.factory;
            cache.checkSkipPlatform(ad);
        } else {
            AdCache cache2 = loader.factory;
            cache2.pushReference(loader.placementId, listener);
        }
    }
}
