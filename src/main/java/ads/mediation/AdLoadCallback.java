/*
 * Kotlin one-argument function that AdLoadController.loadAd runs with an AdReportInfo, or with
 * null when the load coroutine could not be launched. It first reports which info fields are
 * present through AdEventForwarder2. Only for bidding loads does it then check the info with
 * AdValidator and FrequencyTracker. A blocked ad clears the TradPlus cache for the placement,
 * fails the reporter with ERROR_LOAD_AD_BLOCKED and runs onBlocked; otherwise the reporter gets
 * the network id and reportDone.
 */
package ads.mediation;

import com.tradplus.ads.open.TradPlusSdk;

import java.util.LinkedHashMap;

import ads.mediation.AdErrorCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

public final class AdLoadCallback implements Function1 {
    public final AdLoadController loader;
    /**
     * Network id from AdConfigHelper.getNetworkId; passed with each report and set on the
     * reporter.
     */
    public final int requestId;
    public final boolean bidding;
    public final String placement;
    public final AdEventReporter callback;
    public final Function0 onBlocked;

    public AdLoadCallback(AdLoadController adLoadController, int requestId, boolean bidding, String placement, String s, AdEventReporter reporter, Function0 function0) {
        this.loader = adLoadController;
        this.requestId = requestId;
        this.bidding = bidding;
        this.placement = placement;
        this.callback = reporter;
        this.onBlocked = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        AdReportInfo info = (AdReportInfo) obj;
        AdLoadController controller = loader;
        int id = requestId;
        if (info != null && info.hasValue()) {
            Lazy lazyRef = AdEventForwarder2.lazyInstance;
            AdEventForwarder2.reportValue(controller.adType, 22, id);
        }
        // When bidding is false, AdLoadController.loadAd has already given the reporter to
        // LoadFinishCoroutine, so returning here avoids a second reportDone.
        if (!bidding) {
            return Unit.INSTANCE;
        }
        boolean flagged;
        if (info != null) {
            flagged = AdValidator.isValid(info);
        } else {
            flagged = false;
        }
        String s = null;
        String str = info != null ? info.placementId : null;
        // A non-blank placementId is reported, plus the flagged event when valid; otherwise a
        // non-empty adSource is reported instead.
        if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
            Lazy lazyRef = AdEventForwarder2.lazyInstance;
            AdEventForwarder2.reportHasSource(controller.adType, 22, id);
            if (flagged) {
                AdEventForwarder2.reportFlagged(controller.adType, 22, id);
            }
        } else {
            if (info != null) {
                s = info.adSource;
            }
            if (s != null && s.length() != 0) {
                Lazy lazyRef = AdEventForwarder2.lazyInstance;
                AdEventForwarder2.reportHasAdSource(controller.adType, 22, id);
            }
        }
        final AdEventReporter x = this.callback;
        boolean blocked = false;
        if (flagged) {
            LinkedHashMap counts = FrequencyTracker.clickCounts;
            String w = this.placement;
            // On a block the cache for this placement is cleared, and the reporter gets a failure
            // instead of reportDone.
            if (FrequencyTracker.checkAndCount(str, w)) {
                blocked = true;
                TradPlusSdk.clearCache(w);
                Lazy lazyRef = AdEventForwarder2.lazyInstance;
                AdEventForwarder2.reportCleared(controller.adType, 22, id);
                FrequencyTracker.recordShown(controller.adType, 22, true);
                x.reportFailure(AdErrorCode.ERROR_LOAD_AD_BLOCKED.getCode(), "ERROR_LOAD_AD_BLOCKED");
                this.onBlocked.invoke();
            }
        }
        if (!blocked) {
            LinkedHashMap counts = FrequencyTracker.clickCounts;
            boolean b = FrequencyTracker.wasShown(controller.adType, 22);
            int adType = controller.adType;
            // A block recorded by recordShown(..., true) on an earlier load makes this one a
            // recovery and sets the controller's loading flag, which its release reports and
            // clears. The record is then reset with false.
            if (b) {
                AdEventForwarder2.reportRecovered(adType, 22);
                controller.loading = true;
            }
            FrequencyTracker.recordShown(adType, 22, false);
            x.setNetworkFirmId(id);
            x.reportDone();
        }
        return Unit.INSTANCE;
    }
}
