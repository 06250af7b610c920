/*
 * Records an AnyThink ad's price and network, then compares that price with the one seen at
 * impression time and logs the gap as a bucketed analytics event. recordPrice must run first:
 * without a stored price, reportPriceDifference reports nothing. The static members only pass
 * through to AdMetricStore.
 */
package ads.mediation;

import java.util.HashMap;

import com.anythink.core.api.ATAdInfo;
import kotlin.Lazy;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AdPriceTracker {
    public int requestId;
    public int networkType;
    public Double lastPrice;

    /**
     * The request id and network are stored on every call, but lastPrice changes only for a
     * positive price. The a10 event carries 1 for a positive price and 2 otherwise, so a zero
     * price keeps the older lastPrice.
     */
    public final void recordPrice(int i, @NotNull ATAdInfo aTAdInfo, double d) {
        this.requestId = i;
        int firmType = AdPriceUtils.mapNetworkFirmId(aTAdInfo.getNetworkFirmId());
        this.networkType = firmType;
        if (d > 0.0d) {
            this.lastPrice = Double.valueOf(d);
            Lazy lazy = AdAnalytics.analyticsSwitch;
            AdAnalytics.logTripleEventA10(i, this.networkType, 1);
            return;
        }
        AdAnalytics.logTripleEventA10(i, firmType, 2);
    }

    public final void reportPriceDifference(@NotNull ATAdInfo aTAdInfo, double d) {
        int bucket;
        int i = AdPriceUtils.mapNetworkFirmId(aTAdInfo.getNetworkFirmId());
        Double last = this.lastPrice;
        if (last != null) {
            double lastValue = last.doubleValue();
            // Both prices are scaled by 1000 before comparing. Example: a recorded 0.5 against
            // 0.55 gives 500 versus about 550, a gap of about 50 and bucket 3. Equal prices give
            // bucket 1, and a gap of 20000 or more gives 0.
            double diff = Math.abs((lastValue * 1000) - (d * 1000));
            // bucket the gap between the recorded and the actual price
            if (lastValue * 1000 == d * 1000) {
                bucket = 1;
            } else {
                bucket = diff < 10.0d ? 2 : diff < 100.0d ? 3 : diff < 1000.0d ? 4 : diff < 10000.0d ? 5 : diff < 20000.0d ? 6 : 0;
            }
            Lazy lazy = AdAnalytics.analyticsSwitch;
            int request = this.requestId;
            int network = this.networkType;
            // The a11 event is sent only while the EVENT_A flag is not enabled; the shown ad's
            // network id and the stored one go out side by side as b and c.
            if (!((FeatureFlags) AdAnalytics.analyticsSwitch.getValue()).isEnabled(AnalyticsEventType.EVENT_A)) {
                AdSdkHelper.reportAdTest("a11", MapsKt.mapOf(new Pair[]{new Pair<>("a", String.valueOf(request)), new Pair<>("b", String.valueOf(i)), new Pair<>("c", String.valueOf(network)), new Pair<>("d", String.valueOf(bucket))}));
            }
        }
    }

    /** The shown ad's price against the recorded one (the impression listeners' name). */
    public final void trackImpression(@NotNull ATAdInfo aTAdInfo, double d) {
        reportPriceDifference(aTAdInfo, d);
    }

    // The units' price records (AdMetricStore's, under the names the AdMob listeners use).
    public static final HashMap records = AdMetricStore.cache;

    public static void recordSum(double price, @NotNull String unitId) {
        AdMetricStore.recordSum(price, unitId);
    }

    public static void recordMax(double price, @NotNull String unitId) {
        AdMetricStore.recordMax(price, unitId);
    }

    public static void recordMin(double price, @NotNull String unitId) {
        AdMetricStore.recordMin(price, unitId);
    }
}
