/*
 * Refreshes the bids and ads for one placement of a BiddingWorker by starting six independent
 * steps at once and waiting for all of them. Each step reads the worker's request lists and stored
 * entries and decides whether to ask the worker, the pool or BidPriceCache for more. Most steps
 * wait up to three seconds first, then count entries in storeRef for one platform id and load only
 * when that count is zero. The pending retry for platform 60 runs only after all six steps have
 * finished, and only when the type 60 list is non-empty and the cache is empty.
 */
package ads.mediation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

/**
 * Runs the refresh steps of a [BiddingWorker] concurrently.
 *
 * @property manager The [BiddingWorker] instance managing ads.
 * @property context Android context.
 */
class SyncRefresher(
    private val manager: BiddingWorker<AdController>,
    private val context: Context
) {
    /**
     * Executes all refresh steps for the configured ad unit.
     *
     * @param scope CoroutineScope to launch async tasks.
     *
     * Steps executed concurrently:
     * 1. Stage sync (cached bids, pending bids, refresh, pool fill, cycle).
     * 2. Batch retry for the type 6 / 14 lists.
     * 3. First type 26 entry.
     * 4. First type 22 entry.
     * 5. First type 6 entry.
     * 6. Pending tasks.
     * If the type 60 list is non-empty and there is no cache, performs a pending retry.
     */
    suspend fun launch(scope: CoroutineScope) {
        // All six tasks are children of the caller's scope. awaitAll throws on the first failure,
        // so the fallback below runs only when every step has completed normally.
        listOf(
            scope.async { syncStages() },
            scope.async { retryBatch() },
            scope.async { secondEntryHandler() },
            scope.async { thirdEntryHandler() },
            scope.async { firstEntryHandler() },
            scope.async { runPendingTasks() }
        ).awaitAll()

        // Final fallback
        if (manager.typeSixtyList.isNotEmpty() && manager.isCacheEmpty()) {
            pendingRetry()
        }
    }

    /**
     * Stage sync logic.
     *
     * If all relevant adRequest lists are empty, the cached-data step is skipped.
     */
    private suspend fun CoroutineScope.syncStages() {
        // These are the same four lists that sendPendingData merges, so it is skipped when it
        // would have no candidates.
        val listA = manager.typeElevenList
        val listB = manager.typeSixFilled
        val listC = manager.typeFourteenFilled
        val listD = manager.typeTwentyTwoFilled

        val deferredCheck = if (listA.isEmpty() && listB.isEmpty() && listC.isEmpty() && listD.isEmpty()) {
            null
        } else {
            async { sendPendingData() }
        }

        // The four loads run alongside the cached-data step. Awaiting them in this order only
        // waits for all of them; it does not order their work.
        val d1 = async { manager.loadHighPriority() }
        val d2 = async { manager.loadFallbackBids(context) }
        val d3 = async { manager.loadWaterfall() }
        val d4 = async { manager.loadPrimaryBid() }

        deferredCheck?.await()
        d1.await()
        d2.await()
        d3.await()
        d4.await()

        // The requests collected in usedRequests are also awaited, so this stage ends only once
        // they have settled.
        manager.usedRequests.awaitAll()
    }

    /**
     * - Takes the first cached ad for the placement and persists the rest
     * - Applies its config to the matching request
     * - Reports d0 analytics unless EVENT_D is switched on
     * - Requests the matching ad from the pool
     */
    private suspend fun sendPendingData() {
        val localAds = manager.storeRef.getList(manager.placementId)
        // The cache is consulted only when storeRef holds no entries for this placement and
        // AppContextHolder.isDisabled is false.
        if (localAds.isNotEmpty() || AppContextHolder.isDisabled) {
            return
        }

        val combinedList = mutableListOf<BidItem>().apply {
            addAll(manager.typeElevenList)
            addAll(manager.typeSixFilled)
            addAll(manager.typeFourteenFilled)
            addAll(manager.typeTwentyTwoFilled)
        }

        if (combinedList.isEmpty()) return

        val adType = manager.placement.unitType

        BidPriceCache.prune(adType)

        val bestMatch: Pair<BidItem, Long>? = BidPriceCache.bids[adType]?.let { adList ->
            if (adList.isNotEmpty()) {
                val firstAd = adList.first()
                // The first cached ad is removed and the whole map is saved as JSON under "data7".
                // This happens even when no request below matches it, so that ad is consumed
                // either way.
                BidPriceCache.bids[adType] = adList.drop(1).toMutableList()

                val cacheJson = BidPriceCache.gson.toJson(BidPriceCache.bids)
                KvStorage.putString("data7", cacheJson)

                // The cached ad's placement id is matched against the request ids; when nothing
                // matches, bestMatch is null and nothing is loaded.
                val matchInFilledList = combinedList.find { it.id == firstAd.getPlacementId() }

                matchInFilledList?.apply {
                    // A retryable ad sets price to the config threshold, or 0.0 when there is
                    // none, and sets isCached. A ready ad changes only priority and config, and
                    // its id goes into excludedIds. An ad that is neither still becomes the
                    // candidate without changes.
                    if (firstAd.isRetryable()) {
                        adConfig = AdConfig2(firstAd.getPrice(), firstAd.getCreativeId(), null, firstAd)
                        priority = firstAd.getPriority()
                        price = adConfig?.threshold ?: 0.0
                        isCached = true
                    } else if (firstAd.isReady()) {
                        priority = firstAd.getPriority()
                        adConfig = AdConfig2(firstAd.getPrice(), firstAd.getCreativeId(), null, firstAd)
                        BidPriceCache.excludedIds.add(firstAd.getPlacementId())
                    }
                }

                matchInFilledList?.let { it to firstAd.getCachedTime() }
            } else null
        }

        bestMatch?.let { (candidate, cacheTime) ->
            val ageMs = System.currentTimeMillis() - cacheTime
            // The age is rounded to whole minutes, then put into the highest bucket it reaches.
            // For example, 89.6 minutes rounds to 90 and gives bucket 90; 95 minutes also gives
            // 90; 5 minutes gives 0; and anything from 1440 minutes up gives 1440.
            val ageMin = (ageMs / 60000.0).roundToInt()

            val bucket = when {
                ageMin >= 1440 -> 1440L
                ageMin >= 1080 -> 1080L
                ageMin >= 720 -> 720L
                ageMin >= 360 -> 360L
                ageMin >= 180 -> 180L
                ageMin >= 150 -> 150L
                ageMin >= 120 -> 120L
                ageMin >= 90 -> 90L
                ageMin >= 60 -> 60L
                ageMin >= 50 -> 50L
                ageMin >= 40 -> 40L
                ageMin >= 30 -> 30L
                ageMin >= 20 -> 20L
                ageMin >= 10 -> 10L
                else -> 0L
            }

            // d0 is reported only while EVENT_D is switched off.
            val isEventDEnabled = AdAnalytics.analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_D)
            if (!isEventDEnabled) {
                AdSdkHelper.reportAdTest(
                    "d0",
                    listOf(
                        "a" to adType.toString(),
                        "b" to "${candidate.platformId}_${candidate.priority}",
                        "c" to bucket.toString()
                    )
                )
            }

            // The method suspends until ShowResultListener resumes cont. If the listener never
            // resumes it, syncStages and therefore launch stay suspended.
            suspendCoroutine<Unit> { cont ->
                val hasInvoked = AtomicBoolean(false)
                manager.pool.createAd(
                    candidate,
                    -1.0,
                    ShowResultListener(manager, candidate, bucket, hasInvoked, cont)
                ).loadAd()
            }
        }
    }

    /**
     * Retry for the type 6 / 14 bid batch.
     *
     * Notifies losing bids when no matching request is ready.
     */
    private suspend fun retryBatch() {
        // Platform 6 and 14 requests share one retry because the readiness count below treats both
        // the same way.
        val combinedList = ArrayList<BidItem>().apply {
            addAll(manager.typeSixSecond)
            addAll(manager.typeFourteenList)
        }

        if (combinedList.isEmpty()) return

        BidTokenCollector.notifyBidders(combinedList)

        // The wait is 1 s, or 3 s in total once the manager is initialized, which gives stored
        // requests time to reach OM_SUCCESS before they are counted.
        delay(1000L)
        if (manager.initialized) delay(2000L)

        val activeRequestCount = manager.storeRef.getList(manager.placementId).count {
            (it.adRequest.platformId == 6 && it.state == AdState.OM_SUCCESS) ||
            (it.adRequest.platformId == 14 && it.state == AdState.OM_SUCCESS)
        }

        if (activeRequestCount == 0) {
            manager.requestAndCache(context, combinedList)
        }
    }

    private suspend fun firstEntryHandler() {
        val entry = manager.typeSixList.firstOrNull() ?: return
        if (manager.initialized) delay(3000L)

        // Any platform 6 entry not yet in OM_SUCCESS counts as running. The first type 6 entry is
        // loaded at price 0.0 only when none are running.
        val runningBids = manager.storeRef.getList(manager.placementId).count {
            it.adRequest.platformId == 6 && it.state != AdState.OM_SUCCESS
        }

        if (runningBids == 0) {
            manager.loadItem(entry, 0.0)
        }
    }

    private suspend fun secondEntryHandler() {
        val second = manager.waterfallHigh.firstOrNull() ?: return
        if (manager.initialized) delay(3000L)

        // Only bidding requests for platform 26 block this load; non-bidding ones are ignored.
        val count = manager.storeRef.getList(manager.placementId).count {
            it.adRequest.platformId == 26 && it.adRequest.isBidding
        }

        if (count == 0) {
            manager.loadItem(second, 0.0)
        }
    }


    private suspend fun thirdEntryHandler() {
        val item = manager.typeTwentyTwoOther.firstOrNull() ?: return
        if (manager.initialized) delay(3000L)

        // The same rule as for platform 26 applies, this time to bidding requests for platform 22.
        val bidCount = manager.storeRef.getList(manager.placementId).count {
            it.adRequest.platformId == 22 && it.adRequest.isBidding
        }

        if (bidCount == 0) {
            manager.loadItem(item, 0.0)
        }
    }

    private suspend fun runPendingTasks() {
        // coroutineScope keeps this step open until everything PendingEntryFilter launches in it
        // has finished, so launch's awaitAll also waits for that work.
        manager.typeOtherList.takeIf { it.isNotEmpty() }
            ?.let { coroutineScope { PendingEntryFilter(manager).run(this) } }
    }

    /**
     * Retry logic for type 60 bids.
     *
     * Waits when the provider is not ready and falls back to requesting the next bid.
     */
    private suspend fun pendingRetry() {
        // The list is copied so that changes to typeSixtyList during the delay do not affect the
        // bids used here.
        val pendingBidList = ArrayList(manager.typeSixtyList)
        if (pendingBidList.isEmpty()) return

        BidTokenCollector.notifyBidders(pendingBidList)

        // The check uses only the first bid's provider. A missing provider counts as not ready,
        // and readiness is not checked again after the 2 s wait.
        val readyCheckIncomplete = AdProviderRegistry.instance
            .getProvider(pendingBidList[0].platformId)
            ?.isValid != true

        if (readyCheckIncomplete) delay(2000L)

        val readyCount = manager.storeRef.getList(manager.placementId).count {
            it.adRequest.platformId == 60 && it.state == AdState.OM_SUCCESS
        }

        // loadBestBid runs only when no stored platform 60 entry has reached OM_SUCCESS.
        if (readyCount == 0) {
            manager.loadBestBid(context, pendingBidList)
        }
    }

}
