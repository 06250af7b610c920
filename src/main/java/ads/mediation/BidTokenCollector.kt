package ads.mediation

import android.content.Context

/**
 * Client-side bidding of a placement's sources (also named RequestLoader and BidUtils): a source
 * bids when its network is up and gives a bidding token; the bids stand highest price first, and
 * the caller loads the first.
 */
object BidTokenCollector {

    /**
     * Starts the networks of the given bids, so that they are up when the bids load.
     */
    fun notifyBidders(items: List<BidItem>) {
        for (item in items) {
            AdProviderRegistry.instance.getProvider(item.platformId)?.initialize(object : AdInitCallback {
                override fun onInitSuccess() {}

                override fun onInitError(str: String?) {}
            })
        }
    }

    /**
     * The sources of [items] whose network bids, highest price first (the callers' rounds are all
     * client-side, [round] 2).
     */
    fun requestBids(context: Context?, items: List<BidItem>, round: Int): ArrayList<BidItem> {
        val bids = ArrayList<BidItem>()
        for (item in items) {
            val network = AdProviderRegistry.instance.getProvider(item.platformId) ?: continue
            if (network.isValid && !network.biddingToken.isNullOrEmpty()) {
                bids.add(item)
            }
        }
        bids.sortByDescending { it.price }
        return bids
    }
}
