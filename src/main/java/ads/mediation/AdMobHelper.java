/*
 * Turns AdMob data into the values the mediation layer reports. platformCode maps fixed id strings
 * to integer codes, and each wrapper here delegates to it. toPriceInfo converts an AdValue into a
 * PriceInfo, and falls back to other revenue sources when the code is 11 and the micros are 0. The
 * two request builders attach network extras, plus a "nometa" custom targeting when the stored
 * "data3" string ends with one of two suffixes. That decision is computed once and cached in
 * AdProviderRegistry.blockedCache, which TradPlusInitializer.PlacementMetaSetter fills and reads
 * the same way.
 */
package ads.mediation;

import android.app.Application;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class AdMobHelper {
    /**
     * Set with getAndSet(true) by TradPlusInitializer.initSdk, so only the first caller
     * initializes MobileAds and launches MuteAdsDelay.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Checks the id against fixed strings in order and returns the first match's code. Any
     * unmatched id, including an empty one, falls through to 4. Codes are not unique per id:
     * "8468954295581492586" and "7681903010231960328" both return 13, and two different ids return
     * 11.
     */
    public static int platformCode(@NotNull String adUnitId) {
        if ("11198165126854996598".equals(adUnitId)) {
            return 11;
        }
        if ("1215381445328257950".equals(adUnitId)) {
            return 38;
        }

        // The negated test sends this single id straight to the return 11 at the end of the
        // method, skipping the rest of the chain.
        if (!"10568273599589928883".equals(adUnitId)) {
            if ("3525379893916449117".equals(adUnitId) || "4069896914521993236".equals(adUnitId)) {
                return 6;
            }

            if ("1063618907739174004".equals(adUnitId) || "1328079684332308356".equals(adUnitId)) {
                return 9;
            }

            if ("1357746574408896200".equals(adUnitId) || "6250601289653372374".equals(adUnitId)) {
                return 14;
            }

            if ("1953547073528090325".equals(adUnitId) || "4692500501762622185".equals(adUnitId)) {
                return 12;
            }

            if ("7681903010231960328".equals(adUnitId) || "6325663098072678541".equals(adUnitId)) {
                return 13;
            }

            if ("8468954295581492586".equals(adUnitId)) {
                return 13;
            }

            if ("4970775877303683148".equals(adUnitId) || "7069338991535737586".equals(adUnitId)) {
                return 10;
            }

            return 4;
        }
        return 11;
    }

    /** The platform code of a loaded ad's source (platformCode), for the shown ad's report. */
    public static int buildReportInfo(@NotNull String adSourceId) {
        return platformCode(adSourceId);
    }

    /**
     * Same result as platformCode for the same id.
     */
    public static int getMappedId(@NotNull String adSourceId) {
        return platformCode(adSourceId);
    }

    /**
     * Precision codes passed to AdAnalytics. Precision types 1 to 3 map to these equal values, and
     * any other type maps to 0.
     */
    private static final int warm_up = 1;
    private static final int Lifetime = 2;
    private static final int oth = 3;

    /**
     * Thresholds, in micros, for bucketing the gap between the reporter's revenue times 1000 and
     * the AdValue micros.
     */
    private static final double moneyDiff1 = 10d;
    private static final double moneyDiff2 = 100d;


    /**
     * Returns micros / 1000 at six decimals, paired with the code of revenueReporter.adFormat. The
     * exception is a code of 11 with 0 micros. Then the price is revenueReporter.revenue if set,
     * else AdConfigCache.getPrice for the reporter's ad unit, and logPairEventA3 records which
     * source was used (1, 2 or 3) along with the precision code.
     */
    public static @NotNull PriceInfo toPriceInfo(@NotNull AdValue adValue, @NotNull RevenueReporter revenueReporter) {
        int by_admob;
        int adIx = adValue.getPrecisionType();
        long microR = adValue.getValueMicros();
        String currency = adValue.getCurrencyCode();
        switch (adIx) {
            case 1:
                by_admob = warm_up;
                break;
            case 2:
                by_admob = Lifetime;
                break;
            case 3:
                by_admob = oth;
                break;
            default:
                by_admob = 0;
                break;
        }

        int platformCode = platformCode(revenueReporter.adFormat);
        if (platformCode == 11 && microR == 0L) {
            double price;

            if (revenueReporter.revenue != null) {
                price = revenueReporter.revenue;
                AdAnalytics.logPairEventA3(1, by_admob);
            } else {
                double adRevenue = AdConfigCache.getPrice(revenueReporter.adUnitId);
                if (adRevenue > 0.0) {
                    AdAnalytics.logPairEventA3(2, by_admob);
                } else {
                    // A configured price of 0 or less is still returned as the price, so this
                    // branch can yield 0.
                    AdAnalytics.logPairEventA3(3, by_admob);
                }
                price = adRevenue;
            }

            double finalRevenue = price;
            return new PriceInfo(finalRevenue, platformCode);
        } else {
            if (revenueReporter.revenue != null) {
                // Bucket 3 is the default and covers a gap from 10 up to under 100. Bucket 1 is an
                // exact match, 2 is under 10, and 0 is 100 or more. Example: revenue 1.2345 gives
                // 1234.5; against 1240 micros the gap is 5.5, so the bucket is 2.
                int i = 3;
                double adRevenue = revenueReporter.revenue * 1000.0;

                double diff = adRevenue - (double) microR;
                if (adRevenue == (double) microR) {
                    i = 1;
                } else if (Math.abs(diff) < moneyDiff1) {
                    i = 2;
                } else if (Math.abs(diff) >= moneyDiff2) {
                    i = 0;
                }

                // The "a" entry carries the reporter's adUnitId and "b" its adFormat. The report
                // is sent only while EVENT_A is not enabled in AdAnalytics.analyticsSwitch, and it
                // never changes the returned price.
                String creativeId = revenueReporter.adUnitId;
                String adUnitId = revenueReporter.adFormat;
                FeatureFlags featureFlags = ((FeatureFlags) AdAnalytics.analyticsSwitch.getValue());
                if (!featureFlags.isEnabled(AnalyticsEventType.EVENT_A)) {
                    AdSdkHelper.reportAdTest("a2", kotlin.collections.CollectionsKt.listOf(
                            new Pair<>("a", creativeId),
                            new Pair<>("b", adUnitId),
                            new Pair<>("c", String.valueOf(i))
                    ));
                }
            }

            // HALF_UP division to six decimal places: 1234567 micros gives 1234.567 and 1 micro
            // gives 0.001. This path also runs when the reporter revenue is set, so that revenue
            // is only compared here, not returned.
            BigDecimal adIxD = new BigDecimal(microR);
            BigDecimal price2USD = new BigDecimal(1000);
            BigDecimal adRevenue2 = adIxD.divide(price2USD, 6, RoundingMode.HALF_UP);

            double finalRevenue = adRevenue2.doubleValue();
            return new PriceInfo(finalRevenue, platformCode);
        }
    }

    /**
     * Position 1 asks for a bottom collapsible banner and 2 for a top one. Any other non-zero
     * position adds only a request id, and 0 adds no collapsible keys. A non-empty second argument
     * goes into the extras under "rusd".
     */
    public static @NotNull AdRequest buildCollapsibleRequest(int position, @NotNull String unusedParam) {
        Bundle bundle = new Bundle();

        if (position != 0) {
            if (position == 1) {
                bundle.putString("collapsible", "bottom");
            } else if (position == 2) {
                bundle.putString("collapsible", "top");
            }
            // A new random UUID on every call, so each collapsible request carries its own id.
            bundle.putString("collapsible_request_id", UUID.randomUUID().toString());
        }

        if (unusedParam.length() > 0) {
            bundle.putString("rusd", unusedParam);
        }

        AdRequest.Builder builder = new AdRequest.Builder();

        // Starts true and drops to false only when "data3" ends with neither suffix. A missing
        // stored value counts as empty, which ends with neither.
        boolean shouldDisableAds = true;
        Application application = AppContextHolder.application;
        Boolean cached = AdProviderRegistry.blockedCache;
        if (cached == null) {
            KvStorage.INSTANCE.getClass();
            String data = KvStorage.getString("data3");
            if (data == null) {
                data = "";
            }
            if (!kotlin.text.StringsKt.endsWith(data, "onedigitalturbine_int", false) && !kotlin.text.StringsKt.endsWith(data, "aura_int", false)) {
                shouldDisableAds = false;
            }
            // Cached process-wide, so later calls here, in buildRequest and in PlacementMetaSetter
            // skip the storage read. Nothing in these files resets it.
            AdProviderRegistry.blockedCache = shouldDisableAds;
        } else {
            shouldDisableAds = cached;
        }
        if (shouldDisableAds) {
            builder.addCustomTargeting("nometa", "1");
        }

        // The bundle is attached even when it holds no keys.
        return builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
    }

    /** The network of an AdMob ad source id (the load gate's position), as platformCode maps it. */
    public static int parsePosition(@NotNull String adSourceId) {
        return platformCode(adSourceId);
    }

    /**
     * Same as buildCollapsibleRequest with position 0: only the optional "rusd" extra and the
     * shared "nometa" decision.
     */
    public static @NotNull AdRequest buildRequest(@NotNull String unusedParam) {
        Bundle bundle = new Bundle();

        if (unusedParam.length() > 0) {
            bundle.putString("rusd", unusedParam);
        }

        AdRequest.Builder builder = new AdRequest.Builder();
        Application application = AppContextHolder.application;
        Boolean cached = AdProviderRegistry.blockedCache;
        boolean shouldDisableAds;
        if (cached == null) {
            KvStorage.INSTANCE.getClass();
            String data = KvStorage.getString("data3");
            if (data == null) {
                data = "";
            }
            shouldDisableAds = false;
            // The same test as the negated one in buildCollapsibleRequest, written the other way
            // round: true when either suffix matches.
            if (kotlin.text.StringsKt.endsWith(data, "onedigitalturbine_int", false) || kotlin.text.StringsKt.endsWith(data, "aura_int", false)) {
                shouldDisableAds = true;
            }
            AdProviderRegistry.blockedCache = shouldDisableAds;
        } else {
            shouldDisableAds = cached;
        }
        if (shouldDisableAds) {
            builder.addCustomTargeting("nometa", "1");
        }

        return builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
    }
}
