/*
 * Runs the ad-loading round for one placement. onListNotify sorts incoming bid items into typed
 * groups by platform and flags, and sizes the ready target. The suspend loaders then request bids,
 * pick winners against the best known price or a floor, and create and load ads through pool. Each
 * finished load comes back through a BidListener subclass, which updates storeRef and the shared
 * price tracker in DefaultAdHolder and completes the PendingRequest or continuation its loader
 * waits on. Preload groups go through prefetch into BidPriceCache, which is persisted as JSON and
 * which canShow checks, and reset must follow prefetch because it empties the groups prefetch
 * reads.
 */
package ads.mediation

import ads.model.AdConfig
import ads.mediation.BidItem
import android.content.Context
import android.os.SystemClock
import com.openmediation.sdk.api.toponCustom.ToponNotify
import com.openmediation.sdk.api.toponCustom.ToponStrategy1Notify
import com.openmediation.sdk.api.tradplusCustom.TradplusBidNotify
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Passes the placement's adapterType to AdapterBase. placement supplies unitType, maxCount and
 * items; pool creates the ads and owns the pending bid list and the loaded flag that the listeners
 * set.
 */
class BiddingWorker<T : AdController>(
    @JvmField
    val placement: AdConfig.AdUnit2,
    val pool: BidLoader<T>
) : AdapterBase(placement.adapterType) {
    /**
     * Ready target computed by onListNotify. isReady caps it by maxCount (plus 5 outside lite
     * mode) before comparing it with the cached count.
     */
    var queueSize: Int = 0
    /**
     * When true, isReady counts platform-20 entries against sortedBids. When false, onListNotify
     * prunes the cache and loadAd runs SyncRefresher.
     */
    var initialized: Boolean = false
    /**
     * Uptime stamp of the last time isExpired returned true. Because it starts at 0, the first
     * expiry needs only 30 minutes of device uptime.
     */
    var lastRefreshTime: Long = 0L
    /**
     * Set by reset. prefetch returns at once until it is true, so a fresh worker skips prefetching
     * on its first loadAd.
     */
    var needsReload: Boolean = false
    /**
     * Set by onListNotify when preload groups exist and no reset has happened yet. canShow returns
     * false while it is set, and prefetch clears it.
     */
    var prefetchPending: Boolean = false
    /**
     * Preload counts from onListNotify: loadingCount covers type-11, filled type-6 and filled
     * type-14 items, and fallbackCount covers filled type-22 items. They gate both prefetch
     * branches and the canShow check.
     */
    var loadingCount: Int = 0
    var fallbackCount: Int = 0
    val placementId: String = pool.placementId
    val storeRef: AdCache<T> = pool.cache
    val highPriority = ArrayList<BidItem>()
    val secondaryList = ArrayList<BidItem>()
    val fallbackList = ArrayList<BidItem>()
    val waterfallList = ArrayList<BidItem>()
    val waterfallHigh = ArrayList<BidItem>()
    val typeSixList = ArrayList<BidItem>()
    val typeSixSecond = ArrayList<BidItem>()
    val typeTwentyTwoList = ArrayList<BidItem>()
    val typeTwentyTwoAlt = ArrayList<BidItem>()
    val typeTwentyTwoOther = ArrayList<BidItem>()
    val typeFourteenList = ArrayList<BidItem>()
    val typeSixtyList = ArrayList<BidItem>()
    val typeOtherList = ArrayList<BidItem>()
    val sortedBids = ArrayList<BidItem>()
    val typeElevenList = ArrayList<BidItem>()
    val typeSixFilled = ArrayList<BidItem>()
    val typeFourteenFilled = ArrayList<BidItem>()
    val typeTwentyTwoFilled = ArrayList<BidItem>()
    /**
     * Strategy callbacks keyed by request id. An entry leaves either through reportMessage, which
     * tells that one callback it is unready, or through reset, which tells all of them.
     */
    val toponCallbacks = LinkedHashMap<String, ToponStrategy1Notify>()
    /**
     * Copy-on-write, so loadSecondary's awaitAll and the listeners' lookups iterate a snapshot
     * while loadWaterfallItem adds entries.
     */
    val pendingRequests = CopyOnWriteArrayList<PendingRequest<Unit>>()
    val tradplusCallbacks = LinkedHashMap<String, TradplusBidNotify>()
    /**
     * Holds the PendingRequest that loadPrimaryBid registers for its first load; FirstLoadListener
     * completes it by item id.
     */
    val usedRequests = ArrayList<PendingRequest<*>>()
    /**
     * True while onListNotify found counted groups. isReady then leaves cached, type-6, type-14
     * and type-60 entries out of its count.
     */
    var throttled: Boolean = true
    val limiter = ShowRateTracker(0.0)
    /**
     * loadAboveFloor bids its first candidate at 1.3 times the target price and its second at 1.05
     * times.
     */
    val minMultiplier: Double = 1.05
    val maxMultiplier: Double = 1.3
    /**
     * 30 minutes in milliseconds, used by isExpired.
     */
    val refreshIntervalMs: Long = 1800000L

    /**
     * Delegates to a fresh CompletableDeferred, so a list of these can be passed to awaitAll while
     * each one stays findable by requestId.
     */
    class PendingRequest<T>(val requestId: String) : CompletableDeferred<T> by CompletableDeferred()

    /**
     * Loads the head of typeTwentyTwoList unless an entry with its id is already cached, then
     * always runs loadSecondary. With an empty cache it waits for that first load to end and only
     * then tries loadAboveFloor. With other entries cached it either goes above the floor or bids
     * the item at the current best price.
     */
    suspend fun loadPrimaryBid() {
        val item = typeTwentyTwoList.firstOrNull()
        if (item != null) {
            val id = item.id
            val cached = storeRef.getList(placementId).any { it.adRequest.id == id }
            val empty = storeRef.getList(placementId).isEmpty()
            if (!cached) {
                if (empty) {
                    val shownRef = Ref.BooleanRef()
                    val countRef = Ref.IntRef()
                    val finished = AtomicBoolean(false)
                    usedRequests.add(PendingRequest<Unit>(id))
                    val done = CompletableDeferred<Unit>()
                    // entryRef is filled after createAd but before loadAd, so the listener can
                    // reach the entry it belongs to.
                    val entryRef = Ref.ObjectRef<T>()
                    val entry = pool.createAd(item, -1.0, FirstLoadListener(this, finished, done, item, countRef, shownRef, entryRef))
                    entryRef.element = entry
                    entry.loadAd()
                    // Suspends until FirstLoadListener.onEnd runs, whether or not the load brought
                    // an ad.
                    done.await()
                    if (hasFloorReached()) loadAboveFloor()
                } else if (hasFloorReached()) {
                    loadAboveFloor()
                } else {
                    loadItem(item, currentBestPrice())
                }
            } else if (hasFloorReached()) {
                loadAboveFloor()
            }
        }
        loadSecondary()
    }

    fun isCacheEmpty(): Boolean = storeRef.getList(placementId).isEmpty()

    /**
     * Best price in the shared tracker. The DefaultAdHolder queries are used only outside lite
     * mode with unitType 2; otherwise the query filters by status or goes through RecordStore.
     * With itemId, the Excluding variants are called with that id, this placement and an empty
     * tag.
     */
    fun currentBestPrice(itemId: String? = null): Double {
        var shared = true
        if (AppContextHolder.liteMode || placement.unitType != 2) shared = false
        if (itemId != null) {
            val id = placementId
            if (id != null) {
                return if (!shared) {
                    RecordStore.maxValueExcludingKey(DefaultAdHolder.INSTANCE, itemId, id, "")
                } else {
                    DefaultAdHolder.INSTANCE.maxValueExcluding(itemId, id, "")
                }
            }
        }
        return if (!shared) DefaultAdHolder.INSTANCE.maxValueByStatus(null) else DefaultAdHolder.INSTANCE.maxValue()
    }

    /**
     * Tries the head of highPriority twice, one second apart, so up to two ads from it can be
     * cached. If the platform-4 cap is already met, the first attempt returns without loading and
     * the retry is skipped.
     */
    suspend fun loadHighPriority() {
        val item = highPriority.firstOrNull() ?: return
        if (!tryLoad(item).first) return
        delay(1000L)
        tryLoad(item)
    }

    /**
     * Creates and loads one ad, then suspends until BooleanResumeCallback resumes the continuation
     * with the outcome. The continuation and a fresh AtomicBoolean are handed to it, and -1.0 is
     * passed when the caller sets no price.
     */
    suspend fun loadItem(item: BidItem, price: Double = -1.0): Boolean = suspendCoroutine { cont ->
        val finished = AtomicBoolean(false)
        pool.createAd(item, price, BooleanResumeCallback(this as BiddingWorker<AdController>, finished, cont)).loadAd()
    }

    /**
     * Runs an auction over pool.pending, a list of (timestamp, bid) pairs kept across rounds.
     * Stale pairs are dropped first, fresh bids for fallbackList are added, and the sorted head
     * may then win and load.
     */
    suspend fun loadFallbackBids(context: Context) {
        val loader = pool
        // Bids older than 50 minutes are dropped
        val stale = ArrayList<Pair<Long, BidItem>>()
        for (entry in loader.pending) {
            if (System.currentTimeMillis() - entry.first > 3000000L) stale.add(entry)
        }
        for (entry in stale) {
            // Only pairs this call actually removed are reported, under the adConfig hash tag that
            // reportPrice used for them.
            if (loader.pending.remove(entry)) {
                reportRemoved(entry.second.id, entry.second.adConfig?.hashCode().toString())
                reportLoss(entry.second, null)
            }
        }
        if (fallbackList.isEmpty()) return
        val bids = BidTokenCollector.requestBids(context, fallbackList, 1)
        val now = System.currentTimeMillis()
        // All bids from one request share a timestamp, so they age out together.
        for (item in bids) pool.pending.add(Pair(now, item))
        val pending = pool.pending
        if (pending.size > 1) pending.sortWith(SortComparator(2))
        val empty = storeRef.getList(placementId).isEmpty()
        // With nothing cached, the head wins outright with no price check. After it is removed,
        // the new head stays pending and only the bids behind it are reported lost and removed.
        if (empty) {
            val first = pending.firstOrNull()?.second
            if (first != null) {
                pending.removeAt(0)
                reportWin(first)
                reportPrice(first)
                val runnerUp = pending.firstOrNull()?.second
                for (loser in pending.drop(1)) {
                    reportLoss(loser.second, AuctionLossReason.LOST_TO_HIGHER_BIDDER)
                    pending.remove(loser)
                    reportRemoved(loser.second.id, loser.second.adConfig?.hashCode().toString())
                }
                loadItem(first)
            }
        } else {
            val best = currentBestPrice()
            val first = pending.firstOrNull()?.second
            if (first != null) {
                val price = first.adConfig?.threshold ?: 0.0
                // The head loses when its threshold is not above the best price, unless both are
                // 0.0. E.g. threshold 1.2 against best 1.5 keeps it pending and drops the rest,
                // while 1.8 against 1.5, or 0.0 against 0.0, wins.
                if (!(price > best) && (price != 0.0 || best != 0.0)) {
                    for (loser in pending.drop(1)) {
                        reportLoss(loser.second, AuctionLossReason.LOST_TO_HIGHER_BIDDER)
                        pending.remove(loser)
                        reportRemoved(loser.second.id, loser.second.adConfig?.hashCode().toString())
                    }
                } else {
                    // As in the empty-cache branch, the bid right behind the winner stays pending.
                    pending.removeAt(0)
                    reportWin(first)
                    reportPrice(first)
                    for (loser in pending.drop(1)) {
                        reportLoss(loser.second, AuctionLossReason.LOST_TO_HIGHER_BIDDER)
                        pending.remove(loser)
                        reportRemoved(loser.second.id, loser.second.adConfig?.hashCode().toString())
                    }
                    loadItem(first)
                }
            }
        }
    }

    /**
     * Unlike loadBestBid, the head of the returned list is loaded with no price comparison, and
     * the other bids get no loss report.
     */
    suspend fun loadFirstBid(context: Context, list: ArrayList<BidItem>) {
        val bids = BidTokenCollector.requestBids(context, list, 1)
        if (bids.isEmpty()) return
        val first = bids[0]
        reportWin(first)
        loadItem(first)
    }

    // Tag used when reporting an entry to the price tracker
    fun bidId(i: AdController, e: BidItem): String {
        // reportAvailable and reportRemoved both pass this tag to DefaultAdHolder with the id and
        // placement, so one entry must yield the same tag each time; platform 11 uses the adConfig
        // hash, as reportPrice does. Non-bidding items of platforms 6, 14 and 60, and all other
        // platforms, get an empty tag, and a null adConfig gives the text null.
        return when (e.platformId) {
            4 -> i.hashCode().toString()
            6, 14, 60 -> if (e.isBidding) e.adConfig?.hashCode().toString() else ""
            11 -> e.adConfig?.hashCode().toString()
            else -> ""
        }
    }

    /**
     * Only the head can win, and it needs a price above currentBestPrice or both prices at 0.0.
     * The winner is removed from bids before the loop, so every remaining bid, including a losing
     * head, gets a loss report.
     */
    suspend fun loadBestBid(context: Context, list: List<BidItem>) {
        val bids = BidTokenCollector.requestBids(context, list, 1)
        if (bids.isEmpty()) return
        val best = currentBestPrice()
        val first = bids[0]
        val price = first.price
        if (price > best || (price == 0.0 && best == 0.0)) {
            reportWin(first)
            reportPrice(first)
            if (bids.isNotEmpty()) bids.removeAt(0)
            loadItem(first)
        }
        for (item in bids) reportLoss(item, AuctionLossReason.LOST_TO_HIGHER_BIDDER)
    }

    /**
     * With an empty cache outside lite mode, the whole round goes to BatchCheckCoroutine, and
     * coroutineScope holds this call until everything it launches finishes. Otherwise each
     * waterfall item whose id is not cached is loaded one after another, each waiting for its load
     * to end.
     */
    suspend fun loadWaterfall() {
        if (waterfallList.isEmpty()) return
        if (storeRef.getList(placementId).isEmpty() && !AppContextHolder.liteMode) {
            coroutineScope { BatchCheckCoroutine(this@BiddingWorker).invoke(this) }
            return
        }
        val missing = ArrayList<BidItem>()
        for (item in waterfallList) {
            val cached = storeRef.getList(placementId).firstOrNull { it.adRequest.id == item.id } != null
            if (!cached) missing.add(item)
        }
        for (item in missing) loadWaterfallItem(item)
    }

    /**
     * Bids two more type-22 items above the floor. The target is the larger of the table floor and
     * the best price; the first two candidates get 1.3x and 1.05x of it, stopping at the first
     * that loads. E.g. floor 1.5 and best 2.0 give 2.6, then 2.1. A null key ends the call, and a
     * missing floor counts as 0.0.
     */
    suspend fun loadAboveFloor() {
        val key = PriceTable.currentKey()
        val floor: Double? = if (key != null) {
            PriceTable.floors[key]?.get(placement.unitType) ?: 0.0
        } else {
            null
        }
        if (floor == null) return
        var target: Double = floor
        val cached = storeRef.getList(placementId)
        // The head is skipped because loadPrimaryBid loads it itself.
        val candidates = typeTwentyTwoList.drop(1)
        // Nothing is bid if any candidate is already cached.
        if (candidates.any { item -> cached.any { it.adRequest.id == item.id } }) return
        val ordered = candidates.sortedWith(PriceSorter(0))
        val best = currentBestPrice()
        if (target < best) target = best
        val prices = listOf(maxMultiplier * target, target * minMultiplier)
        for ((index, item) in ordered.withIndex()) {
            // Candidates past the second have no price and end the loop.
            val price = prices.getOrNull(index) ?: return
            if (loadItem(item, price)) return
        }
    }

    /**
     * Runs the preload groups onListNotify counted. The batch of type-11, filled type-6 and filled
     * type-14 items is auctioned through requestAndCache, and filled type-22 items are fetched one
     * by one into BidPriceCache.
     */
    suspend fun prefetch() {
        if (!needsReload) return
        prefetchPending = false
        if (loadingCount > 0) {
            val batch = ArrayList<BidItem>()
            batch.addAll(typeElevenList)
            batch.addAll(typeSixFilled)
            batch.addAll(typeFourteenFilled)
            BidTokenCollector.notifyBidders(batch)
            if (typeSixFilled.isNotEmpty()) {
                val adapter = AdProviderRegistry.instance.getProvider(typeSixFilled[0].platformId)
                // If the provider for the first filled type-6 item is missing or not valid, waits
                // 2 seconds before requesting.
                if (adapter == null || !adapter.isValid) delay(2000L)
            }
            requestAndCache(AppContextHolder.appContext(), batch)
        }
        if (fallbackCount > 0) {
            AppContextHolder.appContext()
            cacheServerBids(typeTwentyTwoFilled)
        }
    }

    /**
     * True only when PriceTable gives a positive current price for this unit type, a key exists,
     * and that key's floor is positive and met. E.g. floor 1.5 with current 1.8 is true; with 1.2
     * it is false.
     */
    fun hasFloorReached(): Boolean {
        val type = placement.unitType
        val current = PriceTable.currentPrice(type) { currentBestPrice() }
        var reached = false
        if (current > 0.0) {
            val key = PriceTable.currentKey()
            if (key != null) {
                val floor = PriceTable.floors[key]?.get(type) ?: 0.0
                reached = floor > 0.0 && current >= floor
            }
        }
        return reached
    }

    /**
     * Empties the groups onListNotify filled, tells each strategy callback it is unready, drops
     * all pending requests and callbacks, and sets needsReload. queueSize, throttled and the
     * preload counters keep their values.
     */
    fun reset() {
        highPriority.clear()
        secondaryList.clear()
        fallbackList.clear()
        waterfallList.clear()
        waterfallHigh.clear()
        typeSixList.clear()
        typeSixSecond.clear()
        typeTwentyTwoList.clear()
        typeTwentyTwoAlt.clear()
        typeFourteenList.clear()
        typeSixtyList.clear()
        typeElevenList.clear()
        typeSixFilled.clear()
        typeFourteenFilled.clear()
        typeTwentyTwoFilled.clear()
        for ((_, callback) in toponCallbacks) callback.onToponCustomUnReady()
        toponCallbacks.clear()
        pendingRequests.clear()
        tradplusCallbacks.clear()
        usedRequests.clear()
        needsReload = true
    }

    /**
     * Notifies bidders of every placement item. When the worker is not initialized or has nothing
     * cached, it runs SyncRefresher in a supervisorScope, so one failing child does not cancel the
     * rest, and waits for it. prefetch runs only when canShow says no, and reset comes last
     * because it empties the groups prefetch reads.
     */
    override suspend fun loadAd() {
        val context = AppContextHolder.appContext()
        BidTokenCollector.notifyBidders(placement.items ?: emptyList())
        if (!initialized || storeRef.getList(placementId).isEmpty()) {
            supervisorScope { SyncRefresher(this@BiddingWorker as BiddingWorker<AdController>, context).launch(this) }
        }
        if (!canShow()) prefetch()
        reset()
    }

    override fun onToponNotify(notify: ToponNotify) {}

    override fun onToponStrategyNotify(notify: ToponStrategy1Notify) {
        // Blank request ids are dropped, and a later notify with the same id replaces the earlier
        // one.
        val key = notify.requestId.takeUnless { it.isBlank() }
        if (key != null) toponCallbacks[key] = notify
    }

    override fun onBidNotify(notify: TradplusBidNotify) {
        val id = notify.requestId
        // A callback with no id is not stored, so reportId could never reach it; it is failed at
        // once instead.
        if (id.isEmpty()) {
            notify.onC2SFailed()
        } else {
            tradplusCallbacks[id] = notify
        }
    }

    /**
     * Rebuilds every group from a new item list and is synchronized, so two lists cannot
     * interleave their clear and addAll steps. Each item goes by the first rule it matches, and
     * some items land in no group, e.g. disabled platform-4 items or non-bidding type-14 items.
     */
    @Synchronized
    override fun onListNotify(list: ArrayList<BidItem>) {
        NetworkMode.refresh()
        var bidToken: ArrayList<BidItem>? = null
        var primary: ArrayList<BidItem>? = null
        var secondary: ArrayList<BidItem>? = null

        for (item in list) {
            if (item.platformId == 4) {
                if (!item.isDisabled) {
                    if (!item.isSecondary) {
                        if (primary == null) primary = ArrayList()
                        primary.add(item)
                    } else {
                        if (secondary == null) secondary = ArrayList()
                        secondary.add(item)
                    }
                }
            }
        }

        highPriority.clear()
        if (primary != null) highPriority.addAll(primary)
        secondaryList.clear()
        if (secondary != null) secondaryList.addAll(secondary)

        fallbackList.clear()
        // Computed once from the stored "data3" string and cached in AdProviderRegistry.blockedCache. When
        // true, type-11 items are left out of both the fallback and the prefetch groups.
        val fallbackBlocked = AdProviderRegistry.blockedCache ?: run {
            val channel = KvStorage.getString("data3") ?: ""
            val matched = channel.contains("onedigitalturbine_int") || channel.contains("aura_int")
            AdProviderRegistry.blockedCache = matched
            matched
        }
        if (!fallbackBlocked) {
            val eleven = ArrayList<BidItem>()
            // Type-11 items not marked preload go to fallbackList; preloaded ones go to
            // typeElevenList below.
            for (it in list) if (it.platformId == 11 && !it.preload) eleven.add(it)
            fallbackList.addAll(eleven)
        }

        typeElevenList.clear()
        // Reuses the value the first lookup stored.
        val prefetchBlocked = AdProviderRegistry.blockedCache ?: run {
            val channel = KvStorage.getString("data3") ?: ""
            val matched = channel.contains("onedigitalturbine_int") || channel.contains("aura_int")
            AdProviderRegistry.blockedCache = matched
            matched
        }
        if (!prefetchBlocked) {
            val eleven = ArrayList<BidItem>()
            for (it in list) if (it.platformId == 11 && it.preload) eleven.add(it)
            typeElevenList.addAll(eleven)
        }

        // Waterfall groups
        var waterfallToken: ArrayList<BidItem>? = null
        var waterfallPlain: ArrayList<BidItem>? = null
        var backupPlain: ArrayList<BidItem>? = null
        var backupToken: ArrayList<BidItem>? = null
        // Platform-26 items split by isLastGroup and isBidding, with last-group checked first.
        for (it in list) if (it.platformId == 26) {
            when {
                it.isLastGroup && it.isBidding -> { if (backupToken == null) backupToken = ArrayList(); backupToken.add(it) }
                it.isLastGroup -> { if (backupPlain == null) backupPlain = ArrayList(); backupPlain.add(it) }
                it.isBidding -> { if (waterfallToken == null) waterfallToken = ArrayList(); waterfallToken.add(it) }
                else -> { if (waterfallPlain == null) waterfallPlain = ArrayList(); waterfallPlain.add(it) }
            }
        }
        waterfallList.clear()
        // Bidding items are used when AdSdkHelper is enabled and some exist, and the plain ones
        // are then dropped. When it is disabled, bidding items are dropped. Each list gets its own
        // comparator.
        if (AdSdkHelper.isEnabled() && waterfallToken != null && waterfallToken.isNotEmpty()) {
            waterfallList.addAll(waterfallToken)
            if (waterfallList.size > 1) waterfallList.sortWith(PriorityComparator(2))
        } else {
            if (waterfallPlain != null) waterfallList.addAll(waterfallPlain)
            if (waterfallList.size > 1) waterfallList.sortWith(PriceSorter(2))
        }

        waterfallHigh.clear()
        if (AdSdkHelper.isEnabled() && backupToken != null && backupToken.isNotEmpty()) {
            waterfallHigh.addAll(backupToken)
        } else {
            if (backupPlain != null) waterfallHigh.addAll(backupPlain)
        }

        // Ad type "22" grouping
        var bidPlain: ArrayList<BidItem>? = null
        var otherPlain: ArrayList<BidItem>? = null
        var otherToken: ArrayList<BidItem>? = null
        var altPlain: ArrayList<BidItem>? = null
        var altToken: ArrayList<BidItem>? = null
        var filledPlain: ArrayList<BidItem>? = null
        var filledToken: ArrayList<BidItem>? = null
        // Rule order decides placement: an item that is both secondary and preload goes to the alt
        // group, and the preload groups only see items that are neither last-group nor secondary.
        for (it in list) if (it.platformId == 22) {
            when {
                it.isLastGroup && it.isBidding -> { if (otherToken == null) otherToken = ArrayList(); otherToken.add(it) }
                it.isLastGroup -> { if (otherPlain == null) otherPlain = ArrayList(); otherPlain.add(it) }
                it.isSecondary && it.isBidding -> { if (altToken == null) altToken = ArrayList(); altToken.add(it) }
                it.isSecondary -> { if (altPlain == null) altPlain = ArrayList(); altPlain.add(it) }
                it.preload && it.isBidding -> { if (filledToken == null) filledToken = ArrayList(); filledToken.add(it) }
                it.preload -> { if (filledPlain == null) filledPlain = ArrayList(); filledPlain.add(it) }
                it.isBidding -> { if (bidToken == null) bidToken = ArrayList(); bidToken.add(it) }
                else -> { if (bidPlain == null) bidPlain = ArrayList(); bidPlain.add(it) }
            }
        }
        typeTwentyTwoList.clear()
        if (AdSdkHelper.isEnabled() && bidToken != null && bidToken.isNotEmpty()) {
            typeTwentyTwoList.addAll(bidToken)
            if (typeTwentyTwoList.size > 1) typeTwentyTwoList.sortWith(SortComparator(1))
        } else {
            if (bidPlain != null) typeTwentyTwoList.addAll(bidPlain)
            if (typeTwentyTwoList.size > 1) typeTwentyTwoList.sortWith(SortComparator2(1))
        }
        typeTwentyTwoAlt.clear()
        if (AdSdkHelper.isEnabled() && altToken != null && altToken.isNotEmpty()) typeTwentyTwoAlt.addAll(altToken)
        else if (altPlain != null) typeTwentyTwoAlt.addAll(altPlain)

        typeTwentyTwoOther.clear()
        if (AdSdkHelper.isEnabled() && otherToken != null && otherToken.isNotEmpty()) typeTwentyTwoOther.addAll(otherToken)
        else if (otherPlain != null) typeTwentyTwoOther.addAll(otherPlain)

        typeTwentyTwoFilled.clear()
        if (AdSdkHelper.isEnabled() && filledToken != null && filledToken.isNotEmpty()) typeTwentyTwoFilled.addAll(filledToken)
        else if (filledPlain != null) typeTwentyTwoFilled.addAll(filledPlain)

        // Type 6, 14 & 60 groups
        val networkOk = AdProviderRegistry.instance.getProvider(6)?.isValid == true
        typeSixList.clear()
        if (!networkOk || AppContextHolder.bidSource == 0) {
            val six = ArrayList<BidItem>()
            for (it in list) if (it.platformId == 6 && !it.isBidding) six.add(it)
            typeSixList.addAll(six)
        }
        typeSixSecond.clear()
        if (!networkOk || AppContextHolder.bidSource == 0) {
            val six = ArrayList<BidItem>()
            for (it in list) if (it.platformId == 6 && it.isBidding && !it.preload) six.add(it)
            typeSixSecond.addAll(six)
        }
        typeSixFilled.clear()
        if (!networkOk || AppContextHolder.bidSource == 0) {
            val six = ArrayList<BidItem>()
            for (it in list) if (it.platformId == 6 && it.isBidding && it.preload) six.add(it)
            typeSixFilled.addAll(six)
        }
        typeFourteenList.clear()
        typeFourteenList.addAll(list.filter { it.platformId == 14 && it.isBidding && !it.preload })
        typeFourteenFilled.clear()
        typeFourteenFilled.addAll(list.filter { it.platformId == 14 && it.isBidding && it.preload })

        typeSixtyList.clear()
        typeSixtyList.addAll(list.filter { it.platformId == 60 && it.isBidding })
        // Each list notify gives type-60 items a new random request id, replacing any earlier one.
        for (btn in typeSixtyList) btn.requestId = UUID.randomUUID().toString()

        typeOtherList.clear()

        // Example outside lite mode: high-priority items give 6, fallback items add 5, and then 2
        // waterfall, 3 type-22 and 1 alt items bring it to 17.
        queueSize = 0
        if (highPriority.isNotEmpty() || secondaryList.isNotEmpty()) queueSize = if (AppContextHolder.liteMode) 3 else 6
        if (fallbackList.isNotEmpty()) queueSize += 5
        queueSize += waterfallList.size
        queueSize += typeTwentyTwoList.size
        queueSize += typeTwentyTwoAlt.size

        // With no counted groups, each other non-empty group adds 1 and throttled turns off, so
        // isReady then counts every cached entry.
        if (queueSize == 0) {
            throttled = false
            queueSize += if (waterfallHigh.isNotEmpty()) 1 else 0
            queueSize += if (typeTwentyTwoOther.isNotEmpty()) 1 else 0
            queueSize += if (typeSixList.isNotEmpty()) 1 else 0
            queueSize += if (typeSixSecond.isNotEmpty() || typeFourteenList.isNotEmpty() || typeSixtyList.isNotEmpty()) 1 else 0
            queueSize += if (typeOtherList.isNotEmpty()) 1 else 0
        } else {
            throttled = true
        }

        // When all four preload groups are empty, the counters and prefetchPending keep their
        // earlier values.
        if (typeElevenList.isNotEmpty() || typeSixFilled.isNotEmpty() || typeFourteenFilled.isNotEmpty() || typeTwentyTwoFilled.isNotEmpty()) {
            if (!needsReload) prefetchPending = true
            loadingCount = typeElevenList.size + typeSixFilled.size + typeFourteenFilled.size
            fallbackCount = typeTwentyTwoFilled.size
        }

        // Before initialization, cache entries matching the MixedFunction1 predicate are removed,
        // and each one is reported removed under its bidId tag.
        if (!initialized) {
            storeRef.removeMatching(placementId, MixedFunction1(1) as (Any?) -> Any?)?.forEach { cache ->
                val id = bidId(cache, cache.adRequest)
                reportRemoved(cache.adRequest.id, id)
            }
        }
    }

    override suspend fun onStart() {
        prefetch()
        reset()
    }

    /**
     * Example, not initialized, with maxCount 3 outside lite mode and queueSize 17: the limit is
     * min(8, 17) = 8 entries. A queueSize of 0 makes the limit 0, so it returns true.
     */
    override fun isReady(): Boolean {
        val max = placement.maxCount
        if (initialized) {
            val bidding = storeRef.getList(placementId).count { it.adRequest.platformId == 20 }
            return bidding >= min(if (!AppContextHolder.liteMode) max + 5 else max, sortedBids.size)
        }
        val limit = min(if (!AppContextHolder.liteMode) max + 5 else max, queueSize)
        val ready = storeRef.getList(placementId).count { entry ->
            val item = entry.adRequest
            !(throttled && (item.isCached || item.platformId == 6 || item.platformId == 14 || item.platformId == 60))
        }
        return ready >= limit
    }

    /**
     * False while prefetchPending is set. With preload work counted, it prunes this unit type
     * under the cache lock. It then needs at least 2 ready entries, plus as many retryable ones as
     * fallbackCount capped at 2; e.g. fallbackCount 3 needs 2 retryable and 1 needs 1. With both
     * counters at 0 it returns true.
     */
    override fun canShow(): Boolean {
        var done = true
        if (prefetchPending) return false
        val type = placement.unitType
        val loading = loadingCount
        val fallback = fallbackCount
        if (loading != 0 || fallback != 0) {
            val bids = BidPriceCache.bids
            synchronized(bids) {
                BidPriceCache.prune(type)
                val cached = bids[type]
                val primary = cached?.count { it.isReady() } ?: 0
                val secondary = cached?.count { it.isRetryable() } ?: 0
                if (primary < 2 || (if (fallback > 2) 2 else fallback) > secondary) done = false
            }
        }
        return done
    }

    /**
     * Reports expiry only while not ready, and at most once per 30 minutes of uptime, since a true
     * result restamps lastRefreshTime. uptimeMillis stops in deep sleep, so sleep time does not
     * count.
     */
    override fun isExpired(): Boolean {
        var expired = false
        if (!isReady()) {
            if (SystemClock.uptimeMillis() - lastRefreshTime > refreshIntervalMs) expired = true
            if (expired) lastRefreshTime = SystemClock.uptimeMillis()
        }
        return expired
    }

    /**
     * first is whether a load was attempted and second whether it loaded. The attempt is refused
     * once 6 platform-4 entries (3 in lite mode) are cached.
     */
    suspend fun tryLoad(item: BidItem): Pair<Boolean, Boolean> {
        val count = storeRef.getList(placementId).count { it.adRequest.platformId == 4 }
        if (count >= (if (!AppContextHolder.liteMode) 6 else 3)) {
            return Pair(false, false)
        }
        val loaded = loadItem(item)
        return Pair(true, loaded)
    }

    /**
     * Only the head bid can win, and only above the stored floor for this unit type (0.0 if none);
     * e.g. floor 0.8 and head 1.1 wins, and the rest lose. Under the cache lock, the winner's
     * adConfig.extra joins a copied list, which is sorted, stored back and saved as JSON of the
     * whole map. A winner with no adConfig or extra is reported won but not cached.
     */
    suspend fun requestAndCache(context: Context, list: ArrayList<BidItem>) {
        val bids = BidTokenCollector.requestBids(context, list, 1)
        if (bids.isEmpty()) return
        val floor = BidPriceCache.floorFor(placement.unitType) ?: 0.0
        if (bids[0].price > floor) {
            val winners = bids.take(1)
            for (item in winners) reportWin(item)
            val type = placement.unitType
            val cache = BidPriceCache.bids
            synchronized(cache) {
                val existing = cache[type]
                val updated: MutableList<BidCacheEntry> = if (existing != null) ArrayList(existing) else ArrayList()
                for (item in winners) {
                    val info = item.adConfig
                    if (info != null) {
                        val cachedBid = info.extra ?: continue
                        updated.add(cachedBid)
                    }
                }
                if (updated.size > 1) updated.sortWith(SortComparator2(0))
                cache[type] = updated
                val json = BidPriceCache.gson.toJson(cache)
                KvStorage.putString("data7", json)
            }
            for (item in bids.drop(1)) reportLoss(item, AuctionLossReason.LOST_TO_HIGHER_BIDDER)
            return
        }
        for (item in bids) reportLoss(item, AuctionLossReason.LOST_TO_HIGHER_BIDDER)
    }

    /**
     * Fetches one cache entry per filled type-22 item, skipping ids already cached for this unit
     * type or excluded. adType 2 and 5 use different fetches; other types, or a null result, are
     * skipped. The fetch runs outside the cache lock, and each added entry re-sorts and persists
     * the whole map.
     */
    suspend fun cacheServerBids(list: ArrayList<BidItem>) {
        for (item in list) {
            val type = placement.unitType
            val id = item.id
            val cache = BidPriceCache.bids
            val known = synchronized(cache) {
                val existing = cache[type]
                (existing != null && existing.any { it.getPlacementId() == id }) || BidPriceCache.excludedIds.contains(id)
            }
            if (known) continue
            val floor = BidPriceCache.floorFor(placement.unitType)
            val bid = when (item.adType) {
                2 -> BidFetcher.fetchBid(item, floor)
                5 -> BidFetcher.fetchDirectBid(item, floor)
                else -> null
            } ?: continue
            val targetType = placement.unitType
            synchronized(cache) {
                val existing = cache[targetType]
                val updated: MutableList<BidCacheEntry> = if (existing != null) ArrayList(existing) else ArrayList()
                updated.add(bid)
                if (updated.size > 1) updated.sortWith(PriorityComparator(1))
                cache[targetType] = updated
                val json = BidPriceCache.gson.toJson(cache)
                KvStorage.putString("data7", json)
            }
        }
    }

    /**
     * Upserts this entry's price for this placement and unit type. The tag must be the one later
     * passed to reportRemoved.
     */
    fun reportAvailable(price: Double, id: String, tag: String) {
        DefaultAdHolder.INSTANCE.upsert(id, placementId, tag, placement.unitType, price, false)
    }

    /**
     * reportWin and reportLoss call the bid's config callbacks, onAdLoaded and onAdReplaced with
     * no replacing bid. Without an adConfig or config they do nothing.
     */
    fun reportWin(item: BidItem) {
        item.adConfig?.config?.onAdLoaded(item)
    }

    fun reportLoss(item: BidItem, reason: AuctionLossReason?) {
        item.adConfig?.config?.onAdReplaced(item, null, reason)
    }

    fun reportRemoved(id: String, tag: String) {
        DefaultAdHolder.INSTANCE.remove(id, placementId, tag, placement.unitType)
    }

    /**
     * Registers a PendingRequest for the item id once, so loadSecondary's awaitAll also waits on
     * this load. It then suspends until WaterfallLoadListener resumes it when the load ends.
     */
    suspend fun loadWaterfallItem(item: BidItem) {
        suspendCoroutine<Unit> { cont ->
            val doneRef = AtomicBoolean(false)
            val state = Ref.BooleanRef()
            val requests = pendingRequests
            if (requests.none { it.requestId == item.id }) {
                requests.add(PendingRequest<Unit>(item.id))
            }
            val entryRef = Ref.ObjectRef<T>()
            val listener = WaterfallLoadListener(this, doneRef, state, item, entryRef, cont)
            val entry = pool.createAd(item, -1.0, listener)
            entryRef.element = entry
            entry.loadAd()
        }
    }

    /**
     * Runs only with a positive best price. The alt type-22 item is used unless already cached.
     * The secondary platform-4 item is used only when best is at least 2.0 and the platform-4 cap
     * is not met, so best 1.5 leaves only the alt item. Before checking both concurrently, it
     * waits 1.5 s when typeTwentyTwoList is empty, then until every waterfall request has ended.
     */
    suspend fun loadSecondary() {
        val best = currentBestPrice()
        if (best <= 0.0) return
        var alt: BidItem? = typeTwentyTwoAlt.firstOrNull()
        if (alt != null) {
            val altId = alt.id
            if (storeRef.getList(placementId).any { it.adRequest.id == altId }) alt = null
        }
        var secondary: BidItem? = null
        if (!(best < 2.0)) {
            secondary = secondaryList.firstOrNull()
            if (secondary != null) {
                val count = storeRef.getList(placementId).count { it.adRequest.platformId == 4 }
                if (count >= (if (!AppContextHolder.liteMode) 6 else 3)) secondary = null
            }
        }
        if (alt == null && secondary == null) return
        if (typeTwentyTwoList.isEmpty()) delay(1500L)
        pendingRequests.awaitAll()
        supervisorScope { ConcurrentCheck(alt, secondary, this@BiddingWorker, best).invokeOnScope(this) }
    }

    /**
     * Reports the bid's threshold, not its price, under the adConfig hash tag, the same tag bidId
     * gives type-11 entries.
     */
    fun reportPrice(item: BidItem) {
        val info = item.adConfig
        if (info != null) {
            val tag = info.hashCode().toString()
            reportAvailable(item.adConfig?.threshold ?: 0.0, item.id, tag)
        }
    }

    /**
     * A load's listener that acts once when the load ends, loaded or not ([onEnd]).
     */
    abstract inner class LoadEndListener(private val ended: AtomicBoolean) : BidListener() {
        /**
         * super runs first, so the entry is cached or removed before onEnd. getAndSet lets only
         * the first of these two callbacks call onEnd, which gets true from reportAdFailure and
         * false from reportAdDetailedError.
         */
        override fun reportAdFailure(entry: AdController, item: BidItem?) {
            super.reportAdFailure(entry, item)
            if (!ended.getAndSet(true)) onEnd(true)
        }

        override fun reportAdDetailedError(entry: AdController, item: BidItem?, code: Int, message: String?) {
            super.reportAdDetailedError(entry, item, code, message)
            if (!ended.getAndSet(true)) onEnd(false)
        }

        abstract fun onEnd(loaded: Boolean)
    }

    /**
     * The first load of the primary source: its end completes [done]; [countRef] counts the load
     * and [shownRef] tells whether it brought an ad.
     */
    inner class FirstLoadListener(
        val worker: BiddingWorker<T>,
        finished: AtomicBoolean,
        val done: CompletableDeferred<Unit>,
        val item: BidItem,
        val countRef: Ref.IntRef,
        val shownRef: Ref.BooleanRef,
        val entryRef: Ref.ObjectRef<T>
    ) : LoadEndListener(finished) {
        /**
         * Completing an already completed deferred does nothing, and done is what releases
         * loadPrimaryBid's await.
         */
        override fun onEnd(loaded: Boolean) {
            shownRef.element = loaded
            countRef.element++
            // The load round waits for it (usedRequests) before it ends.
            @Suppress("UNCHECKED_CAST") (usedRequests.firstOrNull { it.requestId == item.id } as PendingRequest<Unit>?)?.complete(Unit)
            done.complete(Unit)
        }
    }

    /**
     * One waterfall load: its end completes the source's pending request and resumes the caller.
     */
    inner class WaterfallLoadListener(
        val worker: BiddingWorker<T>,
        doneRef: AtomicBoolean,
        val state: Ref.BooleanRef,
        val item: BidItem,
        val entryRef: Ref.ObjectRef<T>,
        val cont: kotlin.coroutines.Continuation<Unit>
    ) : LoadEndListener(doneRef) {
        /**
         * LoadEndListener's guard limits this to one call, which matters because resuming a
         * continuation twice throws IllegalStateException.
         */
        override fun onEnd(loaded: Boolean) {
            state.element = loaded
            pendingRequests.firstOrNull { it.requestId == item.id }?.complete(Unit)
            cont.resumeWith(Result.success(Unit))
        }
    }

    /**
     * Base listener for every load. Most events are ignored; the overridden ones keep storeRef,
     * the shared price tracker and the callback maps in step with each entry.
     */
    open inner class BidListener : AdEventListener {
        final override fun reportError(item: BidItem?) {}

        override fun reportFlag(loading: Boolean) {}

        override fun reportCode(code: Int) {}

        override fun reportCount(value: Int) {}

        override fun reportIdPair(name: String?, value: String?) {}

        override fun reportPriceText(price: Double, source: String?) {}

        final override fun reportEcpm(price: Double) {}

        /**
         * A matching TradplusBidNotify is removed and told it is unready; unknown ids are ignored.
         */
        final override fun reportId(requestId: String?) {
            if (requestId != null) {
                tradplusCallbacks.remove(requestId)?.onCustomUnReady()
            }
        }

        /**
         * The same for strategy callbacks, keyed by request id.
         */
        final override fun reportMessage(requestId: String?) {
            if (requestId != null) {
                toponCallbacks.remove(requestId)?.onToponCustomUnReady()
            }
        }

        override fun reportPriceSlot(price: Double, code: Int) {}

        override fun reportStatus(cached: Boolean) {}

        /**
         * Records the entry's price and adType in PriceTable. For a type-22 item, while the pool
         * has started and the app is in the foreground, it also launches RefreshCoroutine on the
         * main thread.
         */
        override fun reportAdError(entry: AdController, item: BidItem?) {
            val shown = entry.adRequest
            PriceTable.record(shown.price, shown.adType)
            val loader = pool
            if (loader.started && AppContextHolder.inForeground && item != null && item.platformId == 22) {
                GlobalScope.launch(Dispatchers.Main, block = RefreshCoroutine(pool))
            }
        }

        override fun reportName(message: String?) {}

        /**
         * Caches the entry, launches LoadDoneTask on the main thread, marks pool.loaded and
         * reports the entry's price under its bidId tag. LoadEndListener treats this path as a
         * load that brought an ad.
         */
        @Suppress("UNCHECKED_CAST")
        override fun reportAdFailure(entry: AdController, item: BidItem?) {
            storeRef.addToCache(placementId, entry as T)
            GlobalScope.launch(Dispatchers.Main, block = LoadDoneTask(pool))
            pool.loaded.set(true)
            storeRef.checkSkipPlatform(entry)
            val loaded = entry.adRequest
            val tag = bidId(entry, loaded)
            reportAvailable(loaded.price, loaded.id, tag)
        }

        @Suppress("UNCHECKED_CAST")
        final override fun reportAdReady(entry: AdController) {
            storeRef.addToCache(placementId, entry as T)
        }

        final override fun reportAdLoaded(entry: AdController) {}

        override fun reportTimedError(code: Int, item: BidItem?, message: String?) {}

        /**
         * Removes a closed entry's record from the shared tracker, using the same tag as when it
         * was reported.
         */
        final override fun reportAdClosed(entry: AdController) {
            val discarded = entry.adRequest
            val tag = bidId(entry, discarded)
            reportRemoved(discarded.id, tag)
        }

        /**
         * Launches RetryNotifyTask on the main thread, lets storeRef check the platform, and
         * removes the entry's tracker record.
         */
        override fun reportAdDetailedError(entry: AdController, item: BidItem?, code: Int, message: String?) {
            GlobalScope.launch(Dispatchers.Main, block = RetryNotifyTask(pool))
            storeRef.checkSkipPlatform(entry as T)
            val failed = entry.adRequest
            val tag = bidId(entry, failed)
            reportRemoved(failed.id, tag)
        }
    }
}
