/*
 * Keeps a strategy's pending bids down to the best one. It expires pending bids older than 50
 * minutes and requests new bids for the fallback items. It then compares the best new bid's
 * threshold with the best pending one, keeps the higher and reports the other as lost.
 */
package ads.mediation

import android.content.Context
import ads.mediation.BidItem

suspend fun bidSelectionCoroutine(m: Strategy2<AdController>, context: Context) {
        val fallback = m.type11Items
        if (fallback.isEmpty()) return

        val expiredTimeThreshold = 50 * 60 * 1000L

        // filter returns a new list, so pending can be changed inside forEach, and notifyReplace
        // runs only if remove actually took the pair out.
        m.strategy.pending
            .filter {
                System.currentTimeMillis() - it.first > expiredTimeThreshold
            }
            .forEach { expired ->
                if (m.strategy.pending.remove(expired)) {
                    m.notifyReplace(expired.second, null)
                }
            }

        val batchBids = BidTokenCollector.requestBids(context, fallback, 2)
        // The first returned bid counts as the best, and each of the others is reported as lost to
        // it.
        batchBids.drop(1)
            .forEach { item ->
                m.notifyReplace(item, AuctionLossReason.LOST_TO_HIGHER_BIDDER)
            }

        val batchMaxBid = batchBids.firstOrNull() ?: return

            // Takes the highest-threshold pending bid, counting a missing config as 0.0. With
            // nothing pending, the new bid is simply added and the function ends.
            val cacheItem = m.strategy.pending
                .maxByOrNull { it.second.adConfig?.threshold ?: 0.0 }
                ?.second
                ?: run {
                    addBidEntry(batchMaxBid, m)
                    return
                }

            val cacheThreshold = cacheItem.adConfig?.threshold ?: 0.0
            val batchThreshold = batchMaxBid.adConfig?.threshold ?: 0.0

            // 两个判断互斥：新出价更高时只执行第一段
            if (cacheThreshold < batchThreshold) {
                m.strategy.pending.removeIf { isPairForBid(cacheItem, it) }
                addBidEntry(batchMaxBid, m)
                DefaultAdHolder.INSTANCE.remove(
                    cacheItem.id,
                    m.placementId,
                    "",
                    m.config.unitType
                )

                m.notifyReplace(cacheItem,AuctionLossReason.LOST_TO_HIGHER_BIDDER)
            } else when {
                batchThreshold > cacheThreshold -> {
                    m.strategy.pending.add(System.currentTimeMillis() to batchMaxBid)
                    batchMaxBid.adConfig?.let {
                        m.reportCacheState(batchMaxBid.id, it.hashCode().toString(), it.threshold)
                    }

                    DefaultAdHolder.INSTANCE.remove(
                        cacheItem.id,
                        m.placementId,
                        "",
                        m.config.unitType
                    )
                    m.strategy.pending.removeIf { isPairForBid(cacheItem, it) }

                    m.notifyReplace(cacheItem, AuctionLossReason.LOST_TO_HIGHER_BIDDER)
                }

                else -> {
                    // Reached for any new bid that is not higher, ties included: pending 2.0
                    // against new 2.0 keeps the pending one and reports the new one as lost.
                    m.notifyReplace(batchMaxBid,AuctionLossReason.LOST_TO_HIGHER_BIDDER)
                }
            }
    }

internal fun isPairForBid(entry: BidItem, it: Pair<Long, BidItem>) =
    it.second == entry

/** The pending-bid match as the merged dispatcher calls it (BindingAction 1). */
object BidSelectionCoroutine {
    @JvmStatic
    fun matchesBid(entry: BidItem, it: Pair<Long, BidItem>): Boolean = isPairForBid(entry, it)
}

/**
 * The timestamp is what the 50-minute expiry measures from, and cache state is reported only when
 * the bid has a config.
 */
private fun addBidEntry(entry: BidItem, m: Strategy2<AdController>) {
    m.strategy.pending.add(System.currentTimeMillis() to entry)
    entry.adConfig?.let {
        m.reportCacheState(entry.id, it.hashCode().toString(), it.threshold)
    }
}
