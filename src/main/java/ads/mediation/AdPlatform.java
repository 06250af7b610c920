package ads.mediation;

/**
 * The mediation platforms whose remote config weights RemoteConfig keeps and whose placements
 * AdProviderRegistry looks up (AdMob, Meta, TradPlus, TopOn).
 */
public enum AdPlatform {
    PLATFORM_ADMOB(4),
    PLATFORM_META(6),
    PLATFORM_TRADPLUS(22),
    PLATFORM_TOPON(26);

    /** The network's id in the layer (a source's platformId; a unified config item's type). */
    public final int value;

    AdPlatform(int value) {
        this.value = value;
    }
}
