/*
 * Tracks one ad's network and price between load and impression. recordResult stores the ad type
 * and network id, keeps a positive price as lastPrice and logs an A20 event with outcome 1 for a
 * positive price or 2 otherwise. reportPriceDeviation later compares an impression price with
 * lastPrice and sends the gap as a bucket, so it reports nothing until a positive price has been
 * recorded.
 */
package ads.mediation;

import kotlin.Lazy;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.Pair;

public final class BidStatsTracker {
    public int adType;
    public int networkId;
    public Double lastPrice;

    public final void reportPriceDeviation(double d, TPAdInfo tPAdInfo) {
        AdConfigHelper adConfigHelper = AdConfigHelper.INSTANCE;
        String adNetworkId;
        // A missing ad info or network id is mapped through an empty string instead of skipping
        // the report.
        if (tPAdInfo == null || (adNetworkId = tPAdInfo.adNetworkId) == null) {
            adNetworkId = "";
        }
        int networkId = AdConfigHelper.getNetworkId(adNetworkId);
        Double d2 = this.lastPrice;
        if (d2 != null) {
            double lastValue = d2;
            // Both prices are scaled by 1000 before comparing. Example: lastPrice 1.5 and d 1.52
            // give 1500 and 1520, a gap of 20, so bucket 3; equal values give 1, and a gap of
            // 20000 or more gives 0.
            double scale = 1000;
            double dDoubleValue = lastValue * scale;
            double d3 = d * scale;
            double dAbs = Math.abs(dDoubleValue - d3);
            // Buckets the gap between the recorded and the reported price.
            int i = dDoubleValue == d3 ? 1
                    : dAbs < 10.0d ? 2 : dAbs < 100.0d ? 3 : dAbs < 1000.0d ? 4 : dAbs < 10000.0d ? 5 : dAbs < 20000.0d ? 6 : 0;
            Lazy analyticsSwitch = AdAnalytics.analyticsSwitch;
            int recordedAdType = this.adType;
            int recordedNetworkId = this.networkId;
            // The a21 report is sent only when the switch says EVENT_A is not enabled; b carries
            // the network of this impression and c the network recorded at load.
            if (!((FeatureFlags) AdAnalytics.analyticsSwitch.getValue()).isEnabled(AnalyticsEventType.EVENT_A)) {
                AdSdkHelper.reportAdTest("a21",
                        kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair<>("a", String.valueOf(recordedAdType)), new Pair<>("b", String.valueOf(networkId)),
                        new Pair<>("c", String.valueOf(recordedNetworkId)), new Pair<>("d", String.valueOf(i))}));
            }
        }
    }

    public final void recordResult(int adType, TPAdInfo tPAdInfo, double d) {
        this.adType = adType;
        AdConfigHelper adConfigHelper = AdConfigHelper.INSTANCE;
        String adNetworkId;
        if (tPAdInfo == null || (adNetworkId = tPAdInfo.adNetworkId) == null) {
            adNetworkId = "";
        }
        int networkId = this.networkId = AdConfigHelper.getNetworkId(adNetworkId);
        // A zero or negative price leaves any earlier lastPrice in place, so a later impression
        // still compares against that older price.
        if (d > 0.0d) {
            this.lastPrice = Double.valueOf(d);
            Lazy analyticsSwitch = AdAnalytics.analyticsSwitch;
            AdAnalytics.logTripleEventA20(adType, this.networkId, 1);
        } else {
            AdAnalytics.logTripleEventA20(adType, networkId, 2);
        }
    }

    // The same calls under the names the adapters' listeners use.
    public final void markImpression(double price, TPAdInfo tPAdInfo) {
        reportPriceDeviation(price, tPAdInfo);
    }

    public final void recordImpression(double price, TPAdInfo tPAdInfo) {
        reportPriceDeviation(price, tPAdInfo);
    }

    public final void onImpression(double price, TPAdInfo tPAdInfo) {
        reportPriceDeviation(price, tPAdInfo);
    }

    public final void cacheAd(int adType, TPAdInfo tPAdInfo, double price) {
        recordResult(adType, tPAdInfo, price);
    }

    public final void recordLoad(int adType, TPAdInfo tPAdInfo, double price) {
        recordResult(adType, tPAdInfo, price);
    }

    public final void onLoaded(int adType, TPAdInfo tPAdInfo, double price) {
        recordResult(adType, tPAdInfo, price);
    }
}
