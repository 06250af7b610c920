/*
 * Receives AnyThink splash ad events for one SplashLoader and placement and forwards them to the
 * loader. onAdLoaded does most of the work. It takes the eCPM from the top ad info, with a price
 * fallback chain for firm id 4, and rejects a placement already listed in the AnyThinkAdapter's
 * networkIds or an ad tagged "admob" in its ext info. Otherwise it registers the placement, sets
 * the bid price, records it in `loadGate` and hands the ad to `loadLimiter`. onAdShow completes
 * the limiter and reports the shown price. Dismiss hides the container. Timeouts and no-ad errors
 * report a zero price, and errors also report a failure.
 */
package ads.mediation;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.h.bt;
import com.anythink.network.admob.AdmobATSplashAdapter;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.Map;

import ads.mediation.AdErrorCode;

public final class SplashAdListener2 implements ATSplashExListener {
    public final SplashLoader splashHost;
    /**
     * Checked against the adapter's networkIds and passed on to loadLimiter.loadAd.
     */
    public final String placementId;

    public SplashAdListener2(SplashLoader splashLoader, String str) {
        this.splashHost = splashLoader;
        this.placementId = str;
    }

    @Override
    public final void onAdClick(ATAdInfo atAdInfo) {
        this.splashHost.handleClick();
    }

    @Override
    public final void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {
        SplashLoader splashLoader = this.splashHost;
        View view = splashLoader.splashContainer;
        if (view != null) {
            // 8 is View.GONE; the container is hidden before the loader state is set to 0.
            view.setVisibility(8);
        }
        splashLoader.setState(0);
    }

    @Override
    public final void onAdLoadTimeout() {
        // A timeout only reports a zero price; no failure is reported here.
        AdEventReporter.reportZeroPrice(this.splashHost);
    }

