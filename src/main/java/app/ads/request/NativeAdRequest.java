/*
 * Shows a native ad into a container for a scene. show takes a session from the loader, stamps
 * scene, format and the show flag on its bid data, and reports the show request. It then requires
 * a valid platform, OM_SUCCESS state, no expiry and a renderer delegate, reporting the first
 * failed condition through onLoadError. When all hold, ShowAdCoroutine2 runs on the main
 * dispatcher with the given context and container.
 */
package app.ads.request;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import ads.mediation.AbstractAdLoader;
import ads.mediation.AbstractAdRenderer;
import ads.mediation.AdCache;
import ads.mediation.AdProviderRegistry;
import ads.mediation.AdSdkHelper;
import ads.mediation.AdState;
import ads.mediation.AppContextHolder;
import ads.mediation.BannerAdLoader;
import ads.mediation.BannerAdSession;
import ads.mediation.PlatformAdapter;
import ads.mediation.ShowAdCoroutine2;

import ads.mediation.AdErrorCode;
import ads.mediation.AdFormat;
import ads.mediation.AdInfo;
import ads.mediation.BidItem;

import com.galsatro.forlazy.myads.event.BannerAdWrapper;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;


import org.jetbrains.annotations.NotNull;

public final class NativeAdRequest extends AdRequest2<BannerAdLoader, BannerAdSession> {

    public NativeAdRequest(@NotNull String placementId) {
        super(new BannerAdLoader(placementId));
    }

    public final void show(@NotNull Context context,
                           @NotNull ViewGroup container,
                           @NotNull String sceneId,
                           @NotNull AdFormat format,
                           BannerAdWrapper listener) {
        AbstractAdLoader loader = request;

        // A blocked scene ends the call with no callback and no cache access.
        if (AppContextHolder.isSceneBlocked(sceneId, 1)) {
            AdErrorCode.ERROR_AD_SHOW_SCENE_BLOCK.getCode();
        } else {
            BannerAdSession session = (BannerAdSession) loader.obtainAd(listener, format);
            if (session != null) {
                session.adInstance = listener;

                BidItem advertData = session.adRequest;
                AdInfo advertMeta = session.snapshot;
                advertData.sceneId = sceneId;
                advertData.format = format;
                advertData.showRequested = true;
                // Re-applies the bid's current price together with the load snapshot, before the
                // show request is reported.
                advertData.updatePrice(advertData.price, advertMeta);

                AdSdkHelper.reportShowRequest(advertData);

                AdProviderRegistry registry = AdProviderRegistry.instance;
                PlatformAdapter platform = registry.getProvider(advertData.platformId);
                PlatformAdapter entry = (platform != null && platform.isValid()) ? platform : null;
                if (entry != null) {
                    boolean showable = session.state == AdState.OM_SUCCESS;
                    if (showable) {
                        boolean expired = session.isExpired();
                        if (expired) {
                            session.onLoadError(AdErrorCode.ERROR_AD_SHOW_EXPIRED.getCode(), "ERROR_AD_SHOW_EXPIRED");
                        } else {
                            AbstractAdRenderer delegate = session.adDelegate;
                            if (delegate != null) {
                                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                // Launched on the main dispatcher, so the method returns before
                                // the container is filled.
                                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowAdCoroutine2(delegate, context, container, session, null));
                            } else {
                                session.onLoadError(AdErrorCode.ERROR_AD_SHOW_NULL.getCode(), "ERROR_AD_SHOW_NULL");
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                    } else {
                        session.onLoadError(AdErrorCode.ERROR_AD_SHOW_NO_LOAD.getCode(), "ERROR_AD_SHOW_NO_LOAD");
                    }
                } else {
                    session.onLoadError(AdErrorCode.ERROR_AD_SHOW_SDK_NO_INIT.getCode(), "ERROR_AD_SHOW_SDK_NO_INIT");
                }
            }
            // After a show attempt the session goes to checkSkipPlatform whatever the outcome;
            // with no session the listener is pushed into the cache under this placement instead
            // of receiving a direct callback.
            AdCache cache = loader.factory;
            if (session != null) {
                cache.checkSkipPlatform(session);
            } else {
                cache.pushReference(loader.placementId, listener);
            }
        }
    }
}
