/*
 * Requests bids for the manager's result items whose id matches no cached ad request for the
 * placement. Items that do match get no request. Requests run concurrently on the IO dispatcher,
 * each after a random 50–99 ms delay, and the Booleans come back in the order the items were
 * collected.
 */
package ads.mediation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import ads.mediation.BidItem
import kotlin.random.Random

suspend fun CoroutineScope.bidCheckCoroutine(m: BidCacheManager): List<Boolean> {
        val toReport = ArrayList<BidItem>()
        for (item in m.resultItems) {
            val existing = m.store.adsFor(m.placementId).firstOrNull { it.adRequest.id == item.id }
            if (existing != null) {
                handleMatched(m, existing)
            } else {
                toReport.add(item)
            }
        }
        return toReport.map { item ->
            async(Dispatchers.IO + NonCancellable) {
                delay(Random.nextLong(50, 100))
                m.requestBid(item)
            }
        }.awaitAll()
    }

// 已存在匹配的缓存条目时不做额外处理
private fun handleMatched(m: BidCacheManager, entry: CachedAd) {
}
