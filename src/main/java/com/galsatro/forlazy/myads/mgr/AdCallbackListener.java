/*
 * Receives the show, revenue, reset, click and close callbacks of a splash ad instance and passes
 * each on to the guard, to reporting and to shared timing state. Show, reset and close go to the
 * AdEventGuard first; the guard forwards only the first show or reset for its controller, but it
 * always forwards close. Show and close both stamp the current time on the AdShowManager instance.
 * Show and click also update the AdLoadTracker singleton. Revenue goes to AdEventTracker and, when
 * it is positive, to a purchase event. Close ends by launching SplashOpenCloseCoroutine.
 */
package com.galsatro.forlazy.myads.mgr;

import kotlin.Pair;


import kotlin.collections.MapsKt;

import analytics.EventLogger;
import ads.instance.AdInstance;
import ads.mediation.AdInfo;
import analytics.report.EventReporter;

import com.galsatro.forlazy.myads.event.AdEventTracker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdCallbackListener implements AdInstance {
    public final AdEventGuard guard;
    public final SplashAdController controller;

    public AdCallbackListener(AdEventGuard guard, SplashAdController controller) {
        this.guard = guard;
        this.controller = controller;
    }

    @Override
    public final void onAdShow() {
        this.guard.onAdShown();
        EventReporter.AdPlacement.Open.show(this.controller.sceneId);

        Object lazy = AdLoadTracker.lazyInstance;
        AdLoadTracker.Holder.getInstance().lastShowTime = System.currentTimeMillis();

        AdShowManager.Companion.getClass();
        AdShowManager.Companion.getInstance().lastRequestTime = System.currentTimeMillis();

        Object disabledEvents = EventLogger.disabledEvents;
        EventLogger.logBehavior("sum_openad_show", this.controller.sceneId);
    }

    @Override
    public final void onAdRevenue(double value, AdInfo adInfo) {
        AdEventTracker tracker = AdEventTracker.INSTANCE;
        tracker.logTroasEvents(value);
        tracker.accumulateRevenue(value);
        if (adInfo != null) {
            tracker.logAdImpression(value, adInfo);
        }
        if (value > (double)0.0F) {
            // Revenue is divided by 1000 before it is logged, so a value of 2.5 is reported as
            // af_revenue 0.0025 in USD. Zero or negative revenue sends no purchase event, though
            // the tracker calls above still run.
            EventLogger.logEventWithParams(
                "ad_forall_purchase",
                MapsKt.mapOf(
                    new Pair[]{
                        new Pair("af_currency", "USD"), new Pair("af_revenue", value / (double)1000)
                    }
                )
            );
        }
    }

    @Override
    public final void onAdReset() {
        this.guard.onAdReset();
    }

    @Override
    public final void onAdClicked() {
        Object lazy = AdLoadTracker.lazyInstance;
        AdLoadTracker.Holder.getInstance().clicked.set(true);

        Object disabledEvents = EventLogger.disabledEvents;
        EventLogger.logBehavior("sum_openad_click", this.controller.sceneId);
        EventReporter.AdPlacement.Open.click(this.controller.sceneId);

        AdLoadTracker.Holder.getInstance().clickRecorded = true;
    }

    @Override
    public final void onAdClose() {
        this.guard.onAdClosed();

        AdShowManager.Companion.getClass();
        AdShowManager.Companion.getInstance().lastRequestTime = System.currentTimeMillis();

        // Runs in a new MainScope that no field keeps, so nothing in this class can cancel the
        // coroutine later.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashOpenCloseCoroutine());
    }
}
