/*
 * Feeds the bid items of one ad unit into a BiddingWorker's sorted queue and requests a bid for
 * each. prepareAdQueue must run first, because it sets preferCache and loadAllAds does nothing
 * while that is false.
 */
package ads.mediation

import ads.mediation.BidItem
import app.bridge.ListSupport
import kotlinx.coroutines.supervisorScope

object AdLoadUtils {
    suspend fun isAdAvailableToLoad(worker: BiddingWorker, info: BidItem): Boolean {
        val entries = worker.storeRef.getList(worker.unitId)
        // An item whose id already has an entry in the unit's store is skipped and yields false;
        // otherwise a bid is requested and true is returned.
        return if (entries.firstOrNull { it.adInfo.id == info.id } == null) {
            worker.requestBid(info)
            true
        } else {
            false
        }
    }

    fun prepareAdQueue(worker: BiddingWorker, infos: ArrayList<BidItem>) {
        // The flag is computed once from the stored data3 string and cached in AdProviderRegistry;
        // a missing string counts as empty and so gives false.
        val readyFlag = AdProviderRegistry.readyFlag ?: run {
            val flag = KvStorage.getString("data3").orEmpty()
                .contains("applovin_int")
            AdProviderRegistry.readyFlag = flag
            flag
        }
        if (readyFlag) {
            val queue = worker.sortedBids
            val buffer = ListSupport.newBuffer(queue)
            // Only items with adType 20 are appended, and the queue is then re-sorted with
            // BidTimeComparator(1).
            infos.filterTo(buffer) { it.adType == 20 }
            queue.addAll(buffer)
            val q = worker.sortedBids
            q.sortWith(BidTimeComparator(1))
            // preferCache ends true only when the sorted queue holds at least one item.
            worker.preferCache = q.isNotEmpty()
        } else {
            worker.preferCache = false
        }
    }

    suspend fun loadAllAds(worker: BiddingWorker) {
        if (!worker.preferCache) return
        // With the gate closed, the batch check runs under supervisorScope, so one failing child
        // does not cancel the others. With the gate open, each bid is checked in queue order, one
        // after another.
        if (!FeatureGate.isOpen()) {
            supervisorScope(BatchCheckCoroutine(worker))
        } else {
            for (info in worker.sortedBids) {
                isAdAvailableToLoad(worker, info)
            }
        }
    }

}