    @Override
    public final void onAdLoaded(boolean z) {
        SplashLoader splashLoader = this.splashHost;
        // Both prices stay 0.0 when there is no top ad info, and that case ends in failure code 2
        // below.
        double topEcpm = 0.0;
        double bidPrice = 0.0;
        ATSplashAd atSplashAd = splashLoader.splashAd;
        ATAdStatusInfo atAdStatusInfo = null;
        if (atSplashAd != null) {
            atAdStatusInfo = atSplashAd.checkAdStatus();
        }
        // A null splashAd or a null status both give a null topInfo.
        ATAdInfo topInfo = atAdStatusInfo != null ? atAdStatusInfo.getATTopAdInfo() : null;
        if (topInfo != null) {
            topEcpm = topInfo.getEcpm();
            // Only when the mapped firm id is 4 is the eCPM overridden and bidPrice set here.
            if (AdPriceUtils.mapNetworkFirmId(topInfo.getNetworkFirmId()) == 4) {
                double reflectedPrice;
                // Reads the price from the AdMob adapter's unit group info via reflection
                try {
                    Field f = topInfo.getClass().getDeclaredField("a");
                    f.setAccessible(true);
                    Object splashPriceAd = f.get(topInfo);
                    double unitPrice = 0.0;
                    // Any other object type leaves unitPrice at 0.0, the same result as a
                    // reflection failure.
                    if(splashPriceAd instanceof AdmobATSplashAdapter) {
                        bt splashPriceAdInfo = ((AdmobATSplashAdapter) splashPriceAd).getUnitGroupInfo();
                        if (splashPriceAdInfo != null) {
                            Field priceField = splashPriceAdInfo.getClass().getDeclaredField("M");
                            priceField.setAccessible(true);
                            unitPrice = (double) priceField.getDouble(splashPriceAdInfo);
                        }
                    }
                    reflectedPrice = unitPrice;
                } catch(Throwable e) {
                    e.printStackTrace();
                    reflectedPrice = 0.0;
                }
                // Fallback chain for this price. Example: a reflected 0.0 with a loader price of
                // 1.2 gives 1.2; if both are 0.0, searchMaxPrice is queried with the placement and
                // the bounds 10.5 and 100.5.
                topEcpm = reflectedPrice > 0.0 ? reflectedPrice : (splashLoader.price > 0.0 ? splashLoader.price : AdPriceUtils.searchMaxPrice(topInfo.getPlacementId(), 10.5, 100.5));
                bidPrice = topEcpm;
            }
        }

        // Runs even when topInfo is null (0.0) and before the duplicate check, so a rejected load
        // still sets the eCPM.
        splashLoader.setEcpm(topEcpm);
        AdProviderRegistry registry = AdProviderRegistry.instance;
        final PlatformAdapter provider = registry.getProvider(26);
        if (provider instanceof AnyThinkAdapter) {
            AnyThinkAdapter adapter = (AnyThinkAdapter) provider;
            String adId = this.placementId;
            // A placement already recorded ends the load with ERROR_LOAD_TWICE_ERROR; nothing is
            // added to the set.
            if (adapter.networkIds.contains(adId)) {
                splashLoader.reportFailure(AdErrorCode.ERROR_LOAD_TWICE_ERROR.getCode(), "ERROR_LOAD_TWICE_ERROR");
                return;
            }
        }
        if (topInfo != null) {
            Map extInfoMap = topInfo.getExtInfoMap();
            Object custom = extInfoMap != null ? extInfoMap.get("custom") : null;
            // String.valueOf(null) is "null", so a missing ext map or a missing "custom" entry
            // never matches "admob".
            if (String.valueOf(custom).equals("admob")) {
                splashLoader.reportSource(splashLoader.sourceName);
                // Order: report the source, reset the loader, then report failure code 3.
                splashLoader.reset();
                splashLoader.reportFailure(3, "load failed custom");
                return;
            }
            final PlatformAdapter registryListener = registry.getProvider(26);
            if (registryListener instanceof AnyThinkAdapter) {
                AnyThinkAdapter adapter = (AnyThinkAdapter) registryListener;
                String adId = splashLoader.placementId;
                // Adds the loader's placement id to networkIds, the set the duplicate check above
                // reads on later loads.
                adapter.networkIds.add(adId);
            }
            // Firm id 2 keeps bidPrice from the block above, which is 0.0 unless the mapped firm
            // id was 4; any other firm id uses the top eCPM.
            if (topInfo.getNetworkFirmId() == 2) {
                splashLoader.setBidPrice(bidPrice);
            } else {
                bidPrice = topInfo.getEcpm();
                splashLoader.setBidPrice(topInfo.getEcpm());
            }
            // Records the bid price as chosen by the branch just above.
            splashLoader.loadGate.recordPrice(splashLoader.priority, topInfo, bidPrice);
            String trackId = splashLoader.trackId;
            ATSplashAd localSplashAd = splashLoader.splashAd;
            String source = splashLoader.sourceName;
            // Kind 0 makes the runner call evictCache on this splash loader when invoked.
            LambdaRunner splashApiCb = new LambdaRunner(this.splashHost, 0);
            String placementId = this.placementId;
            splashLoader.loadLimiter.loadAd(placementId, trackId, localSplashAd, topInfo, source, bidPrice, splashLoader, splashApiCb);
        } else {
            splashLoader.reportFailure(2, "load failed");
        }
    }

    @Override
    public final void onAdShow(ATAdInfo atAdInfo) {
        SplashLoader splashLoader = this.splashHost;
        // The limiter is completed before the ad is marked shown and the price is reported.
        splashLoader.loadLimiter.complete();
        splashLoader.markShown();
        // The price comes from the ad info of the shown ad, not from the values computed in
        // onAdLoaded.
        PriceInfo valueOfPricingInf = AdPriceUtils.buildPriceInfo(atAdInfo);
        splashLoader.loadGate.reportPriceDifference(atAdInfo, valueOfPricingInf.price);
        splashLoader.setPriceInfo(valueOfPricingInf);
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo res_cond, boolean success) {
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
    }

    @Override
    public final void onNoAdError(AdError adError) {
        SplashLoader splashLoader = this.splashHost;
        AdEventReporter.reportZeroPrice(splashLoader);
        // The code stays 100 when the error or its code is null or not numeric: "abc" throws
        // NumberFormatException and keeps 100, while "4001" gives 4001.
        int errorCode = 100;
        try {
            if (adError != null) {
                String codeValue = adError.getCode();
                if (codeValue != null) {
                    errorCode = Integer.parseInt(codeValue);
                }
            }
        } catch (Exception e) {

        }
        // The description is null when adError is null.
        splashLoader.reportFailure(errorCode, adError != null ? adError.getDesc() : null);
    }
}
