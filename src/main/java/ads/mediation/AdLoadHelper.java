package ads.mediation;

import com.anythink.core.api.ATAdInfo;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

/**
 * The AnyThink side's load gate (AdLoadController is the TradPlus one, network 22): a blocked unit
 * fails at once; a loaded ad is checked (LoadCoroutine2) before AdLoadResultHandler2 reports it.
 */
public final class AdLoadHelper {
    public final int slotId;
    public final AdFormat format;
    public boolean loading;

    public AdLoadHelper(int slotId, @NotNull AdFormat format) {
        this.slotId = slotId;
        this.format = format;
    }

    /** The shown ad frees the gate; reported once per load. */
    public final void complete() {
        if (loading) {
            loading = false;
            AdEventForwarder2.reportReleased(slotId, 26);
        }
    }

    /** True when the unit may load; a blocked unit reports its failure. */
    public final boolean checkNotBlocked(@NotNull String unitId, @NotNull AdEventReporter reporter) {
        if (FrequencyTracker.matchesAny(unitId)) {
            AdEventForwarder2.reportBlocked(slotId);
            reporter.reportFailure(AdErrorCode.ERROR_LOAD_AD_BLOCKED.getCode(), "ERROR_LOAD_AD_BLOCKED");
            return false;
        }
        return true;
    }

    public final void loadAd(@NotNull String key, String unitId, Object ad, ATAdInfo info, String sourceId, double price, @NotNull AdEventReporter reporter, @NotNull Function0<Unit> onBlocked) {
        int networkId = AdPriceUtils.mapNetworkFirmId(info != null ? info.getNetworkFirmId() : 0);
        boolean configured = FrequencyTracker.isConfigured();
        if (!configured) {
            reporter.reportDone();
        }
        boolean bidding = info != null && info.isHeaderBiddingAdsource() == 1;
        AdEventForwarder2.reportLoaded(slotId, 26, networkId);
        AdLoadResultHandler2 callback = new AdLoadResultHandler2(this, networkId, configured, key, unitId, info, reporter, onBlocked);
        try {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCoroutine2(key, format, callback, sourceId, networkId, price, bidding, null));
        } catch (Throwable t) {
            callback.invoke(null);
        }
    }
}
