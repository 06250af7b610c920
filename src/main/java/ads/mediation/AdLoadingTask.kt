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
    private val manager: BidCacheWorker,
    context: Context
) {

    private val context: Context = context

    suspend fun runSuspend(scope: CoroutineScope) {
        val fallbacksJob = scope.launch {
            val first = manager.fallbackBids.firstOrNull()
            if (first != null) manager.reportBid(first, -1.0)
        }
        val cacheReconcileJob = scope.launch {
            if (manager.queuedBids.isEmpty()) {
                // Clearing the job here means the wait-and-evict step further down is skipped when
                // nothing is queued.
                manager.job = null
            }
            invokeIfFalse(manager.queuedBids.isEmpty(), ActionRunner(0, manager, context))

            // Start loading every pending bid that is not cached yet
            val cachedBids = manager.repository.bidsFor(manager.placementId)
            for (pending in manager.pendingLoadBids) {
                val match = cachedBids.firstOrNull { it.ad.key == pending.key }
                if (match == null) {
                    // A new session id is generated for each load attempt, so retries of the same
                    // key are told apart.
                    val sessionId = UUID.randomUUID().toString()
                    // Each uncached key is tracked in both lists, which are joined separately
                    // below.
                    manager.loadingBids.add(BidCacheWorker.JobDelegate(pending.key))
                    manager.failedBids.add(BidCacheWorker.JobDelegate(pending.key))
                    run { LoadCounterListener(manager, pending, sessionId) }.also { resultListener ->
                        manager.strategy.loadAd(pending, -1.0, resultListener).start()
                    }
                }
            }

            // The repository is read again so that entries added since the first read are seen.
            val refreshedBids = manager.repository.bidsFor(manager.placementId)
            for (expired in manager.expiredBids) {
                val match = refreshedBids.firstOrNull { it.ad.key == expired.key }
                invokeIfFalse(match != null, LandingActionRunner(0, manager, expired))
            }

            var tracker: Job? = null
            val lingerHandle = manager.job
            if (lingerHandle != null) {
                // Eviction starts only after the existing job has finished. It runs in its own IO
                // scope, so cancelling the caller's scope does not cancel it.
                lingerHandle.join()
                val watcher = CoroutineScope(Dispatchers.IO)
                tracker = watcher.launch(block = EvictLowestEntry(manager))
            }

            manager.loadingBids.joinAll()
            manager.removedBids.joinAll()

            coroutineScope(RateLimitedRefresh(manager)).also { refreshJob ->
                tracker?.join()
                refreshJob.join()
            }

            manager.failedBids.joinAll()
            manager.reportedBids.joinAll()
        }
        val winnerJob = scope.launch {
            val winner = manager.pendingShowBids.firstOrNull()
            if (winner == null) return@launch
            var activeForPlacement = 0
            manager.repository.bidsFor(manager.placementId).forEach { bid ->
                if (bid.ad.isPrimary) activeForPlacement += 1
            }
            // Reports only when no primary bid is cached for this placement.
            if (activeForPlacement == 0) {
                manager.reportBid(winner, -1.0)
            }
        }
        val typeSixJob = scope.launch {
            val failure = manager.finishedBids.firstOrNull()
            if (failure == null) return@launch
            var activeForPlacement = 0
            manager.repository.bidsFor(manager.placementId).forEach { bid ->
                if (bid.ad.sourceType == 6) activeForPlacement += 1
            }
            if (activeForPlacement == 0) {
                manager.reportBid(failure, -1.0)
            }
        }
        // All four jobs finish before the win path checks the cache.
        listOf(fallbacksJob, winnerJob, typeSixJob, cacheReconcileJob).joinAll()

        if (manager.winBids.isNotEmpty()) {
            val cached = manager.repository.bidsFor(manager.placementId)
            if (cached.isEmpty()) {
                val lift = scope.launch {
                    BidTokenCollector.notifyBidders(manager.winBids)
                    val provider = AdProviderRegistry.getProvider(manager.winBids[0].sourceType)
                    // The wait happens once and is not retried. Loading continues whether or not
                    // the provider is ready.
                    if (provider == null || !provider.isReady) {
                        // Give the provider time to become ready
                        delay(2000L)
                    }

                    var missingBidCount = 0
                    manager.repository.bidsFor(manager.placementId).forEach { bid ->
                        if (bid.ad.sourceType == 60 && bid.ad.isValid) missingBidCount += 1
                    }
                    // Loads only when no valid bid with source type 60 is cached.
                    if (missingBidCount == 0) {
                        BidCacheWorker.loadAndAttach(manager, context, manager.winBids)
                    }
                }
                lift.join()
            }
        }
    }

}
