/*
 * Loads ads for one placement from a ranked set of bid sources until the placement's cache holds
 * enough of them. onListNotify must run first: it sorts incoming items into unpriced and priced
 * lists for platforms 20, 22 and 26 and lowers the target count beginCount. loadAd then works
 * through those lists, either in sequence through runPhases or at the same time through
 * PhaseOneTask or PhaseTwoTask, depending on NetworkMode. Every path leads to processBids and
 * requestBid, and a successful RequestBidTask adds its controller to the cache that isReady
 * measures against beginCount.
 */
package ads.mediation

import com.openmediation.sdk.api.toponCustom.ToponNotify
import com.openmediation.sdk.api.toponCustom.ToponStrategy1Notify
import com.openmediation.sdk.api.tradplusCustom.TradplusBidNotify
import ads.model.AdConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class BidStrategy<T : AdController>(config: AdConfig.AdUnit2, @JvmField val source: BidLoader<T>) : AdapterBase(config.adapterType) {

    private val config: AdConfig.AdUnit2 = config

    private val key = source.placementId

    private val cache = source.cache

    /**
     * Filled only by onListNotify. An item counts as priced when its price is above 1e-9 and as
     * unpriced otherwise; items from other platforms are dropped.
     */
    private val unpricedType20 = ArrayList<BidItem>()
    private val pricedType20 = ArrayList<BidItem>()
    private val unpricedType26 = ArrayList<BidItem>()
    private val pricedType26 = ArrayList<BidItem>()
    private val unpricedType22 = ArrayList<BidItem>()
    private val pricedType22 = ArrayList<BidItem>()

    /**
     * Target number of cached ads. It starts at the config's maxCount and can only go down,
     * because onListNotify keeps the smaller of this value and its own count.
     */
    private var beginCount: Int = config.maxCount

    override suspend fun loadAd() {
        // Bidders are notified even when the cache is already full, because this call comes before
        // the isReady check.
        BidTokenCollector.notifyBidders(config.items ?: emptyList())
        if (isReady()) {
            return
        }
        // Each branch returns only when all of its requests are done, since coroutineScope waits
        // for launched children. If onListNotify has not filled the lists, nothing is requested.
        if(NetworkMode.isSequential()) {
            runPhases()
        } else {
            if(NetworkMode.level() == NetworkMode.Level.MID) {
                coroutineScope { PhaseOneTask(this@BidStrategy).run() }
            } else {
                coroutineScope { PhaseTwoTask(this@BidStrategy).run() }
            }
        }
        val count = cache.getList(key).size
    }

    override fun onToponNotify(notify: ToponNotify) {

    }

    override fun onToponStrategyNotify(notify: ToponStrategy1Notify) {

    }

    override fun onBidNotify(notify: TradplusBidNotify) {
    }

    @Synchronized
    override fun onListNotify(list: ArrayList<BidItem>) {
        // All six lists are rebuilt from scratch, so a second call replaces the earlier contents
        // instead of adding to them.
        unpricedType20.clear()
        pricedType20.clear()
        unpricedType26.clear()
        pricedType26.clear()
        unpricedType22.clear()
        pricedType22.clear()
        for(item in list) {
            when (item.platformId) {
                20 -> if(item.price > 0.000000001) pricedType20.add(item) else unpricedType20.add(item)
                22 -> if(item.price > 0.000000001) pricedType22.add(item) else unpricedType22.add(item)
                26 -> if(item.price > 0.000000001) pricedType26.add(item) else unpricedType26.add(item)
            }
        }
        // Each platform counts its unpriced items, plus one if it has any priced item. Example: 2
        // unpriced and 3 priced items for 20, plus 1 priced item for 26, give 3 + 1 + 0 = 4, and
        // beginCount becomes min(4, its previous value).
        var tmp = unpricedType20.size
        if(pricedType20.isNotEmpty()) {
            tmp += 1
        }
        var tmp26 = unpricedType26.size
        if(pricedType26.isNotEmpty()) {
            tmp26 += 1
        }
        var tmp22 = unpricedType22.size
        if(pricedType22.isNotEmpty()) {
            tmp22 += 1
        }

        // An empty list sets beginCount to 0. From then on isReady is true even when the cache is
        // empty.
        beginCount = minOf(tmp + tmp26 + tmp22, beginCount)
    }

    override fun isReady(): Boolean {
        return cache.getList(key).size >= beginCount
    }

    override fun isExpired(): Boolean {
        return false
    }

    /**
     * A request that has not finished within timeout milliseconds is cancelled and returns false,
     * just like a failed load. Every caller here passes -1.0 as the price.
     */
    suspend fun requestBid(item: BidItem, price: Double, timeout: Long): Boolean {
        return withTimeoutOrNull(timeout) {
            RequestBidTask(this@BidStrategy, item, price).invoke()
        } ?: false
    }

    /**
     * list holds unpriced items, which are tried in stored order, skipping ids already cached and
     * pausing one second after each request whatever its result. list1 holds priced items and is
     * used only if the cache is still short.
     */
    suspend fun processBids(list: ArrayList<BidItem>, list1: ArrayList<BidItem>) {
        if(list.isNotEmpty()) {
            for(item in list) {
                if(isReady()) {
                    break
                }
                if(containsBid(item)) {
                    continue
                }
                requestBid(item, -1.0, 20000)
                delay(1000)
            }
        }
        if(isReady()) {
            return
        }
        if(list1.isEmpty()) {
            return
        }
        if(list1.size > 1) {
            // The shared priced list is sorted in place, and take(2) below depends on the order
            // this leaves.
            list1.sortWith(SortComparator(0))
        }
        // The reference price is the larger of two values: the PriceTable floor for the current
        // key and this unit type, and the price of the ad from pollAvailable. If neither is above
        // zero, the whole priced pass is skipped.
        val lowerPriceThreshold: Double = PriceTable.currentKey()?.let { PriceTable.floors[it]?.get(this.config.unitType) } ?: 0.0
        val last: AdController? = cache.pollAvailable(key)
        val lastBidItem = last?.adRequest
        var lastPrice = lastBidItem?.price ?: 0.0
        if (lowerPriceThreshold > 0.0) {
            lastPrice = maxOf(lowerPriceThreshold, lastPrice)
        }
        if(lastPrice > 0.0) {
            // Up to two bids at or below the reference price, plus the lowest one above it
            val build = buildList {
                // Example: list1 priced 1.0, 2.0, 3.0, 5.0 in that order with a reference of 2.5.
                // The first two at or below it are 1.0 and 2.0, the cheapest above it is 3.0, so
                // build holds those three.
                val tmp = list1.filter { data -> data.price <= lastPrice }
                val filtered = tmp.take(2)
                if(filtered.isNotEmpty()) {
                    addAll(filtered)
                }
                val tmp1 = list1.filter { data -> data.price > lastPrice }
                val filtered1 = tmp1.minByOrNull { data -> data.price }
                if(filtered1 != null) {
                    add(filtered1)
                }
            }
            if(build.isEmpty()) {
                return
            }
            // Ids already cached are dropped and the rest are tried in PriceSorter order. Unlike
            // the unpriced pass, the loop stops at the first success, and otherwise at readiness
            // or after the last item.
            val tmp3 = build.filter { data -> !containsBid(data) }
            val list2 = tmp3.sortedWith(PriceSorter(0))
            if(list2.isEmpty()) {
                return
            }
            for(item in list2) {
                val res = requestBid(item, -1.0, 20000)
                if(res) {
                    break
                }
                if(isReady()) {
                    break
                }
                delay(1000)
            }
        }
    }

    @Synchronized
    fun containsBid(item: BidItem): Boolean {
        val list = cache.getList(key)
        if(list.isEmpty()) {
            return false
        }
        return list.any { element -> element.adRequest.id == item.id }
    }

    /**
     * Performs the same id check as containsBid, but takes a raw id and is not synchronized.
     */
    fun containsKey(id: String): Boolean {
        val list = cache.getList(key)
        if(list.isEmpty()) {
            return false
        }
        return list.any { element -> element.adRequest.id == id }
    }

    /**
     * Any network other than 20 or 22 uses platform 26's lists.
     */
    suspend fun runPhase(network: Int) {
        when (network) {
            20 -> processBids(unpricedType20, pricedType20)
            22 -> processBids(unpricedType22, pricedType22)
            else -> processBids(unpricedType26, pricedType26)
        }
    }

    /**
     * Runs in the fixed order 20, 22, 26 and stops as soon as the cache reaches beginCount.
     */
    suspend fun runPhases() {
        processBids(unpricedType20, pricedType20)
        if (isReady()) {
            return
        }
        processBids(unpricedType22, pricedType22)
        if(!isReady()) {
            processBids(unpricedType26, pricedType26)
        }
    }
}

