/*
 * Turns AnyThink interstitial callbacks into reports on the InterstitialAdapter5 held in adHolder,
 * with placementId as the key for the provider's duplicate check. On load, it works out a price
 * and reports it. It then rejects placements already seen by provider 26 and ads marked custom
 * "admob", records the placement and passes the ad to the load limiter. On show, it completes the
 * limiter, starts the next load and reports the price. Both fields are plain Objects cast on each
 * use, so they must be set before any callback arrives.
 */
package ads.mediation;

import ads.mediation.AdErrorCode;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.h.bt;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.network.admob.AdmobATInterstitialAdapter;

import java.lang.reflect.Field;
import java.util.Map;

public final class InterstitialListener implements ATInterstitialListener {
    public Object adHolder;
    public Object placementId;

    @Override
    public final void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
        ((InterstitialAdapter5) this.adHolder).reportClick();
    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo aTAdInfo) {
        ((InterstitialAdapter5) this.adHolder).reportStatusOnce(0);
    }

    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {
        AdEventReporter interstitialAdapter = (InterstitialAdapter5) this.adHolder;
        // A zero price is reported before the failure itself.
        AdEventReporter.reportZeroPrice(interstitialAdapter);
        // Code 100 is kept when the error is null or its code isn't a number. For example, code
        // "3" is reported as 3, while "abc" is reported as 100.
        int i = 100;
        if (adError != null) {
            try {
                i = Integer.parseInt(adError.getCode());
            } catch (Exception unused) {
            }
        }
        int i2 = i;
        interstitialAdapter.reportFailure(i2, adError != null ? adError.getDesc() : null);
    }

    @Override
    public final void onInterstitialAdLoaded() {
        InterstitialAdapter5 interstitialAdapter = (InterstitialAdapter5) this.adHolder;
        ATInterstitial aTInterstitial = interstitialAdapter.interstitial;
        ATAdStatusInfo statusInfo;
        // This is null when there is no interstitial, its status check returns null, or it has no
        // top ad.
        ATAdInfo aTTopAdInfo = (aTInterstitial != null && (statusInfo = aTInterstitial.checkAdStatus()) != null) ? statusInfo.getATTopAdInfo() : null;
        double price = 0.0d;
        double ecpm = aTTopAdInfo != null ? aTTopAdInfo.getEcpm() : 0.0d;
        // With no top ad, both price and ecpm stay 0.
        if (aTTopAdInfo == null) {
            price = ecpm;
        } else if (AdPriceUtils.toNetworkType(aTTopAdInfo.getNetworkFirmId()) == 4) {
            // The AdMob price is read from the adapter's unit group info
            try {
                // Private fields are read by name through reflection. A missing field, a wrong
                // type or any throw yields 0.
                Field declaredField = aTTopAdInfo.getClass().getDeclaredField("a");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(aTTopAdInfo);
                if (obj instanceof AdmobATInterstitialAdapter) {
                    bt unitGroupInfo = ((AdmobATInterstitialAdapter) obj).getUnitGroupInfo();
                    if (unitGroupInfo != null) {
                        Field declaredField2 = unitGroupInfo.getClass().getDeclaredField("M");
                        declaredField2.setAccessible(true);
                        ecpm = declaredField2.getDouble(unitGroupInfo);
                    } else {
                        ecpm = 0.0d;
                    }
                } else {
                    ecpm = 0.0d;
                }
            } catch (Throwable th) {
                th.printStackTrace();
                ecpm = 0.0d;
            }
            // Fallback order when the read gives no positive value: first the adapter's stored
            // price, then AdPriceUtils.estimatePrice for the placement, called with 10.5 and
            // 100.5.
            if (!(ecpm > 0.0d)) {
                ecpm = interstitialAdapter.price;
                if (!(ecpm > 0.0d)) {
                    ecpm = AdPriceUtils.estimatePrice(aTTopAdInfo.getPlacementId(), 10.5d, 100.5d);
                }
            }
            price = ecpm;
        }
        // This is reported before the duplicate check, so a load that is then rejected has still
        // reported its price.
        interstitialAdapter.reportPrice(ecpm);
        AdProviderRegistry registry = AdProviderRegistry.instance;
        PlatformAdapter provider = registry.getProvider(26);
        // A placement already in the AnyThink provider's set is rejected as a second load.
        if ((provider instanceof AnyThinkAdapter) && ((AnyThinkAdapter) provider).networkIds.contains((String) this.placementId)) {
            interstitialAdapter.reportFailure(AdErrorCode.ERROR_LOAD_TWICE_ERROR.getCode(), "ERROR_LOAD_TWICE_ERROR");
            return;
        }
        if (aTTopAdInfo != null) {
            Map extInfoMap = aTTopAdInfo.getExtInfoMap();
            Object custom = extInfoMap != null ? extInfoMap.get("custom") : null;
            // String.valueOf turns a missing entry into "null", which never equals "admob".
            if (String.valueOf(custom).equals("admob")) {
                interstitialAdapter.reportMessage(interstitialAdapter.ci76Value);
                // For a custom admob ad, the scene value is reported and the adapter reset, then a
                // failure with code 3 is reported.
                interstitialAdapter.reset();
                interstitialAdapter.reportFailure(3, "load failed custom");
                return;
            }
            PlatformAdapter provider2 = registry.getProvider(26);
            if (provider2 instanceof AnyThinkAdapter) {
                ((AnyThinkAdapter) provider2).networkIds.add(interstitialAdapter.placementId);
            }
            // Firm id 2 bids with the price worked out above, which stays 0 unless the AdMob
            // branch set it. Every other firm bids with the top ad's own eCPM, which also becomes
            // the recorded price.
            if (aTTopAdInfo.getNetworkFirmId() == 2) {
                interstitialAdapter.reportBid(price);
            } else {
                price = aTTopAdInfo.getEcpm();
                interstitialAdapter.reportBid(aTTopAdInfo.getEcpm());
            }
            interstitialAdapter.loadTracker.recordPrice(interstitialAdapter.platformType, aTTopAdInfo, price);
            String str = interstitialAdapter.unitId;
            ATInterstitial aTInterstitial2 = interstitialAdapter.interstitial;
            String sceneName = interstitialAdapter.ci76Value;
            // This callback is handed to the limiter and drops the adapter's cached ad.
            kotlin.jvm.functions.Function0<kotlin.Unit> onDone = () -> { interstitialAdapter.removeCachedAd(); return kotlin.Unit.INSTANCE; };
            interstitialAdapter.loadLimiter.loadAd((String) this.placementId, str, aTInterstitial2, aTTopAdInfo, sceneName, price, interstitialAdapter, onDone);
            return;
        }
        // Reached when there is no top ad and the duplicate check has passed; it is reported as
        // failure code 2.
        interstitialAdapter.reportFailure(2, "load failed");
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo aTAdInfo) {
        InterstitialAdapter5 interstitialAdapter = (InterstitialAdapter5) this.adHolder;
        // The limiter is completed before loadAndReport starts the next load.
        interstitialAdapter.loadLimiter.complete();
        interstitialAdapter.loadAndReport();
        PriceInfo priceInfo = AdPriceUtils.toPriceInfo(aTAdInfo);
        interstitialAdapter.loadTracker.reportPriceDifference(aTAdInfo, priceInfo.price);
        interstitialAdapter.reportInfo(priceInfo);
    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
    }

    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
        InterstitialAdapter5 interstitialAdapter = (InterstitialAdapter5) this.adHolder;
        // Codes are parsed the same way as for a load failure: 100 unless the error's code parses
        // as an integer.
        int i = 100;
        if (adError != null) {
            try {
                i = Integer.parseInt(adError.getCode());
            } catch (Exception unused) {
            }
        }
        int i2 = i;
        interstitialAdapter.reportStatusWithMsg(i2, adError != null ? adError.getDesc() : null);
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
    }
}
