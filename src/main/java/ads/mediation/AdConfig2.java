/*
 * Holds a threshold, a label, a callback and a bid cache entry; the no-argument form leaves all
 * four at zero or null.
 */
package ads.mediation;

public final class AdConfig2 {
    public final BidCacheEntry extra;
    public final AdLoadCallback2 config;
    public final String label;
    public final double threshold;

    public AdConfig2() {
        this(0.0d, null, null, null, 31);
    }

    public AdConfig2(double d, String str, AdLoadCallback2 adLoadCallback2, BidCacheEntry bidCacheEntity) {
        this.threshold = d;
        this.label = str;
        this.config = adLoadCallback2;
        this.extra = bidCacheEntity;
    }

    /**
     * Bit 1 zeroes the threshold, bit 4 nulls the label (taken from str2), bit 8 nulls the
     * callback, and extra is null in every case, so mask 31 yields 0.0, null, null, null.
     */
    public AdConfig2(double d, String str, String str2, AdLoadCallback2 adLoadCallback2, int i) {
        this((i & 1) != 0 ? 0.0d : d, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : adLoadCallback2, null);
    }
}
