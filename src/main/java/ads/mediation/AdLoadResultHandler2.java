/*
 * Handles the result of an ad report lookup for one slot and ad index and writes analytics events
 * with type 26 along the way. When `enabled` is set, it checks the result with AdValidator and
 * FrequencyTracker. If both pass, it blocks the ad: it clears the SDK cache for the unit, reports
 * ERROR_LOAD_AD_BLOCKED and runs `onBlocked`. Otherwise it updates the tracker and reports the ad
 * index as the code, then reports done. The holder's `slotId` and the `adIndex` are the first and
 * third arguments of every analytics call.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDKGlobalSetting;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import ads.mediation.AdErrorCode;
import kotlin.Lazy;

public final class AdLoadResultHandler2 implements Function1 {
    public final AdLoadHelper adHolder;
    public final int adIndex;
    /**
     * When false, invoke writes at most the first analytics event and reports nothing to the
     * listener.
     */
    public final boolean enabled;
    public final String unitId;
    public final ATAdInfo adInfo;
    public final AdEventReporter listener;
    /**
     * Runs only on the blocked path, after the failure has been reported.
     */
    public final Function0 onBlocked;

    public AdLoadResultHandler2(AdLoadHelper adLoadHelper, int i, boolean z, String str, String str2, ATAdInfo aTAdInfo, AdEventReporter reporterAd, Function0 function0) {
        this.adHolder = adLoadHelper;
        this.adIndex = i;
        this.enabled = z;
        this.unitId = str;
        this.adInfo = aTAdInfo;
        this.listener = reporterAd;
        this.onBlocked = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        AdReportInfo adReportInfo = (AdReportInfo) obj;
        AdLoadHelper adLoadHelper = this.adHolder;
        int i = adLoadHelper.slotId;
        int i2 = this.adIndex;
        // Runs whether or not `enabled` is set, so a result that has a value is always logged
        // once.
        if (adReportInfo != null && adReportInfo.hasValue()) {
            Lazy analyticsLazy = AdAnalytics.analyticsSwitch;
            AdAnalytics.logTripleEventB7(i, 26, i2);
        }
        Unit result = Unit.INSTANCE;
        if (this.enabled) {
            String str = this.unitId;
            // A null result counts as invalid, so it can never take the blocked path.
            boolean isValid = adReportInfo != null ? AdValidator.isValid(adReportInfo) : false;
            String placeId = adReportInfo != null ? adReportInfo.placementId : null;
            // A blank or null placement id falls through to the session-id check; the B1 event is
            // logged only together with B01.
            if (placeId != null && !StringsKt.isBlank(placeId)) {
                Lazy analyticsLazy = AdAnalytics.analyticsSwitch;
                AdAnalytics.logTripleEventB01(i, 26, i2);
                if (isValid) {
                    AdAnalytics.logTripleEventB1(i, 26, i2);
                }
            } else {
                String sessionId = adReportInfo != null ? adReportInfo.sessionId : null;
                if (sessionId != null && !sessionId.isEmpty()) {
                    Lazy analyticsLazy = AdAnalytics.analyticsSwitch;
                    AdAnalytics.logTripleEventB02(i, 26, i2);
                }
            }
            AdEventReporter reporterAd = this.listener;
            // Because && short-circuits, invalid results never reach
            // FrequencyTracker.checkAndCount. For valid results placeId may still be null here.
            if (isValid && FrequencyTracker.checkAndCount(placeId, str)) {
                // Drops the cached ad for this unit before the blocked failure is reported.
                ATSDKGlobalSetting.clearCache(str, Collections.singletonList(this.adInfo));
                Lazy analyticsLazyB = AdAnalytics.analyticsSwitch;
                AdAnalytics.logTripleEventB2(i, 26, i2);
                FrequencyTracker.recordShown(i, 26, true);
                reporterAd.reportFailure(AdErrorCode.ERROR_LOAD_AD_BLOCKED.getCode(), "ERROR_LOAD_AD_BLOCKED");
                this.onBlocked.invoke();
            } else {
                // The wasShown check must come before recordShown(…, false) below, which
                // overwrites the state it reads.
                if (FrequencyTracker.wasShown(i, 26)) {
                    AdAnalytics.logIndexedPair(i, 26);
                    adLoadHelper.loading = true;
                }
                FrequencyTracker.recordShown(i, 26, false);
                reporterAd.reportCode(i2);
                reporterAd.reportDone();
            }
        }
        // Unit is returned on every path, including when nothing was reported.
        return result;
    }
}
