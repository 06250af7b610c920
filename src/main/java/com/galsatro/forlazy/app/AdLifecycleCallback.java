/*
 * Reacts to the app moving to the background and the foreground by pausing or resuming ad
 * controllers and by reporting a quick exit after an ad click. onBackground clears the foreground
 * flag, may send one event built from the last ad info, resets the click time, and then pauses the
 * active controllers in five shared loader maps. onForeground sets the flag, resumes the active
 * controllers in the same five maps and resets AdLoadTracker's failure count to zero. Every value
 * it reads and writes lives in static fields of AppContextHolder and the factory singletons.
 */
package com.galsatro.forlazy.app;

import ads.mediation.BidItem;
import com.common.android.coroutinehttp.lib.HttpCallback;
import lifecycle.ActivityListener;
import com.galsatro.forlazy.myads.mgr.AdLoadTracker;
import ads.mediation.AdController2;
import ads.mediation.AdSdkHelper;
import ads.mediation.AdapterFactory;
import ads.mediation.AppContextHolder;
import ads.mediation.BannerFactory;
import ads.mediation.BiddingAdType;
import ads.mediation.DefaultLoaderFactory;
import ads.mediation.SourceFactory;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

public final class AdLifecycleCallback implements ActivityListener {
    @Override
    public final void onBackground() {
        AppContextHolder.inForeground = false;
        // Example: a click stored at 10000 ms and a background at 13200 ms give 3200, which is
        // under 5000, so the event is built. While lastAdClickTime is 0 the difference equals the
        // whole current time, far above 5000, so nothing is sent.
        long timepast = System.currentTimeMillis() - AppContextHolder.lastAdClickTime;
        // leaving the app within 5 seconds of an ad click is reported as an error click
        if (timepast < 5000) {
            BidItem lastAdInfo = AppContextHolder.lastAdInfo;
            // No event is built without recorded ad info, even inside the window; appUtil must
            // also be set, or the object is built and then dropped.
            if (lastAdInfo != null) {
                long currentTimeMillis = System.currentTimeMillis();
                String currentUnitId = AppContextHolder.adUnitId;
                int adType = lastAdInfo.adType;
                String adSourceId = lastAdInfo.groupId;
                int position = lastAdInfo.level;
                String adUnitId = lastAdInfo.placementId;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("vo9a", "ad_error_click");
                jsonObject.addProperty("timestamp", Long.valueOf(currentTimeMillis));
                jsonObject.addProperty("c1yv", currentUnitId);
                jsonObject.addProperty("aw8o", Long.valueOf(lastAdInfo.loadTime));
                jsonObject.addProperty("d14r", Integer.valueOf(lastAdInfo.platformId));
                jsonObject.addProperty("l2dx", Integer.valueOf(adType));
                // adType goes out under two keys with the same value.
                jsonObject.addProperty("cm4x", Integer.valueOf(adType));
                jsonObject.addProperty("wjj2", adSourceId);
                jsonObject.addProperty("mxn3", Integer.valueOf(position));
                jsonObject.addProperty("jlxh", Integer.valueOf(AdSdkHelper.parseIadPubId(adUnitId)));
                // The elapsed gap in milliseconds is sent with the event.
                jsonObject.addProperty("s3wo", Long.valueOf(timepast));
                HttpCallback eventLogger = AppContextHolder.appUtil;
                if (eventLogger != null) {
                    eventLogger.sendEvent(jsonObject);
                }
            }
        }
        // Reset on every background, whether an event was sent or not, so a later background sends
        // nothing unless lastAdClickTime is set again.
        AppContextHolder.lastAdClickTime = 0L;
        // Null entries and inactive controllers are skipped; the same check is repeated for each
        // of the five loader maps below.
        for (Map.Entry entry : (Set<Map.Entry>) BannerFactory.INSTANCE.loaders.entrySet()) {
            AdController2 adController = (AdController2) entry.getValue();
            if (adController != null && adController.isActive()) {
                adController.setPaused(true);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) AdapterFactory.DEFAULT.loaders.entrySet()) {
            AdController2 adController = (AdController2) entry.getValue();
            if (adController != null && adController.isActive()) {
                adController.setPaused(true);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) DefaultLoaderFactory.instance.loaders.entrySet()) {
            AdController2 adController = (AdController2) entry.getValue();
            if (adController != null && adController.isActive()) {
                adController.setPaused(true);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) SourceFactory.instance.loaders.entrySet()) {
            AdController2 adController = (AdController2) entry.getValue();
            if (adController != null && adController.isActive()) {
                adController.setPaused(true);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) BiddingAdType.instance.loaders.entrySet()) {
            AdController2 adController = (AdController2) entry.getValue();
            if (adController != null && adController.isActive()) {
                adController.setPaused(true);
            }
        }
    }

    @Override
    public final void onForeground() {
        // Set before any controller resumes, mirroring onBackground, which clears it before
        // pausing them.
        AppContextHolder.inForeground = true;
        for (Map.Entry entry : (Set<Map.Entry>) BannerFactory.INSTANCE.loaders.entrySet()) {
            AdController2 adController = (AdController2) entry.getValue();
            if (adController != null && adController.isActive()) {
                // Only controllers that report themselves active are resumed; whether each one was
                // paused earlier is not checked here.
                adController.resume();
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) AdapterFactory.DEFAULT.loaders.entrySet()) {
            AdController2 adController = (AdController2) entry.getValue();
            if (adController != null && adController.isActive()) {
                adController.resume();
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) DefaultLoaderFactory.instance.loaders.entrySet()) {
            AdController2 adController = (AdController2) entry.getValue();
            if (adController != null && adController.isActive()) {
                adController.resume();
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) SourceFactory.instance.loaders.entrySet()) {
            AdController2 adController = (AdController2) entry.getValue();
            if (adController != null && adController.isActive()) {
                adController.resume();
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) BiddingAdType.instance.loaders.entrySet()) {
            AdController2 adController = (AdController2) entry.getValue();
            if (adController != null && adController.isActive()) {
                adController.resume();
            }
        }
        Object lazy = AdLoadTracker.lazyInstance;
        // Each return to the foreground starts the failure count again at zero.
        AdLoadTracker.Holder.getInstance().failureCount.set(0);
    }
}
