/*
 * Relays one ad id's show, click, revenue, close and reset callbacks to a lifecycle listener, to
 * analytics loggers, and to state reached through AdLoadTracker.Holder.getInstance() and
 * AdShowManager.Companion.getInstance(). The relay itself keeps only its id, listener and tracker
 * reference. Show, click and close parse the id as an int. That int is used to record the event
 * and to choose between the id-1001 branch and the default interstitial branch. Show and click set
 * flags on the tracker. Close and reset clear loading, loaded and clickRecorded.
 */
package com.galsatro.forlazy.myads.event;

import com.galsatro.forlazy.myads.mgr.AdLoadTracker;
import com.galsatro.forlazy.myads.mgr.AdShowManager;

import ads.instance.AdInstance;
import ads.mediation.AdInfo;

import analytics.EventLogger;

import analytics.report.EventReporter.AdPlacement;

import kotlin.Pair;


import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Forwards ad instance callbacks to the lifecycle listener, the load tracker
 * and the event loggers.
 *
 * Each AdEventRelay instance is bound to a single ad unit id and listener.
 */
public final class AdEventRelay implements AdInstance {
    /**
     * Must be a decimal integer string, because onAdShow, onAdClicked and onAdClose parse it with
     * Integer.parseInt, which throws NumberFormatException otherwise.
     */
    @NotNull
    public final String adId;
    @NotNull
    public final AdLifecycleListener listener;
    /**
     * Captured once in the constructor and used only for recordAdEvent. Flag and timestamp updates
     * call getInstance() again each time.
     */
    @NotNull
    public final AdLoadTracker manager;

    public AdEventRelay(@NotNull String id, @NotNull final AdLifecycleListener listener) {
        this.adId = id;
        this.listener = listener;
        this.manager = AdLoadTracker.Holder.getInstance();
    }

    @Override
    public final void onAdReset() {
        // The listener runs before the flags are cleared, so it still sees the old loading, loaded
        // and clickRecorded values. Unlike onAdClose, reset records no event and touches no
        // timestamp.
        listener.onAdReset();
        AdLoadTracker.Holder.getInstance().loading.set(false);
        AdLoadTracker.Holder.getInstance().loaded.set(false);
        AdLoadTracker.Holder.getInstance().clickRecorded = false;
    }

    @Override
    public final void onAdShow() {
        // Both timestamps are set before the listener runs, so onAdShown already sees the new
        // lastShowTime and lastRequestTime.
        AdLoadTracker.Holder.getInstance().lastShowTime = System.currentTimeMillis();
        AdShowManager.Companion.getInstance().lastRequestTime = System.currentTimeMillis();

        listener.onAdShown();

        int nativeId = Integer.parseInt(adId);
        manager.recordAdEvent(nativeId);

        // loading is set true on every show, while only the 1001 branch also sets loaded true.
        AdLoadTracker.Holder.getInstance().loading.set(true);

        int adNumericId = Integer.parseInt(adId);

        // For example, adId "1001" takes the first branch. Any other numeric id, such as "2002",
        // is logged and reported as interstitial.
        switch (adNumericId) {
            case 1001: {
                // App Open (display window)
                EventLogger.logBehavior("sum_openad_show", adId);
                AdPlacement.Open.show(adId);
                AdLoadTracker.Holder.getInstance().loaded.set(true);
                break;
            }

            default: {
                // Interstitial (display window)
                EventLogger.logBehavior("sum_interstitialad_show", adId);
                AdPlacement.Interstitial.show(adId);
                break;
            }
        }
    }

    @Override
    public final void onAdRevenue(double revenue, AdInfo info) {
        // Every call feeds the accumulators, including a revenue of zero or less.
        AdEventTracker.accumulateRevenue(revenue);
        AdEventTracker.logTroasEvents(revenue);

        // Only positive revenue is logged as a purchase, and it is divided by 1000 first. A
        // revenue of 2.5 is sent as af_revenue 0.0025 with af_currency USD.
        if (revenue > 0) {
            EventLogger.logEventWithParams(
                    "ad_forall_purchase",
                    MapsKt.mapOf(new Pair<>("af_currency", "USD"), new Pair<>("af_revenue", revenue / 1000)));
        }
        // A null info skips only the impression log. The revenue was already added above.
        if (info != null) {
            AdEventTracker.logAdImpression(revenue, info);
        }
    }

    @Override
    public final void onAdClicked() {
        // clicked is set for any id and is not cleared by close or reset here. clickRecorded is
        // set only on the 1001 branch.
        AdLoadTracker.Holder.getInstance().clicked.set(true);

        int adNumericId = Integer.parseInt(adId);

        switch (adNumericId) {
            case 1001: // App Open
                EventLogger.logBehavior("sum_openad_click", adId);
                AdPlacement.Open.click(adId);
                AdLoadTracker.Holder.getInstance().clickRecorded = true;
                break;
            default:
                // Interstitial click tracking
                EventLogger.logBehavior("sum_interstitialad_click", adId);
                AdPlacement.Interstitial.click(adId);
                break;
        }
    }

    @Override
    public final void onAdClose() {
        // As in onAdReset, the listener is told before the flags are cleared.
        listener.onAdClosed();
        AdLoadTracker.Holder.getInstance().loading.set(false);
        AdLoadTracker.Holder.getInstance().loaded.set(false);
        AdLoadTracker.Holder.getInstance().clickRecorded = false;
        int nativeId = Integer.parseInt(adId);
        // An event is recorded on close as well as on show, so a show followed by a close records
        // two events for the same id.
        manager.recordAdEvent(nativeId);
        AdShowManager.Companion.getInstance().lastRequestTime = System.currentTimeMillis();
        // Each close creates a new MainScope and launches OnAdCloseCoroutine on it with default
        // start. The coroutine is dispatched to the main thread and runs after this method has
        // returned.
        BuildersKt.launch(
                CoroutineScopeKt.MainScope(),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new OnAdCloseCoroutine());
    }

}
