package ads.mediation;

/**
 * The layer's test reports that the switch mask (FeatureFlags) can turn off, one bit each.
 */
public enum AnalyticsEventType {
    EVENT_A(1L),
    EVENT_B(1L << 1),
    EVENT_D(1L << 3),
    EVENT_G(1L << 6);

    public final long bitMask;

    AnalyticsEventType(long bitMask) {
        this.bitMask = bitMask;
    }
}
