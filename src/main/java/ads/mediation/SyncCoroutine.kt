/*
 * Runs one round of ad bid loading for one placement by starting concurrent coroutines against a
 * shared BiddingWorker2 and waiting for them. launchAll starts six checks in the caller's scope,
 * joins them all, and may then run a pending-retry pass. Several checks read one of the worker's
 * item lists, may wait a fixed delay, count the store's platform entries for the placement by
 * provider id and state, and act only when that count is zero. All shared state lives in the
 * worker; this class keeps none of its own.
 */
package ads.mediation

import android.content.Context
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class SyncCoroutine(
    private val service: BiddingWorker2,
    private val context: Context,
) {

    /**
     * The follow-up condition is checked only after all six jobs have joined, so it sees the
     * worker's state after the round. pendingRetry then runs only when extraItems is non-empty and
     * hasNoStrategies is true.
     */
    suspend fun launchAll(outerScope: CoroutineScope) {
        val jobs = listOf(
            outerScope.launch { loadAndSave(this) },
            outerScope.launch { retryBatch() },
            outerScope.launch { secondaryCheck() },
            outerScope.launch { tertiaryCheck() },
            outerScope.launch { primaryCheck() },
            outerScope.launch { remoteCheck() },
        )
        jobs.joinAll()
        if (service.extraItems.isNotEmpty() && service.hasNoStrategies()) {
            outerScope.launch { pendingRetry() }.join()
        }
    }

    /**
     * All four children start before any join, so they run at the same time. After they finish,
     * this also waits for every job in the worker's waiters list.
     */
    private suspend fun loadAndSave(scope: CoroutineScope) {
        val fetch = scope.launch { service.loadFirstBid() }
        val save = scope.launch { service.refreshBids(context) }
        val pending = scope.launch { pendingResolver() }
        val retry = scope.launch { retryScope(this) }
        fetch.join()
        save.join()
        pending.join()
        retry.join()
        service.waiters.joinAll()
    }

    private suspend fun pendingResolver() {
        // Only the first pending item is handled here; any later items are left as they are.
        if (service.pendingItems.isEmpty()) return
        val earliest = service.pendingItems.first()
        val exists = service.store.platformsFor(service.placementId)
            .any { it.adRequest.id == earliest.id }
        if (!exists) {
            // Suspends until the listener resumes the continuation.
            suspendCoroutine<Unit> { cont ->
                val finished = Ref.BooleanRef()
                val signal = LoadSignal()
                // A DeferredResult is added only when none exists for this id, so an id is never
                // registered twice.
                if (service.listeners.isEmpty() ||
                    service.listeners.none { it.requestId == earliest.id }
                ) {
                    service.listeners.add(
                        BiddingWorker2.DeferredResult(earliest.id)
                    )
                }
                // The listener is built before the platform exists, so it gets this holder, which
                // is filled in right after createPlatform returns.
                val platformRef = Ref.ObjectRef<AdPlatform>()
                val platform = service.state
                    .createPlatform(
                        item = earliest,
                        amount = -1.0,
                        listener = NtpTime(service, finished, signal, earliest, platformRef, cont),
                    )
                platformRef.element = platform
                // The continuation is passed to the NtpTime listener. Until that listener resumes
                // it, pendingResolver, and so loadAndSave, stay suspended.
                platform.loadPlatform()
            }
        }
    }

    /**
     * The three steps run concurrently. Each one is joined, so this returns only after the slowest
     * step ends.
     */
    private suspend fun retryScope(scope: CoroutineScope) {
        val b = scope.launch { secondStep() }
        val c = scope.launch { delayedStep() }
        val a = scope.launch { firstStep() }
        b.join()
        c.join()
        a.join()
    }

    private suspend fun firstStep() {
        service.refreshThirdBid()
    }

    private suspend fun secondStep() {
        service.startBidding()
    }

    private suspend fun delayedStep() {
        // Starts refreshSecondBid at least one second after this step is launched.
        delay(1000L)
        service.refreshSecondBid()
    }

    private suspend fun retryBatch() {
        val basePrice = service.computeMinPrice()

        // Only positions 1 and 2 are repriced, and position 0 keeps its price. With three items,
        // item 1 gets priceFor(basePrice, 0) and item 2 gets priceFor(basePrice, 2).
        service.topFilteredItems.forEachIndexed { idx, item ->
            if (idx == 1) item.slotPrice = PriceTable.priceFor(basePrice, 0)
            if (idx == 2) item.slotPrice = PriceTable.priceFor(basePrice, 2)
        }
        service.rankedItems.forEachIndexed { idx, item ->
            if (idx == 1) item.slotPrice = PriceTable.priceFor(basePrice, 0)
            if (idx == 2) item.slotPrice = PriceTable.priceFor(basePrice, 2)
        }

        val merged = ArrayList<BidItem>()
        merged.addAll(service.topFilteredItems)
        merged.addAll(service.rankedItems)
        if (merged.isEmpty()) return

        BidTokenCollector.notifyBidders(merged)
        delay(1000L)
        // The total wait is one second, or three seconds when bids are pending.
        if (service.hasPendingBids) delay(2000L)

        // Counts ready entries from provider 6 or 14. rejectLowerBids runs only when there are
        // none.
        val filled = service.store.platformsFor(service.placementId).count { entry ->
            (entry.adRequest.providerId == 6 && entry.adRequest.isReady()) ||
                    (entry.adRequest.providerId == 14 && entry.adRequest.isReady())
        }
        if (filled == 0) {
            service.rejectLowerBids(context, merged)
        }
    }

    private suspend fun primaryCheck() {
        val item = service.filteredItems.firstOrNull() ?: return
        if (service.hasPendingBids) delay(3000L)

        // Unlike retryBatch, this counts provider 6 entries that are not ready. A bid is requested
        // only when no such entry exists.
        val filled = service.store.platformsFor(service.placementId).count { entry ->
            entry.adRequest.providerId == 6 && !entry.adRequest.isReady()
        }
        if (filled == 0) {
            service.requestBid(item)
        }
    }

    private suspend fun secondaryCheck() {
        val item = service.deferredItems.firstOrNull() ?: return
        if (service.hasPendingBids) delay(3000L)

        val pausedLive = service.store.platformsFor(service.placementId).count { entry ->
            entry.adRequest.providerId == 26 && entry.adRequest.isPaused
        }
        if (pausedLive == 0) {
            service.requestBid(item)
        }
    }

    private suspend fun tertiaryCheck() {
        val item = service.lateItems.firstOrNull() ?: return
        if (service.hasPendingBids) delay(3000L)

        val pausedLate = service.store.platformsFor(service.placementId).count { entry ->
            entry.adRequest.providerId == 22 && entry.adRequest.isPaused
        }
        if (pausedLate == 0) {
            service.requestBid(item)
        }
    }

    private suspend fun remoteCheck() {
        if (service.resultItems.isNotEmpty()) {
            // BidCheckCoroutine is run as the scope block, so this returns only after it and its
            // children finish.
            coroutineScope(BidCheckCoroutine(service))
        }
    }

    private suspend fun pendingRetry() {
        // The list is copied so that later changes to the worker's list do not affect this pass.
        val items = ArrayList(service.extraItems)
        if (items.isEmpty()) return
        BidTokenCollector.notifyBidders(items)

        val provider = AdProviderRegistry.instance.getProvider(items[0].providerId)
        // Waits two seconds once if the first item's provider is missing or not ready, then goes
        // on without checking again.
        if (provider == null || !provider.isReady()) delay(2000L)

        val loaded = service.store.platformsFor(service.placementId).count { entry ->
            entry.adRequest.providerId == 60 && entry.adRequest.isReady()
        }
        if (loaded == 0) {
            service.prepareFirst(context, items)
        }
    }
}
