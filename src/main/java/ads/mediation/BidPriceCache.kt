package ads.mediation

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The server bids cached by ad type, kept under "data7" across starts: a bid stays until it turns
 * invalid or a day old, and a source with a cached bid is not asked again.
 */
object BidPriceCache {
    val gson = Gson()

    /** The lazy read of the stored bids (the callers of the other version touch it first). */
    @JvmField
    val gsonLazy: Lazy<HashMap<Int, MutableList<BidCacheEntry>>> = lazy {
        val json = KvStorage.getString("data7")
        val stored: HashMap<Int, MutableList<BidCacheEntry>>? = if (json.isNullOrEmpty()) null else try {
            gson.fromJson(json, object : TypeToken<HashMap<Int, MutableList<BidCacheEntry>>>() {}.type)
        } catch (e: Exception) {
            null
        }
        stored ?: HashMap()
    }

    val bids: HashMap<Int, MutableList<BidCacheEntry>> by gsonLazy

    /** Source ids whose bids are not fetched. */
    val excludedIds = HashSet<String?>()

    /** A load of the source ended (failed, shown or its show failed): its bid may be fetched again. */
    @JvmStatic
    fun removeLoadingKey(id: String?) {
        excludedIds.remove(id)
    }

    fun prune(adType: Int) {
        bids[adType]?.removeAll { !it.isValid() }
    }

    /** The day's floor of the ad type (PriceTable), or null before any ad of the type was shown. */
    fun floorFor(adType: Int): Double? = PriceTable.currentKey()?.let { PriceTable.floors[it]?.get(adType) }
}

/**
 * Fetches the server bid of one source: the bid stands at the source's price and is kept only when
 * it beats the floor. Its state is the source's network, so a network-22 bid is ready at once.
 */
object BidFetcher {
    /** A bid through the network's bidding token; none while the network gives no token. */
    fun fetchBid(item: BidItem, floor: Double?): BidCacheEntry? {
        val token = AdProviderRegistry.instance.getProvider(item.platformId)?.biddingToken
        if (token.isNullOrEmpty()) return null
        return bid(item, token, floor)
    }

    /** A bid for the source's unit itself, with no token round. */
    fun fetchDirectBid(item: BidItem, floor: Double?): BidCacheEntry? = bid(item, item.adUnitId, floor)

    private fun bid(item: BidItem, creative: String?, floor: Double?): BidCacheEntry? {
        if (item.price <= (floor ?: 0.0)) return null
        return BidCacheEntry().apply {
            setPrice(item.price)
            setCreativeId(creative)
            setAdUnitId(item.adUnitId)
            setSourceName(item.sourceName)
            setCachedTime(System.currentTimeMillis())
            update(item.id, item.platformId, maxOf(item.priority, 1))
        }
    }
}