/**
 * One source's load for [BidStrategy]: the ad is made at the given price and loaded; a loaded ad
 * goes into the placement's cache and answers true, a failed load false.
 */
private class RequestBidTask<T : AdController>(val owner: BidStrategy<T>, val item: BidItem, val price: Double) {
    /**
     * The AtomicBoolean makes the continuation resume only once, even if callbacks repeat or both
     * fire. If neither fires, the coroutine stays suspended until the timeout in requestBid
     * cancels it.
     */
    suspend fun invoke(): Boolean = suspendCancellableCoroutine { continuation ->
        val resumed = AtomicBoolean(false)
        owner.source.createAd(item, price, object : AdEventListener {
            override fun reportAdFailure(controller: AdController, action: BidItem?) {
                // This callback is the only path that stores the controller in the shared cache
                // and answers true. reportAdDetailedError answers false and caches nothing.
                owner.source.cache.addToCache(owner.source.placementId, controller as T)
                if (!resumed.getAndSet(true)) continuation.resume(true)
            }

            override fun reportAdDetailedError(controller: AdController, action: BidItem?, i: Int, str: String?) {
                if (!resumed.getAndSet(true)) continuation.resume(false)
            }

            // The remaining events are ignored and never resume the coroutine.
            override fun reportAdClosed(controller: AdController) {}
            override fun reportAdError(controller: AdController, action: BidItem?) {}
            override fun reportAdLoaded(controller: AdController) {}
            override fun reportAdReady(controller: AdController) {}
            override fun reportCode(i: Int) {}
            override fun reportCount(i: Int) {}
            override fun reportEcpm(d: Double) {}
            override fun reportError(action: BidItem?) {}
            override fun reportFlag(z: Boolean) {}
            override fun reportId(str: String?) {}
            override fun reportIdPair(str: String?, str2: String?) {}
            override fun reportMessage(str: String?) {}
            override fun reportName(str: String?) {}
            override fun reportPriceSlot(d: Double, i: Int) {}
            override fun reportPriceText(d: Double, str: String?) {}
            override fun reportStatus(z: Boolean) {}
            override fun reportTimedError(i: Int, action: BidItem?, str: String?) {}
        }).loadAd()
    }
}

/**
 * The loads of a mobile network: sources of network 20 and 22 side by side, then those of 26 while
 * the cache is not ready.
 */
private class PhaseOneTask<T : AdController>(val owner: BidStrategy<T>) {
    suspend fun run() = coroutineScope {
        // Both launches write to the same cache, so each one's isReady checks see ads loaded by
        // the other.
        listOf(launch { owner.runPhase(20) }, launch { owner.runPhase(22) }).joinAll()
        if (!owner.isReady()) owner.runPhase(26)
    }
}

/**
 * The loads of a fast network: the sources of networks 20, 22 and 26 side by side.
 */
private class PhaseTwoTask<T : AdController>(val owner: BidStrategy<T>) {
    suspend fun run() = coroutineScope {
        // The three phases coordinate only through isReady checks, so requests running at the same
        // time may leave more than beginCount ads cached.
        listOf(launch { owner.runPhase(20) }, launch { owner.runPhase(22) }, launch { owner.runPhase(26) }).joinAll()
    }
}
