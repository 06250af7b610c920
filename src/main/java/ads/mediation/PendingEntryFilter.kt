/*
 * For a bidding worker, loads each typeOtherList entry that has no controller yet in the store for
 * the worker's placement, runs those loads in parallel, and returns their Boolean results.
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

internal class PendingEntryFilter(private val owner: BiddingWorker<*>) {

    suspend fun run(scope: CoroutineScope): List<Boolean> {
        // Entries that already have a controller for this unit are skipped
        val todo = owner.typeOtherList.filter { entry ->
            val existing = owner.storeRef.getList(owner.placementId).find { it.adRequest.id == entry.id }
            existing?.let { ignoreResult(owner, it) }
            existing == null
        }
        return todo.map { entry ->
            scope.async(Dispatchers.IO + NonCancellable) { DelayedEntryCheck(owner, entry).run() }
        }.awaitAll()
    }

    private fun ignoreResult(repo: BiddingWorker<*>, entry: AdController) {}

    private class DelayedEntryCheck(private val owner: BiddingWorker<*>, private val entry: BidItem) {
        suspend fun run(): Boolean {
            // Waits 50 to 99 ms, since the upper bound is exclusive, so parallel loads are
            // staggered.
            delay(Random.nextLong(50L, 100L))
            return owner.loadItem(entry)
        }
    }
}
