/*
 * Tracks show outcomes per price bucket and derives bid and floor prices from them. The record
 * methods round a price with BidUtils.roundToNiceStep, fetch or create that bucket's
 * ShowRateTracker, and log a success (shows and clicks) or a failure. findBestBid and
 * findBestFloor scan the buckets from highest price down. The map may be null, so each public
 * method except getOrCreateBucket recreates it first.
 */
package ads.mediation;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class PriceBuckets {
    @SerializedName("L6ivSbCA")
    @NotNull
    private String apiKey;
    @SerializedName("B29DUddK3")
    private Map<Double, ShowRateTracker> buckets;

    public PriceBuckets(@NotNull String apiKey) {
        this.apiKey = apiKey;
        this.buckets = new HashMap();
    }

    /**
     * Returns null only when the map is null; otherwise repeated calls with the same key share one
     * tracker.
     */
    public final ShowRateTracker getOrCreateBucket(double snapped) {
        Map<Double, ShowRateTracker> map = this.buckets;
        if (map == null) {
            return null;
        }
        if (map.containsKey(Double.valueOf(snapped))) {
            return map.get(Double.valueOf(snapped));
        }
        ShowRateTracker showRateTracker = new ShowRateTracker(snapped);
        map.put(Double.valueOf(snapped), showRateTracker);
        return showRateTracker;
    }

    public final double findBestFloor() {
        if (this.buckets == null) {
            this.buckets = new HashMap();
        }
        Map<Double, ShowRateTracker> map = this.buckets;
        // d starts at 0.01 and keeps that value when the computed next price falls below it.
        double d = 0.01d;
        if (map != null) {
            Iterator it = kotlin.collections.CollectionsKt.sortedWith(new ArrayList(map.keySet()), new PriceDescComparator()).iterator();
            while (it.hasNext()) {
                double doubleValue = ((Number) it.next()).doubleValue();
                if (map.containsKey(Double.valueOf(doubleValue))) {
                    ShowRateTracker showRateTracker = map.get(Double.valueOf(doubleValue));
                    // The highest price with a success rate of at least 0.35 decides the result;
                    // if that bucket is not healthy, its price is returned as is.
                    if (showRateTracker != null && showRateTracker.getSuccessRate() >= 0.35d) {
                        if (showRateTracker.isHealthy()) {
                            // Next price up, on a step that grows with the price
                            int step = 0;
                            double next;
                            // Only this first threshold tests the rounded price; the later ones
                            // test the raw key.
                            if (BidUtils.roundToNiceStep(doubleValue) >= 80.0d) {
                                step = 10;
                            } else if (doubleValue >= 40.0d) {
                                step = 5;
                            } else if (doubleValue >= 24.0d) {
                                step = 4;
                            } else if (doubleValue >= 9.0d) {
                                step = 3;
                            }
                            if (step > 0) {
                                // Rounds up to the next multiple of step above the price: 12 with
                                // step 3 gives (int)(15/3)*3 = 15, and 13 gives (int)(16/3)*3 =
                                // 15.
                                next = (int) ((doubleValue + step) / step) * step;
                            } else if (doubleValue >= 5.0d) {
                                // From 5 up to 9 the next whole number is taken: 6.3 gives 7.
                                next = (int) (1 + doubleValue);
                            } else {
                                // Below 5 the next half step is taken: 4.2 gives
                                // 0.5*(int)(4.7/0.5) = 4.5.
                                next = 0.5d * (int) ((doubleValue + 0.5d) / 0.5d);
                            }
                            if (!(next < 0.01d)) {
                                d = next;
                            }
                            // Stay on the current price when the higher bucket is known but not acceptable
                            if (map.containsKey(Double.valueOf(d))) {
                                ShowRateTracker higher = map.get(Double.valueOf(d));
                                if (higher == null || !higher.isWindowExpired()) {
                                    return doubleValue;
                                }
                            }
                            doubleValue = d;
                        }
                        return doubleValue;
                    }
                }
            }
        }
        return 0.01d;
    }

    /**
     * Returns the first price, highest first, whose success rate is at least 70%;
     * otherwise 0.01.
     */
    public final double findBestBid() {
        double d;
        if (this.buckets == null) {
            this.buckets = new HashMap();
        }
        Map<Double, ShowRateTracker> map = this.buckets;
        if (map == null) {
            return 0.01d;
        }
        // Keys are copied and sorted highest first before the scan, so the result is the highest
        // qualifying price.
        Iterator it = kotlin.collections.CollectionsKt.sortedWith(new ArrayList(map.keySet()), new PriceDescComparator()).iterator();
        while (it.hasNext()) {
            double doubleValue = ((Number) it.next()).doubleValue();
            if (map.containsKey(Double.valueOf(doubleValue))) {
                ShowRateTracker showRateTracker = map.get(Double.valueOf(doubleValue));
                if (showRateTracker != null && showRateTracker.getSuccessRate() >= 0.7d) {
                    return doubleValue;
                }
            }
        }
        d = 0.01d;
        return d;
    }

    public final void recordShow(double price) {
        if (this.buckets == null) {
            this.buckets = new HashMap();
        }
        if (this.buckets != null) {
            // Shows and clicks both count as a success for the rounded price.
            ShowRateTracker orCreateBucket = getOrCreateBucket(BidUtils.roundToNiceStep(price));
            if (orCreateBucket != null) {
                orCreateBucket.recordSuccess();
            }
        }
    }

    public final void recordFailure(double price) {
        if (this.buckets == null) {
            this.buckets = new HashMap();
        }
        if (this.buckets != null) {
            ShowRateTracker orCreateBucket = getOrCreateBucket(BidUtils.roundToNiceStep(price));
            if (orCreateBucket != null) {
                orCreateBucket.recordFailure();
            }
        }
    }

    public final void recordClick(double price) {
        if (this.buckets == null) {
            this.buckets = new HashMap();
        }
        if (this.buckets != null) {
            ShowRateTracker orCreateBucket = getOrCreateBucket(BidUtils.roundToNiceStep(price));
            if (orCreateBucket != null) {
                orCreateBucket.recordSuccess();
            }
        }
    }
}
