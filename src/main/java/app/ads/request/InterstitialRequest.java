/*
 * Shows a cached interstitial for a scene. After the scene check, show takes an ad from the
 * loader, stamps scene, format and the show flag onto its bid data, and reports the show request.
 * It then checks in turn that the ad's platform is valid, its state is OM_SUCCESS, it has not
 * expired and it has an adapter. The first failing check calls the ad's onLoadError with a
 * matching code; passing all of them starts InterstitialShowTask on the main dispatcher.
 */
package app.ads.request;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import ads.mediation.AbstractAdLoader;
import ads.mediation.AdCache;
import ads.mediation.AdPlatformBase;
import ads.mediation.AdProviderRegistry;
import ads.mediation.AdSdkHelper;
import ads.mediation.AdState;
import ads.mediation.AppContextHolder;
import ads.mediation.PlatformAdapter;
import ads.mediation.AnyThinkAdapter.DefaultAdLogger;
import ads.mediation.InterstitialShowTask;
import ads.mediation.NetworkAdLoader;

import ads.mediation.AdErrorCode;
import ads.mediation.AdFormat;
import ads.mediation.AdInfo;
import ads.mediation.BidItem;

import ads.instance.AdInstance;

import ads.lifecycle.AdLifecycle;

import android.app.Activity;

import com.galsatro.forlazy.myads.event.AdEventRelay;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;


import org.jetbrains.annotations.NotNull;

public final class InterstitialRequest extends AdRequest2<DefaultAdLogger, NetworkAdLoader> {

    public InterstitialRequest(@NotNull String placementId) {
        super(new DefaultAdLogger(placementId));
    }

    public final AdLifecycle show(@NotNull Activity activity,
                                 @NotNull String sceneId,
                                 @NotNull AdFormat format,
                                 AdInstance listener) {
        AbstractAdLoader loader = request;

        // A blocked scene resets the listener and returns null before any ad is taken from the
        // loader.
        if (AppContextHolder.isSceneBlocked(sceneId, 2)) {
            AdErrorCode.ERROR_AD_SHOW_SCENE_BLOCK.getCode();
            listener.onAdReset();
            return null;
        }

        NetworkAdLoader ad = (NetworkAdLoader) loader.obtainAd(listener, format);
        if (ad != null) {
            ad.adInstance = listener;

            BidItem advertData = ad.adRequest;
            AdInfo advertMeta = ad.snapshot;
            // These fields are set before any check so the reported show request carries scene and
            // format even when a later check fails.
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
                // looking at expiry.
                boolean showable = ad.state == AdState.OM_SUCCESS;
                if (showable) {
                    boolean expired = ad.isExpired();
                    if (expired) {
                        ad.onLoadError(AdErrorCode.ERROR_AD_SHOW_EXPIRED.getCode(), "ERROR_AD_SHOW_EXPIRED");
                    } else {
                        AdPlatformBase adapter = ad.adapter;
                        if (adapter != null) {
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            // The show runs asynchronously on the main thread, so this method
                            // returns the ad before the show has happened.
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new InterstitialShowTask(ad, activity, adapter, null));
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
        // checkSkipPlatform runs for every obtained ad, whether it was shown or failed a check.
        if (ad != null) {
            AdCache cache = loader.factory;
            cache.checkSkipPlatform(ad);
        }
        return ad;
    }
}
