package ads.mediation;

/**
 * The mediation platforms whose remote config weights RemoteConfig keeps and whose placements
 * AdProviderRegistry looks up (AdMob, Meta, TradPlus, TopOn).
 */
public enum AdPlatform {
    PLATFORM_ADMOB,
    PLATFORM_META,
    PLATFORM_TRADPLUS,
    PLATFORM_TOPON
}
