/*
 * Bid listener for one BidItem in a BiddingWorker round. It logs each outcome and resumes a
 * waiting coroutine at most once. Every report except reportTimedError first runs the inherited
 * handling. Each report then sends a d1 to d4 test event with the placement name, adType_index and
 * start time when EVENT_D's flag check allows it. reportAdFailure resumes the continuation with
 * true and reportAdDetailedError with false. The AtomicBoolean passed in lets only the first of
 * these calls resume it.
 */
package ads.mediation;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;

import ads.mediation.BidItem;
import ads.model.AdConfig;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class ShowResultListener extends BiddingWorker<AdController>.BidListener {
    public final BiddingWorker outer;
    public final BidItem adInfo;
    public final long startTime;
    public final AtomicBoolean resumed;
    public final Continuation continuation;

    public ShowResultListener(
            BiddingWorker outer,
            BidItem adInfo,
            long startTime,
            AtomicBoolean resumed,
            Continuation continuation) {
        // As an inner class of BiddingWorker, its superclass needs the enclosing instance, so
        // outer is bound before the fields are set.
        outer.super();
        this.outer = outer;
        this.adInfo = adInfo;
        this.startTime = startTime;
        this.resumed = resumed;
        this.continuation = continuation;
    }

    @Override
    public final void reportAdError(AdController controller, BidItem info) {
        super.reportAdError(controller, info);
        Lazy analyticsLazy = AdAnalytics.analyticsSwitch;
        AdConfig.AdUnit2 placement = this.outer.placement;
        int adType = this.adInfo.adType;
        int index = this.adInfo.index;
        // isEnabled is true when EVENT_D's bit is clear, so the event is sent only when that bit
        // is set. For example, with mask 0b100, flags 0b110 send it and flags 0b010 do not.
        if (!((FeatureFlags) AdAnalytics.analyticsSwitch.getValue()).isEnabled(AnalyticsEventType.EVENT_D)) {
            // Joins adType and index with an underscore. For example, adType 3 and index 2 give
            // 3_2.
            String adTypeGroup = adType + "_" + index;
            // String.valueOf turns a null placement name into the text "null" instead of failing.
            // c holds the start time in decimal.
            AdSdkHelper.reportAdTest("d3", MapsKt.mapOf(new Pair[] {
                new Pair("a", String.valueOf(placement.name)),
                new Pair("b", adTypeGroup),
                new Pair("c", String.valueOf(this.startTime))
            }));
        }
    }

    @Override
    public final void reportAdFailure(AdController controller, BidItem info) {
        super.reportAdFailure(controller, info);
        Lazy analyticsLazy = AdAnalytics.analyticsSwitch;
        AdConfig.AdUnit2 placement = this.outer.placement;
        int adType = this.adInfo.adType;
        int index = this.adInfo.index;
        if (!((FeatureFlags) AdAnalytics.analyticsSwitch.getValue()).isEnabled(AnalyticsEventType.EVENT_D)) {
            String adTypeGroup = adType + "_" + index;
            AdSdkHelper.reportAdTest("d1", MapsKt.mapOf(new Pair[] {
                new Pair("a", String.valueOf(placement.name)),
                new Pair("b", adTypeGroup),
                new Pair("c", String.valueOf(this.startTime))
            }));
        }
        // getAndSet reads and sets the flag in one atomic step, so if callbacks race, only the one
        // that saw false resumes the continuation.
        boolean wasResumed = this.resumed.getAndSet(true);
        Continuation continuation = this.continuation;
        if (!wasResumed) {
            Result.Companion companion = Result.Companion;
            // TRUE here and FALSE in reportAdDetailedError tell the waiting coroutine which of the
            // two ended the wait.
            continuation.resumeWith(Boolean.TRUE);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void reportTimedError(int errorCode, BidItem info, String errorMsg) {
        // Unlike the other reports, this one neither calls the inherited method nor resumes the
        // continuation. It only sends d4 with the error code and message.
        Lazy analyticsLazy = AdAnalytics.analyticsSwitch;
        AdConfig.AdUnit2 placement = this.outer.placement;
        int adType = this.adInfo.adType;
        int index = this.adInfo.index;
        if (!((FeatureFlags) AdAnalytics.analyticsSwitch.getValue()).isEnabled(AnalyticsEventType.EVENT_D)) {
            String adTypeGroup = adType + "_" + index;
            AdSdkHelper.reportAdTest("d4", MapsKt.mapOf(new Pair[] {
                new Pair("a", String.valueOf(placement.name)),
                new Pair("b", adTypeGroup),
                new Pair("c", String.valueOf(this.startTime)),
                new Pair("e", String.valueOf(errorCode)),
                new Pair("f", errorMsg == null ? "" : errorMsg)
            }));
        }
    }

    @Override
    public final void reportAdDetailedError(AdController controller, BidItem info, int errorCode, String errorMsg) {
        super.reportAdDetailedError(controller, info, errorCode, errorMsg);
        Lazy analyticsLazy = AdAnalytics.analyticsSwitch;
        AdConfig.AdUnit2 placement = this.outer.placement;
        int adType = this.adInfo.adType;
        int index = this.adInfo.index;
        if (!((FeatureFlags) AdAnalytics.analyticsSwitch.getValue()).isEnabled(AnalyticsEventType.EVENT_D)) {
            String adTypeGroup = adType + "_" + index;
            AdSdkHelper.reportAdTest("d2", MapsKt.mapOf(new Pair[] {
                new Pair("a", String.valueOf(placement.name)),
                new Pair("b", adTypeGroup),
                new Pair("c", String.valueOf(this.startTime))
            }));
        }
        // Uses the same one-shot guard as reportAdFailure, so whichever of the two comes first
        // decides the result.
        boolean wasResumed = this.resumed.getAndSet(true);
        Continuation continuation = this.continuation;
        if (!wasResumed) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Boolean.FALSE);
            Unit unit = Unit.INSTANCE;
        }
    }
}
