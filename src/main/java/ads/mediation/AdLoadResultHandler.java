/*
 * Receives the AdReportInfo produced by the load coroutine, or null, and settles the outcome for
 * the controller's slot. It first logs analytics events according to what the info holds. When
 * reporting is enabled, a valid info for which FrequencyTracker.checkAndCount returns true is
 * recorded as a blocked show and gets ERROR_LOAD_AD_BLOCKED. Every other case reports the slot
 * position and done to the callback.
 */
package ads.mediation;

import java.util.LinkedHashMap;

import ads.mediation.AdErrorCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

public final class AdLoadResultHandler implements Function1 {
    public final AdLoadController3 controller;
    public final int slot;
    public final boolean reportEnabled;
    public final String placement;
    public final AdEventReporter callback;

    public AdLoadResultHandler(AdLoadController3 controller, int slot, boolean reportEnabled, String placement, String bindingPath, AdEventReporter callback) {
        this.controller = controller;
        this.slot = slot;
        this.reportEnabled = reportEnabled;
        this.placement = placement;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        AdReportInfo adReportInfo = (AdReportInfo) obj;
        AdLoadController3 adLoadController3 = this.controller;
        int i = this.slot;
        if (adReportInfo != null && adReportInfo.hasValue()) {
            Lazy lazy = AdAnalytics.analyticsSwitch;
            AdAnalytics.logTripleEventB7(adLoadController3.slotId, 4, i);
        }
        if (this.reportEnabled) {
            // A null info counts as not valid and has a null placement id.
            boolean valid = adReportInfo != null ? AdValidator.isValid(adReportInfo) : false;
            String str = adReportInfo != null ? adReportInfo.placementId : null;
            // For example, placementId "  " with sessionId "s1" logs only the B02 event, while a
            // non-blank placementId logs B01, plus B1 when the info is valid.
            if (str == null || kotlin.text.StringsKt.isBlank(str)) {
                String str2 = adReportInfo != null ? adReportInfo.sessionId : null;
                if (str2 != null && str2.length() != 0) {
                    Lazy lazy2 = AdAnalytics.analyticsSwitch;
                    AdAnalytics.logTripleEventB02(adLoadController3.slotId, 4, i);
                }
            } else {
                Lazy lazy3 = AdAnalytics.analyticsSwitch;
                AdAnalytics.logTripleEventB01(adLoadController3.slotId, 4, i);
                if (valid) {
                    AdAnalytics.logTripleEventB1(adLoadController3.slotId, 4, i);
                }
            }
            AdEventReporter adEventReporter = this.callback;
            // The && short-circuits, so checkAndCount is called only for valid infos. An invalid
            // info, or a valid one for which checkAndCount returns false, takes this passing
            // branch.
            if (!valid || !FrequencyTracker.checkAndCount(str, this.placement)) {
                LinkedHashMap linkedHashMap = FrequencyTracker.clickCounts;
                // When wasShown is true, the controller's loading flag is set, so its later
                // release logs the pair event. The slot is then recorded with false either way.
                if (FrequencyTracker.wasShown(adLoadController3.slotId, 4)) {
                    AdAnalytics.logIndexedPair(adLoadController3.slotId, 4);
                    adLoadController3.loading = true;
                }
                FrequencyTracker.recordShown(adLoadController3.slotId, 4, false);
                adEventReporter.reportCode(i);
                adEventReporter.reportDone();
            } else {
                Lazy lazy4 = AdAnalytics.analyticsSwitch;
                AdAnalytics.logTripleEventB2(adLoadController3.slotId, 4, i);
                FrequencyTracker.recordShown(adLoadController3.slotId, 4, true);
                adEventReporter.reportFailure(AdErrorCode.ERROR_LOAD_AD_BLOCKED.getCode(), "ERROR_LOAD_AD_BLOCKED");
            }
        }
        // Always returns Unit; the outcome reaches the caller only through the callback.
        return Unit.INSTANCE;
    }
}
