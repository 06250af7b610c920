package ads.mediation;

/**
 * The price steps of the price buckets (PriceBuckets): a price is rounded to a step that grows with
 * it (0.01 under 1, 0.1 under 10, 1 under 100, 10 from 100 on), so close prices share a bucket.
 */
public final class BidUtils {
    public static double roundToNiceStep(double price) {
        double step = price < 1.0 ? 0.01 : price < 10.0 ? 0.1 : price < 100.0 ? 1.0 : 10.0;
        return Math.round(Math.round(price / step) * step * 100.0) / 100.0;
    }
}
