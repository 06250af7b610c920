/*
 * Gates and runs the post-load report step for one slot. checkAllowed refuses placements that
 * FrequencyTracker caps and reports ERROR_LOAD_AD_BLOCKED. loadAd parses the position and reports
 * done at once when tracking is unconfigured or there is no ad object. Otherwise it launches a
 * LoadAdCoroutine on GlobalScope, whose outcome goes to an AdLoadResultHandler. That handler may
 * set the loading flag, which release later clears along with one analytics event.
 */
package ads.mediation;


import org.jetbrains.annotations.NotNull;

import ads.mediation.AdErrorCode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.Lazy;
import kotlin.Result;

public final class AdLoadController3 {
    public final int slotId;
    /**
     * Set by AdLoadResultHandler when FrequencyTracker.wasShown is true for this slot. release
     * logs and clears it only while it is set, so repeated release calls log once per setting.
     */
    public boolean loading;
    public final AdFormat loader;

    public AdLoadController3(int slotId, @NotNull AdFormat loader) {
        this.slotId = slotId;
        this.loader = loader;
    }

    public final void release() {
        if (this.loading) {
            this.loading = false;
            Lazy lazy = AdAnalytics.analyticsSwitch;
            AdAnalytics.logPairEventB4(this.slotId, 4);
        }
    }

    public final void loadAd(@NotNull String placement, @NotNull String placementKey, Object adObject, @NotNull String positionStr, @NotNull String tag, double price, @NotNull AdEventReporter callback) {
        int position = AdMobHelper.parsePosition(positionStr);
        boolean configured = FrequencyTracker.isConfigured();
        // With no ad object, the code and done are reported and the method returns. With tracking
        // unconfigured but an ad present, done is reported here and the coroutine still runs. Its
        // handler then skips its own report, because configured is passed in as false.
        if (!configured || adObject == null) {
            callback.reportCode(position);
            callback.reportDone();
        }
        if (adObject == null) {
            return;
        }
        Lazy lazy = AdAnalytics.analyticsSwitch;
        AdAnalytics.logIndexedTriple(this.slotId, 4, position);
        AdFormat adFormat = this.loader;
        AdLoadResultHandler adLoadResultHandler = new AdLoadResultHandler(this, position, configured, placement, placementKey, callback);
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // If the launch itself throws, the failure is caught and the handler runs at once with
            // null. When reporting is enabled, the handler then treats the info as not valid and
            // reports the code and done, so the callback still gets an outcome.
            result = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAdCoroutine(adObject, adFormat, adLoadResultHandler, tag, position, price, null));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
            adLoadResultHandler.invoke(null);
        }
    }

    /**
     * Returns true for an uncapped placement. Otherwise it logs for this slot, reports
     * ERROR_LOAD_AD_BLOCKED to the callback and returns false, and the caller should not load
     * after a false result.
     */
    public final boolean checkAllowed(@NotNull String placement, @NotNull AdEventReporter callback) {
        if (!FrequencyTracker.isFrequencyCapped(placement)) {
            return true;
        }
        Lazy lazy = AdAnalytics.analyticsSwitch;
        AdAnalytics.logImpressionOnce(this.slotId);
        callback.reportFailure(AdErrorCode.ERROR_LOAD_AD_BLOCKED.getCode(), "ERROR_LOAD_AD_BLOCKED");
        return false;
    }

    // The same steps under the names the native holder's listeners call: the loaded ad's report,
    // and its impression.
    public final void trackImpression(@NotNull String placement, @NotNull String placementKey, Object adObject, @NotNull String positionStr, @NotNull String tag, double price, @NotNull AdEventReporter callback) {
        loadAd(placement, placementKey, adObject, positionStr, tag, price, callback);
    }

    public final void onImpression() {
        release();
    }
}
