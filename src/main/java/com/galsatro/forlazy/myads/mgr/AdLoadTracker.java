/*
 * Process-wide ad loading, showing and click state, kept in one instance. The instance is built by
 * a synchronized Kotlin lazy and reached through getInstance or Holder.getInstance. Atomic fields
 * hold the request and reward times, a failure count and status flags. recordAdEvent updates the
 * two times according to the ad type and does nothing once destroyed is set.
 */
package com.galsatro.forlazy.myads.mgr;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ads.mediation.LazyProvider;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

public final class AdLoadTracker {

    public final AtomicLong lastRequestTime = new AtomicLong();

    public final AtomicLong lastRewardTime = new AtomicLong();

    public final AtomicInteger failureCount = new AtomicInteger();

    public final AtomicBoolean loading = new AtomicBoolean(false);

    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public final AtomicBoolean clicked = new AtomicBoolean(false);

    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * Plain fields, unlike the atomics above. AdCallbackListener writes them on show and on click.
     */
    public long lastShowTime;

    public boolean clickRecorded;

    /** Cleared with the splash's loading and showing flags. */
    public boolean isPending;

    @NotNull
    public static AdLoadTracker getInstance() {
        return Holder.getInstance();
    }

    public static final class Holder {
        @NotNull
        public static AdLoadTracker getInstance() {
            return (AdLoadTracker) ((Lazy) AdLoadTracker.lazyInstance).getValue();
        }
    }

    @NotNull
    public static final Object lazyInstance =
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(7));

    /**
     * Type 0 sets both times to now minus 60000. Types 1303, 1313 and 1315 set both times to now.
     * Type 1309 sets only the request time. Any other type changes nothing. For example,
     * recordAdEvent(1309) leaves lastRewardTime as it was.
     */
    public final void recordAdEvent(int adType) {
        if (destroyed.get()) return;
        AtomicLong rewardTime = lastRewardTime;
        AtomicLong requestTime = lastRequestTime;
        if (adType == 0) {
            requestTime.set(System.currentTimeMillis() - 60000);
            rewardTime.set(System.currentTimeMillis() - 60000);
        } else {
            Object timeouts = AdConfig.timeoutByPlacement;
            if (adType == 1303 || adType == 1309 || adType == 1313 || adType == 1315) {
                requestTime.set(System.currentTimeMillis());
                if (adType == 1303 || adType == 1313 || adType == 1315) rewardTime.set(System.currentTimeMillis());
            }
        }
    }
}
