/*
 * Drives one bid round for the placement held by a Strategy2 manager. runSuspend launches four
 * coroutines in the caller's scope: one reports a pending type-4 item, two report type-22 and
 * type-6 items when the cache has no bid of their platform, and one reconciles the cache with
 * unshown and shown items. After all four are joined, a type-60 load may follow when the cache is
 * empty. EvictLowestEntry trims the cache to the manager's cacheNum once an existing load handle
 * finishes.
 */
package ads.mediation

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class AdLoadingTask(
    private val manager: Strategy2<AdController>,
    context: Context
) {

    private val context: Context = context

    suspend fun runSuspend(scope: CoroutineScope) {
        // Only the first pending type-4 item is reported, with a price of -1.0; an empty list
        // reports nothing.
        val fallbacksJob = scope.launch {
            val first = manager.pendingType4Items.firstOrNull()
            if (first != null) manager.reportBid(first, -1.0)
        }
        val cacheReconcileJob = scope.launch {
            if (manager.type11Items.isEmpty()) {
                manager.loadHandle = null
            }
            if (!manager.type11Items.isEmpty()) ActionRunner(0, manager, context).invoke()

            // Start loading every pending bid that is not cached yet
            val cachedBids = manager.cache.getList(manager.placementId)
            // An unshown item counts as cached when some cached bid's adRequest.id equals its id;
            // otherwise it gets a fresh UUID session and its id is added to both loadingItems and
            // failedItems before loading starts, so the later joinAll calls on those lists include
            // it.
            for (pending in manager.unshownType26Items) {
                val match = cachedBids.firstOrNull { it.adRequest.id == pending.id }
                if (match == null) {
                    val sessionId = UUID.randomUUID().toString()
                    manager.loadingItems.add(Strategy2.Worker(pending.id))
                    manager.failedItems.add(Strategy2.Worker(pending.id))
                    run { LoadCounterListener(manager, pending, sessionId) }.also { resultListener ->
                        manager.strategy.createAd(pending, -1.0, resultListener).loadAd()
                    }
                }
            }

            // The cache is read again rather than reusing cachedBids, so shown items are matched
            // against its current contents.
            val refreshedBids = manager.cache.getList(manager.placementId)
            for (expired in manager.shownType26Items) {
                val match = refreshedBids.firstOrNull { it.adRequest.id == expired.id }
                if (match == null) LandingActionRunner(0, manager, expired).invoke()
            }

            var tracker: Job? = null
            // When a load handle is set, eviction waits for it and then runs in its own IO scope,
            // which is not a child of the caller's scope; otherwise tracker stays null and its
            // join below is skipped.
            val lingerHandle = manager.loadHandle
            if (lingerHandle != null) {
                lingerHandle.join()
                val watcher = CoroutineScope(Dispatchers.IO)
                tracker = watcher.launch(block = EvictLowestEntry(manager))
            }

            // Joins run in a fixed order: loading and removed workers first, then the refresh and
            // eviction, then failed and retained workers.
            manager.loadingItems.joinAll()
            manager.removedItems.joinAll()

            // coroutineScope returns only after every child launched inside it completes; the job
            // returned by start() is then joined again after the eviction tracker.
            coroutineScope { RateLimitedRefresh(this, manager).start() }.also { refreshJob ->
                tracker?.join()
                refreshJob.join()
            }

            manager.failedItems.joinAll()
            manager.retainedItems.joinAll()
        }
        val winnerJob = scope.launch {
            val winner = manager.type22Items.firstOrNull()
            if (winner == null) return@launch
            var activeForPlacement = 0
            // Only bids whose adRequest.platformId is 22 are counted; e.g. a cache holding
            // platforms 22 and 6 gives 1, so no report is made. The type-6 job below applies the
            // same rule with 6.
            manager.cache.getList(manager.placementId).forEach { bid ->
                if (bid.adRequest.platformId == 22) activeForPlacement += 1
            }
            if (activeForPlacement == 0) {
                manager.reportBid(winner, -1.0)
            }
        }
        val typeSixJob = scope.launch {
            val failure = manager.type6Items.firstOrNull()
            if (failure == null) return@launch
            var activeForPlacement = 0
            manager.cache.getList(manager.placementId).forEach { bid ->
                if (bid.adRequest.platformId == 6) activeForPlacement += 1
            }
            if (activeForPlacement == 0) {
                manager.reportBid(failure, -1.0)
            }
        }
        // All four jobs must finish before the type-60 step reads the cache.
        listOf(fallbacksJob, winnerJob, typeSixJob, cacheReconcileJob).joinAll()

        if (manager.type60Items.isNotEmpty()) {
            val cached = manager.cache.getList(manager.placementId)
            if (cached.isEmpty()) {
                val lift = scope.launch {
                    BidTokenCollector.notifyBidders(manager.type60Items)
                    val provider = AdProviderRegistry.instance.getProvider(manager.type60Items[0].platformId)
                    // A missing or invalid provider gets a fixed 2000 ms wait, and the cache check
                    // below runs either way.
                    if (provider == null || !provider.isValid) {
                        // Give the provider time to become ready
                        delay(2000L)
                    }

                    var missingBidCount = 0
                    // Expired platform-60 bids are not counted, so a cache holding only expired
                    // ones still leads to loadAndAttach.
                    manager.cache.getList(manager.placementId).forEach { bid ->
                        if (bid.adRequest.platformId == 60 && !bid.isExpired()) missingBidCount += 1
                    }
                    if (missingBidCount == 0) {
                        manager.loadAndAttach(context, manager.type60Items)
                    }
                }
                lift.join()
            }
        }
    }

}

/**
 * The evict step after a bid round: while the placement holds more loaded ads than its strategy
 * keeps ready, the lowest-priced one leaves the cache.
 */
private class EvictLowestEntry(val manager: Strategy2<AdController>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is copied so removals from the cache do not change the list being scanned; e.g.
        // with cacheNum 2 and prices 1.0, 3.0, 2.0, only the 1.0 bid is removed.
        val cached = ArrayList(manager.cache.getList(manager.placementId))
        while (cached.size > manager.cacheNum) {
            val lowest = cached.minByOrNull { it.adRequest.price } ?: break
            manager.cache.removeItem(lowest)
            cached.remove(lowest)
        }
    }
}
