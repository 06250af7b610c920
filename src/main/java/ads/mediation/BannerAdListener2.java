/*
 * Turns AnyThink banner callbacks into reports on one BannerAdapter2. A successful load settles a
 * price for the top-ranked ad. It then refuses the load if provider 26 already holds this unit id,
 * registers the adapter's placement id there, and hands the ad to the adapter's load gate. A show
 * completes that gate and reports price info. Failures, clicks, closes and successful
 * auto-refreshes each map to one report on the same adapter.
 */
package ads.mediation;

import android.content.Context;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.h.bt;
import com.anythink.network.admob.AdmobATBannerAdapter;

import java.lang.reflect.Field;
import java.util.Map;

public final class BannerAdListener2 implements ATBannerExListener {

    public final BannerAdapter2 loader;
    public final String unitId;

    public BannerAdListener2(BannerAdapter2 loader, String unitId) {
        this.loader = loader;
        this.unitId = unitId;
    }

    @Override
    public final void onBannerAutoRefreshFail(AdError adError) {}

    @Override
    public final void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
        BannerAdapter2 bannerAdapter2 = this.loader;
        // A refresh is reported as a new load, followed by the refreshed ad's price info.
        bannerAdapter2.loadAndReport();
        bannerAdapter2.reportInfo(AdPriceUtils.buildPriceInfo(atAdInfo));
    }

    @Override
    public final void onBannerClicked(ATAdInfo atAdInfo) {
        this.loader.reportClick();
    }

    @Override
    public final void onBannerClose(ATAdInfo atAdInfo) {
        this.loader.reportStatusOnce(0);
    }

    @Override
    public final void onBannerFailed(AdError adError) {
        BannerAdapter2 bannerAdapter2 = this.loader;
        // A failed load is reported first as a zero price, then as a failure.
        AdEventReporter.reportZeroPrice(bannerAdapter2);

        // Code 100 stays when the error is null, has no code, or has a code that is not an
        // integer: "2001" gives 2001, while "abc" keeps 100.
        int code = 100;
        try {
            if (adError != null) {
                String code2 = adError.getCode();
                if (code2 != null) code = Integer.parseInt(code2);
            }
        } catch (Exception e) {}
        bannerAdapter2.reportFailure(code, adError != null ? adError.getDesc() : null);
    }

    @Override
    public final void onBannerLoaded() {
        double price;
        double bidPrice;
        BannerAdapter2 bannerAdapter2 = this.loader;
        ATBannerView bannerView = bannerAdapter2.bannerView;
        // With no view or no status, atTopAdInfo is null, so a price of 0 is reported and the load
        // ends in failure code 2 unless the duplicate check fires first.
        ATAdStatusInfo ad = bannerView != null ? bannerView.checkAdStatus() : null;
        ATAdInfo atTopAdInfo = ad != null ? ad.getATTopAdInfo() : null;

        if (atTopAdInfo != null) {
            price = atTopAdInfo.getEcpm();
            // The getEcpm price is kept for every network; only a network that AdPriceUtils maps
            // to 4 goes through the reflective lookup and keeps a bid price here.
            if (AdPriceUtils.mapNetworkFirmId(atTopAdInfo.getNetworkFirmId()) == 4) {
                // Read the AdMob price from the adapter's unit group info via reflection
                try {
                    Field field = atTopAdInfo.getClass().getDeclaredField("a");
                    field.setAccessible(true);
                    Object obj = field.get(atTopAdInfo);

                    bt unitGroupInfo;
                    if (obj instanceof AdmobATBannerAdapter) {
                        unitGroupInfo = ((AdmobATBannerAdapter) obj).getUnitGroupInfo();
                    } else {
                        unitGroupInfo = null;
                    }
                    if (unitGroupInfo != null) {
                        // A missing field or a wrong type throws into the catch, which sets the
                        // price to 0.
                        Field field1 = unitGroupInfo.getClass().getDeclaredField("M");
                        field1.setAccessible(true);
                        price = field1.getDouble(unitGroupInfo);
                    } else {
                        price = 0.0;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    price = 0.0;
                }
                // The !(> 0) test also catches NaN. Fallbacks are the adapter's ecpm, then
                // searchMaxPrice with 2.5 and 20.5: a reflected 0.0 with ecpm 1.2 gives 1.2.
                if (!(price > 0.0)) {
                    price = bannerAdapter2.ecpm;
                    if (!(price > 0.0)) {
                        price = AdPriceUtils.searchMaxPrice(atTopAdInfo.getPlacementId(), 2.5, 20.5);
                    }
                }
                bidPrice = price;
            } else {
                bidPrice = 0.0;
            }
        } else {
            price = 0.0;
            bidPrice = price;
        }
        // The price is reported before the duplicate check, so a refused load still has its price
        // reported.
        bannerAdapter2.reportPrice(price);

        AdProviderRegistry registry = AdProviderRegistry.instance;
        PlatformAdapter provider = registry.getProvider(26);
        if (provider instanceof AnyThinkAdapter) {
            AnyThinkAdapter adProvider = (AnyThinkAdapter) provider;
            // A unit id already in the provider's set is refused with the load-twice code, and
            // nothing reaches the gate.
            if (adProvider.networkIds.contains(this.unitId)) {
                bannerAdapter2.reportFailure(AdErrorCode.ERROR_LOAD_TWICE_ERROR.getCode(), "ERROR_LOAD_TWICE_ERROR");
                return;
            }
        }
        if (atTopAdInfo != null) {
            Map extInfoMap = atTopAdInfo.getExtInfoMap();
            String custom = String.valueOf(extInfoMap != null ? extInfoMap.get("custom") : null);
            // String.valueOf turns a missing map or key into "null", so only an explicit "admob"
            // clears the loaded ad and fails with code 3.
            if (!custom.equals("admob")) {
                PlatformAdapter provider2 = registry.getProvider(26);
                if (provider2 instanceof AnyThinkAdapter) {
                    AnyThinkAdapter adProvider2 = (AnyThinkAdapter) provider2;
                    // This adds placementId, while the check above tests unitId, so a later load
                    // is refused only when the two hold the same string.
                    adProvider2.networkIds.add(bannerAdapter2.placementId);
                }
                // Firm id 2 keeps the bid settled above; any other firm's bid becomes getEcpm,
                // which then goes to the tracker and the gate too.
                if (atTopAdInfo.getNetworkFirmId() == 2) {
                    bannerAdapter2.setBidPrice(bidPrice);
                } else {
                    bidPrice = atTopAdInfo.getEcpm();
                    bannerAdapter2.setBidPrice(atTopAdInfo.getEcpm());
                }
                bannerAdapter2.loadTracker.recordPrice(bannerAdapter2.type, atTopAdInfo, bidPrice);
                String sourceTag = bannerAdapter2.sourceTag;
                bannerAdapter2.loadGate.loadAd(this.unitId, sourceTag, bannerAdapter2.bannerView, atTopAdInfo, bannerAdapter2.priceLabel, bidPrice, this.loader, (kotlin.jvm.functions.Function0) new CallbackDispatcher(bannerAdapter2, 0));
                return;
            }
            bannerAdapter2.setLoadedAd(null);
            bannerAdapter2.reportFailure(3, "load failed custom");
            return;
        }
        bannerAdapter2.reportFailure(2, "load failed");
    }

    @Override
    public final void onBannerShow(ATAdInfo atAdInfo) {
        BannerAdapter2 bannerAdapter2 = this.loader;
        bannerAdapter2.loadGate.complete();
        bannerAdapter2.loadAndReport();
        PriceInfo buildPriceInfo = AdPriceUtils.buildPriceInfo(atAdInfo);
        bannerAdapter2.loadTracker.reportPriceDifference(atAdInfo, buildPriceInfo.price);
        bannerAdapter2.reportInfo(buildPriceInfo);
    }

    @Override
    public final void onDeeplinkCallback(boolean z, ATAdInfo atAdInfo, boolean z1) {}

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {}
}
