/*
 * Drops the entries in the manager's waterfall list that already have a controller stored for its
 * unit id, then calls requestSingle for each remaining entry in parallel on the IO dispatcher. run
 * waits for all of the requests and returns their results in list order.
 */
package ads.mediation

import ads.mediation.BidItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class BidFilterCoroutine(
    val scope: CoroutineScope,
    val manager: BiddingWorker
) {

    suspend fun run(): List<Unit> {
        var first = true
        val list = ArrayList<BidItem>()
        
        for (e in manager.waterfallList) {
            // An entry whose id matches a stored controller goes to onBidIgnored instead of being
            // requested.
            val valid = manager.storeRef.getControllers(manager.unitId).firstOrNull {
                it.adRequest.id == e.id
            }
            if (valid != null) {
                onBidIgnored(manager, valid)
            } else {
                list.add(e)
            }
        }

        // Every request after the first one waits a second before it starts
        val jobs = list.map { 
            val wait = !first
            first = false
            // NonCancellable keeps each request running even if the scope is cancelled. The delay
            // does not add up: with three entries, the second and the third both start at about
            // 1000 ms.
            scope.async(Dispatchers.IO + NonCancellable) {
                if (wait) delay(1000)
                manager.requestSingle(it)
            }
        }
        
        return jobs.awaitAll()
    }

    companion object {
        fun onBidIgnored(manager: BiddingWorker, bid: AdController) {
        }
    }
}
