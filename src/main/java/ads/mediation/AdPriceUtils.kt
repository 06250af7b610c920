package ads.mediation

import com.anythink.core.api.ATAdInfo

/**
 * The AnyThink side's prices: the layer's network id of a source (AnyThink names it by its firm
 * id), the price an ad loaded at, and for a source that gives no price the best price its unit
 * showed well at (AdMetricStore), kept within the caller's bounds.
 */
object AdPriceUtils {
    @JvmStatic
    fun mapNetworkFirmId(firmId: Int): Int = firmId

    @JvmStatic
    fun toNetworkType(firmId: Int): Int = mapNetworkFirmId(firmId)

    @JvmStatic
    fun searchMaxPrice(placementId: String?, min: Double, max: Double): Double {
        val best = if (placementId == null) 0.0 else AdMetricStore.getOrCreate(placementId)?.findBestBid() ?: 0.0
        return best.coerceIn(min, max)
    }

    @JvmStatic
    fun estimatePrice(placementId: String?, min: Double, max: Double): Double = searchMaxPrice(placementId, min, max)

    @JvmStatic
    fun buildPriceInfo(info: ATAdInfo?): PriceInfo =
        PriceInfo(info?.ecpm ?: 0.0, mapNetworkFirmId(info?.networkFirmId ?: 0))

    @JvmStatic
    fun toPriceInfo(info: ATAdInfo?): PriceInfo = buildPriceInfo(info)

    /** The price the loaded ad reports; [tag] names the caller's report. */
    @JvmStatic
    fun findEcpmInLoader(ad: Any?, info: ATAdInfo?, tag: String): Double = info?.ecpm ?: 0.0
}
