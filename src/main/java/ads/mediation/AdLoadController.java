/*
 * Per-ad-type controller that adapter listeners call when a load finishes or an impression
 * happens. loadAd resolves the loaded ad's network id, reports the load and launches
 * LoadCoroutine2 with an AdLoadCallback that finishes or blocks the reporter. When
 * FrequencyTracker is not configured, it also finishes the reporter at once through
 * LoadFinishCoroutine. The loading flag is set by AdLoadCallback after a recovery and cleared by
 * release.
 */
package ads.mediation;

import com.tradplus.ads.base.bean.TPAdInfo;

import ads.mediation.AdErrorCode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.Lazy;
import kotlin.Result;

import org.jetbrains.annotations.NotNull;

public final class AdLoadController {
    public final int adType;
    public final AdFormat dispatcher;
    /**
     * Set by AdLoadCallback when a load follows a blocked one. release clears it, so each set
     * produces at most one released event.
     */
    public boolean loading;

    public AdLoadController(int adType, @NotNull AdFormat dispatcher) {
        this.adType = adType;
        this.dispatcher = dispatcher;
    }

    public final void release() {
        if (loading) {
            loading = false;
            Lazy lazyRef = AdEventForwarder2.lazyInstance;
            AdEventForwarder2.reportReleased(adType, 22);
        }
    }

    public final void loadAd(@NotNull String str, @NotNull String str2, TPAdInfo tPAdInfo, @NotNull String str3, double d, @NotNull AdEventReporter reporter, @NotNull Function0 function0) {
        String adNetworkId;
        AdConfigHelper mapper = AdConfigHelper.instance;
        // A null info or null adNetworkId is looked up as an empty string.
        if (tPAdInfo == null || (adNetworkId = tPAdInfo.adNetworkId) == null) {
            adNetworkId = "";
        }
        int networkId = AdConfigHelper.getNetworkId(adNetworkId);
        boolean f = FrequencyTracker.isConfigured();
        GlobalScope scope = GlobalScope.INSTANCE;
        // Without frequency configuration the reporter finishes right away, and the callback below
        // is built with bidding false so it does not finish the reporter again.
        if (!f) {
            reporter.setNetworkFirmId(networkId);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFinishCoroutine(reporter, null));
        }
        // True only for a non-null info marked as a bidding network.
        boolean z2 = tPAdInfo != null && tPAdInfo.isBiddingNetwork;
        Lazy lazyRef = AdEventForwarder2.lazyInstance;
        AdEventForwarder2.reportLoaded(this.adType, 22, networkId);
        AdFormat adDispatcher = this.dispatcher;
        AdLoadCallback callback = new AdLoadCallback(this, networkId, f, str, str2, reporter, function0);
        Object result;
        // A failed launch is captured as a Result failure rather than thrown. The callback then
        // runs with null info; for a bidding load, that sends no field events and still finishes
        // the reporter.
        try {
            Result.Companion companion = Result.Companion;
            result = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCoroutine2(str, adDispatcher, callback, str3, networkId, d, z2, null));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
            callback.invoke((AdReportInfo) null);
        }
    }

    /**
     * Returns false and fails the reporter with ERROR_LOAD_AD_BLOCKED when
     * FrequencyTracker.matchesAny matches the string; returns true otherwise.
     */
    public final boolean mayLoad(@NotNull String str, @NotNull AdEventReporter reporter) {
        if (FrequencyTracker.matchesAny(str)) {
            Lazy lazyRef = AdEventForwarder2.lazyInstance;
            AdEventForwarder2.reportBlocked(this.adType);
            reporter.reportFailure(AdErrorCode.ERROR_LOAD_AD_BLOCKED.getCode(), "ERROR_LOAD_AD_BLOCKED");
            return false;
        }
        return true;
    }

    // The same calls under the names the adapters' listeners use: an impression ends the load
    // (release), and a loaded ad goes through loadAd.
    public final void cancel() {
        release();
    }

    public final void onShown() {
        release();
    }

    public final void consume() {
        release();
    }

    public final void onLoaded(@NotNull String str, @NotNull String str2, TPAdInfo tPAdInfo, @NotNull String str3, double d, @NotNull AdEventReporter reporter, @NotNull Function0 function0) {
        loadAd(str, str2, tPAdInfo, str3, d, reporter, function0);
    }

    public final void handleLoaded(@NotNull String str, @NotNull String str2, TPAdInfo tPAdInfo, @NotNull String str3, double d, @NotNull AdEventReporter reporter, @NotNull Function0 function0) {
        loadAd(str, str2, tPAdInfo, str3, d, reporter, function0);
    }
}
