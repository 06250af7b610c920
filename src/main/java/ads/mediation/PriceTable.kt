package ads.mediation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The day's price floors by ad type: each shown ad raises its type's floor to its price, so a load
 * above the floor is tried once the best cached bid has reached it. A new day starts with no floor.
 */
object PriceTable {
    /** Day key to ad type to the highest price shown that day. */
    val floors = HashMap<String, HashMap<Int, Double>>()

    fun currentKey(): String? = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    /** The current best price of the ad type, as the caller's provider gives it. */
    fun currentPrice(adType: Int, provider: () -> Double): Double = provider()

    @Synchronized
    fun record(price: Double, adType: Int) {
        val key = currentKey() ?: return
        floors.keys.retainAll(setOf(key))
        val day = floors.getOrPut(key) { HashMap() }
        if (price > (day[adType] ?: 0.0)) day[adType] = price
    }
}
