package ads.mediation

import android.content.Context
import com.tradplus.ads.base.bean.TPAdInfo

/**
 * The TradPlus side's prices and configs (also named TradPlusHelper and NetworkIdMapper): the price
 * a TradPlus ad loaded at, the layer's network id of its source, and the default config a unit may
 * ship in the app's assets (tradplus/<unit id>.json) for loads before the SDK has its own.
 */
object AdConfigHelper {
    @JvmField
    val instance: AdConfigHelper = this

    @JvmStatic
    fun getEcpm(info: TPAdInfo?): Double = info?.ecpm?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun extractPrice(info: TPAdInfo?): Double = getEcpm(info)

    @JvmStatic
    fun calculatePrice(info: TPAdInfo?): Double = getEcpm(info)

    /** The network id the layer gives the source (TradPlus names it by number). */
    @JvmStatic
    fun getNetworkId(adNetworkId: String?): Int = adNetworkId?.trim()?.toIntOrNull() ?: 0

    /** The price to report: the known price, else the one the ad loaded at; with the source's network. */
    @JvmStatic
    fun toPriceInfo(ecpm: Double, info: TPAdInfo?): PriceInfo =
        PriceInfo(if (ecpm > 0.0) ecpm else getEcpm(info), getNetworkId(info?.adNetworkId))

    @JvmStatic
    fun buildPriceInfo(ecpm: Double, info: TPAdInfo?): PriceInfo = toPriceInfo(ecpm, info)

    @JvmStatic
    fun hasDefaultConfig(unitId: String): Boolean {
        val context = AppContextHolder.getContext() ?: return false
        return context.assets.list("tradplus")?.contains("$unitId.json") == true
    }

    @JvmStatic
    fun isEnabled(unitId: String): Boolean = hasDefaultConfig(unitId)

    @JvmStatic
    fun getDefaultConfig(context: Context, unitId: String): String? = try {
        context.assets.open("tradplus/$unitId.json").bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun loadDefaultConfig(context: Context, unitId: String): String? = getDefaultConfig(context, unitId)

    @JvmStatic
    fun loadConfig(context: Context, unitId: String): String? = getDefaultConfig(context, unitId)
}
