/*
 * Sorts incoming bid requests into per-platform lists, works out how many cached ads count as
 * ready, and keeps a shared ad holder and the Topon and Tradplus bid notifies in step with ad
 * events. onListNotify fills the lists and sets cacheNum, which isReady compares with the cache.
 * loadAd runs an AdLoadingTask over this object and then empties every list and tells each stored
 * notify its ad is unavailable. Listener gets ad events from loads started through reportBid and
 * updates the cache and DefaultAdHolder. All list and map state lives on the instance and stays
 * until the next loadAd finishes.
 */
package ads.mediation

import android.content.Context
import com.openmediation.sdk.api.toponCustom.ToponNotify
import com.openmediation.sdk.api.toponCustom.ToponStrategy1Notify
import com.openmediation.sdk.api.tradplusCustom.TradplusBidNotify
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ads.model.AdConfig
import ads.mediation.BidItem

/**
 * 按类型归集竞价广告请求，加载广告，并以 [cacheNum] 作为缓存就绪的目标数量。
 */
class Strategy2<T : AdController>(
    val config: AdConfig.AdUnit2,
    val strategy: BidLoader<T>
) : AdapterBase(config.adapterType) {

    // 类型 4 且已就绪的广告请求
    val readyType4Items: ArrayList<BidItem> = ArrayList()
    // 类型 4 且未就绪的广告请求
    val pendingType4Items: ArrayList<BidItem> = ArrayList()
    // 类型 11 的广告请求（命中 data3 屏蔽标记时为空）
    val type11Items: ArrayList<BidItem> = ArrayList()
    // 类型 26 且未展示的广告请求
    val unshownType26Items: ArrayList<BidItem> = ArrayList()
    // 类型 26 且已展示的广告请求
    val shownType26Items: ArrayList<BidItem> = ArrayList()
    // 类型 6 的广告请求
    val type6Items: ArrayList<BidItem> = ArrayList()
    // 类型 22 的广告请求
    val type22Items: ArrayList<BidItem> = ArrayList()
    // 类型 60 的广告请求，每个都会分配新的 requestId
    val type60Items: ArrayList<BidItem> = ArrayList()
    // ToponAds C2S Notify 映射（requestId → Notify）
    val toponNotifies: MutableMap<String, ToponStrategy1Notify> = LinkedHashMap()
    // Tradplus Notify 映射（requestId → Notify）
    val tradplusNotifies: MutableMap<String, TradplusBidNotify> = LinkedHashMap()
    /**
     * These four Worker lists are emptied at the end of loadAd, together with the request lists.
     */
    val failedItems: ArrayList<Worker<Unit>> = ArrayList()
    val loadingItems: ArrayList<Worker<Unit>> = ArrayList()
    val retainedItems: ArrayList<Worker<Unit>> = ArrayList()
    val removedItems: ArrayList<Worker<Unit>> = ArrayList()
    // 当前槽位 id
    val placementId: String = strategy.placementId
    // 当前槽位的缓存仓库（来自 BidLoader）
    val cache = strategy.cache

    var loadHandle: kotlinx.coroutines.Job? = null

    // 当前槽位的目标缓存数量，由 onListNotify 计算
    var cacheNum: Int by Delegates.notNull()

    /**
     * Asks BidTokenCollector for bids over the given items with argument 2. With no bids it
     * returns without loading. Otherwise only the first bid is loaded, at price -1.0, and the call
     * suspends until reportBid resumes.
     */
    suspend fun loadAndAttach(context: Context, items: ArrayList<BidItem>) {
        val bids = BidTokenCollector.requestBids(context, items, 2)
        if (bids.isEmpty()) {
            return
        }
        reportBid(bids[0], -1.0)
    }

    /**
     * The price comes from queryPrice with the item's source name and this unit's id. A requestId
     * with no registered Topon notify does nothing. A positive price reports C2S success, and 0.0
     * or a negative price reports failure.
     */
    fun notifyC2SResult(item: BidItem, requestId: String) {
        val price = queryPrice(item.sourceName, config.unitId)
        val notify: ToponNotify? = toponNotifies[requestId]
        if (notify != null) {
            if (price > 0.0) {
                notify.onC2SSuccess(price)
            } else {
                notify.onC2SFailed()
            }
        }
    }

    /**
     * Only unit types 2 and 5 reach the holder, so other types are dropped without any signal.
     * cacheKey defaults to the empty string.
     */
    fun reportCacheState(platform: String?, cacheKey: String = "", price: Double) {
        val type = config.unitType
        // 仅类型 2、5 上报
        if (type == 2 || type == 5) {
            DefaultAdHolder.INSTANCE.upsert(platform, placementId, cacheKey, type, price, false)
        }
    }

    /**
     * 执行加载任务，结束后清空所有待处理列表并通知各回调广告不再可用。
     */
    override suspend fun loadAd() {
        // The context is fetched at each call, and this object is cast to the AdController form
        // AdLoadingTask expects.
        val context = AppContextHolder.getContext()
        val worker = AdLoadingTask(this as Strategy2<AdController>, context)

        // supervisorScope suspends until the task and every child it launches have finished, and a
        // failing child does not cancel its siblings. The clearing below therefore happens only
        // after loading ends, so listener callbacks during the load still find their notifies.
        kotlinx.coroutines.supervisorScope { worker.runSuspend(this) }

        readyType4Items.clear()
        pendingType4Items.clear()
        type11Items.clear()
        unshownType26Items.clear()
        shownType26Items.clear()
        type6Items.clear()
        type22Items.clear()
        type60Items.clear()

        // Each Topon notify is told its ad is unready before the map is cleared, so no stored
        // notify is left without a final answer.
        toponNotifies.values.forEach { it.onToponCustomUnReady() }
        toponNotifies.clear()

        failedItems.clear()
        loadingItems.clear()
        // This mirrors the Topon step for the Tradplus notifies.
        tradplusNotifies.values.forEach { it.onCustomUnReady() }
        tradplusNotifies.clear()

        retainedItems.clear()
        removedItems.clear()
    }

    /**
     * 广告事件回调：维护缓存并上报缓存状态。
     */
    open class Listener<T : AdController>(@JvmField val worker: Strategy2<T>) : AdEventListener {
        /**
         * Most callbacks here are empty. Only the error, failure, ready and unready paths change
         * cache or holder state.
         */
        final override fun reportError(item: BidItem?) {}

        override fun reportFlag(flag: Boolean) {}

        override fun reportCount(count: Int) {}

        override fun reportCode(code: Int) {}

        override fun reportIdPair(requestId: String?, extra: String?) {}

        override fun reportPriceText(price: Double, text: String?) {}

        final override fun reportEcpm(ecpm: Double) {}

        override fun reportPriceSlot(price: Double, slot: Int) {}

        final override fun reportMessage(requestId: String?) {
            // ToponAds 对应请求的广告不再可用
            if (requestId == null) return
            // The notify stays in the map after this call. It is removed only when loadAd clears
            // the map.
            val notify: ToponNotify? = worker.toponNotifies[requestId]
            if (notify != null) {
                notify.onToponCustomUnReady()
            }
        }

        final override fun reportId(requestId: String?) {
            // Tradplus 对应请求的广告不再可用
            if (requestId == null) return
            val notify = worker.tradplusNotifies[requestId]
            if (notify != null) {
                notify.onCustomUnReady()
            }
        }

        override fun reportStatus(status: Boolean) {}

        /**
         * The cache key must be built the same way as in reportAdFailure, or the remove misses the
         * entry. Platform 4 uses the ad's hashCode, and 11 uses its adConfig's hashCode. A null
         * adConfig gives the string "null", because toString on a nullable Int yields that. Any
         * other platform uses the empty string.
         */
        override fun reportAdError(ad: AdController, item: BidItem?) {
            val adRequest = ad.adRequest
            val providerType = adRequest.platformId

            val cacheKey = when (providerType) {
                4 -> ad.hashCode().toString()
                11 -> adRequest.adConfig?.hashCode().toString()
                else -> ""
            }

            DefaultAdHolder.INSTANCE.remove(adRequest.sourceName, worker.placementId, cacheKey, worker.config.unitType)
        }

        final override fun reportName(name: String?) {}

        override fun reportAdFailure(ad: AdController, item: BidItem?) {
            // The ad is added to the placement's cache first. Eviction and the holder upsert below
            // follow this step.
            worker.cache.addToCache(worker.placementId, ad as T)
            GlobalScope.launch(Dispatchers.Main) {
                if (worker.strategy.listener != null) {
                    val status = AdState.OM_SUCCESS
                    val snapshot = ad.snapshot
                }
            }

            // strategy1Config is set only after the ad has been added to the worker.cache.
            worker.strategy.retrying = true
            // Eviction runs after the add, so an expired entry cannot outlive this call.
            worker.cache.evictExpired()

            val adRequest = ad.adRequest
            val providerType = adRequest.platformId

            val cacheKey = when (providerType) {
                4 -> ad.hashCode().toString()
                11 -> adRequest.adConfig?.hashCode().toString()
                else -> ""
            }

            val platform = adRequest.sourceName
            val price = adRequest.price
            val type = worker.config.unitType
            // Only worker.config types 2 and 5 are kept in the holder. The last argument is true here,
            // while reportCacheState passes false.
            if (type == 2 || type == 5) {
                DefaultAdHolder.INSTANCE.upsert(platform, worker.placementId, cacheKey, type, price, true)
            }
        }

        /**
         * Ready ads only enter the cache. No holder entry is written here.
         */
        final override fun reportAdReady(ad: AdController) {
            worker.cache.addToCache(worker.placementId, ad as T)
        }

        final override fun reportAdLoaded(ad: AdController) {}

        final override fun reportTimedError(code: Int, item: BidItem?, message: String?) {}

        final override fun reportAdClosed(ad: AdController) {}

        override fun reportAdDetailedError(ad: AdController, item: BidItem?, code: Int, message: String?) {
            GlobalScope.launch(Dispatchers.Main) {
                if (worker.strategy.listener != null) {
                    val status = AdState.OM_SUCCESS
                    val snapshot = ad.snapshot
                }
            }

            // Expired entries are evicted first. The holder entry for this ad is then removed,
            // using the same key rules as reportAdError.
            worker.cache.evictExpired()
            val adRequest = ad.adRequest
            val providerType = adRequest.platformId

            val cacheKey = when (providerType) {
                4 -> ad.hashCode().toString()
                11 -> adRequest.adConfig?.hashCode().toString()
                else -> ""
            }

            val platform = adRequest.sourceName

            DefaultAdHolder.INSTANCE.remove(platform, worker.placementId, cacheKey, worker.config.unitType)
        }
    }

    override fun onToponNotify(notify: ToponNotify) {}

    /**
     * A notify with an empty requestId is failed at once and never stored. A duplicate id replaces
     * the earlier notify in the map, and the earlier one gets no call.
     */
    override fun onToponStrategyNotify(notify: ToponStrategy1Notify) {
        val requestId = notify.getRequestId()
        if (requestId.length == 0) {
            notify.onC2SFailed()
            return
        }
        toponNotifies[requestId] = notify
    }

    /**
     * This uses the same rules as onToponStrategyNotify for Tradplus bid notifies.
     */
    override fun onBidNotify(notify: TradplusBidNotify) {
        val requestId = notify.getRequestId()
        if (requestId.length == 0) {
            notify.onC2SFailed()
            return
        }
        tradplusNotifies[requestId] = notify
    }

    /**
     * Calls to onListNotify on one instance run one at a time.
     */
    @Synchronized
    override fun onListNotify(list: ArrayList<BidItem>) {
        // Every list except type11Items keeps growing across calls through addAll until loadAd
        // clears it. type11Items is rebuilt on each call.
        val advertisementList = list
        // 类型 4 且已就绪
        run {
            val collected = ArrayList<BidItem>()
            for (adConfig in advertisementList) {
                if (adConfig.platformId == 4 && adConfig.isBidding) {
                    collected.add(adConfig)
                }
            }

            readyType4Items.addAll(collected)
        }

        // 类型 4 且未就绪
        run {
            val collected = ArrayList<BidItem>()
            for (adConfig in advertisementList) {
                if (adConfig.platformId == 4 && !adConfig.isBidding) {
                    collected.add(adConfig)
                }
            }

            pendingType4Items.addAll(collected)
        }

        // 类型 11：data3 中含指定渠道标记时不收集，标记结果只计算一次
        run {
            type11Items.clear()
            val blocked = AdProviderRegistry.blockedCache
            // The marker check runs only while blockedCache is null. Its result is stored, and
            // later calls reuse it even if data3 changes. A missing data3 value counts as empty
            // and matches neither marker.
            val isBlocked = blocked ?: run {
                var value = KvStorage.getString("data3")
                if (value == null) {
                    value = ""
                }

                val matched = value.contains("onedigitalturbine_int", ignoreCase = false) ||
                        value.contains("aura_int", ignoreCase = false)

                AdProviderRegistry.blockedCache = matched
                matched
            }

            if (!isBlocked) {
                val collected = ArrayList<BidItem>()
                for (req in advertisementList) {
                    if (req.platformId != 11) {
                        continue
                    }
                    collected.add(req)
                }

                type11Items.addAll(collected)
            }
        }

        // 类型 26 且未展示
        run {
            val collected = ArrayList<BidItem>()
            for (adConfig in advertisementList) {
                if (adConfig.platformId == 26 && !adConfig.consumed) {
                    collected.add(adConfig)
                }
            }

            unshownType26Items.addAll(collected)
        }

        // 类型 26 且已展示
        run {
            val collected = ArrayList<BidItem>()
            for (adConfig in advertisementList) {
                if (adConfig.platformId == 26 && adConfig.consumed) {
                    collected.add(adConfig)
                }
            }

            shownType26Items.addAll(collected)
        }

        // 类型 22
        run {
            val collected = ArrayList<BidItem>()
            for (adConfig in advertisementList) {
                if (adConfig.platformId == 22) {
                    collected.add(adConfig)
                }
            }

            type22Items.addAll(collected)
        }

        // 类型 6
        run {
            val collected = ArrayList<BidItem>()
            for (req in advertisementList) {
                if (req.platformId == 6) {
                    collected.add(req)
                }
            }

            type6Items.addAll(collected)
        }

        // 类型 60，每项分配新的 requestId
        val collected = ArrayList<BidItem>()
        for (req in advertisementList) {
            if (req.platformId == 60) {
                collected.add(req)
            }
        }

        type60Items.addAll(collected)
        // The loop covers the whole list, so items kept from earlier calls also get a fresh
        // requestId each time.
        for (req in type60Items) {
            req.requestId = UUID.randomUUID().toString()
        }

        // 计算目标缓存数量
        var num = 0
        // 有类型 4 请求时占 5 个
        num += if (readyType4Items.size + pendingType4Items.size >= 1) 5 else 0
        // 有类型 11 请求时占 5 个
        num += if (type11Items.isEmpty()) 0 else 5
        // Unshown type 26 and type 22 requests count one each. Type 6 and shown type 26 requests
        // add nothing.
        num += unshownType26Items.size
        num += type22Items.size
        // 其余都为空但存在类型 60 请求时至少为 1
        num = if (num == 0 && !type60Items.isEmpty()) num + 1 else num
        // 上限为 limit + 1
        num = minOf(config.maxCount + 1, num)
        // Example: two ready type 4 items, three unshown type 26, one type 22 and no type 11 give
        // 5+3+1 = 9. With maxCount 6 this becomes min(7, 9) = 7. With only type 60 requests the
        // result is 1.
        cacheNum = num
    }

    /**
     * The count leaves out consumed ads and platform 6 ads, as cacheNum does. cacheNum is a
     * notNull delegate, so calling this before onListNotify throws IllegalStateException.
     */
    override fun isReady(): Boolean {
        // 统计未展示且非类型 6 的缓存数量
        val items = cache.getList(placementId)
        var count = 0
        items.forEach {
            if (it.adRequest.consumed || it.adRequest.platformId == 6) {
                return@forEach
            }
            count++
        }
        return count >= cacheNum
    }

    /**
     * Expiry is never reported at this level. Stale ads are handled by evictExpired in the
     * listener paths instead.
     */
    override fun isExpired(): Boolean {
        return false
    }

    /**
     * result starts at 0.0 and returns whatever value the chosen lambda writes. When platform and
     * placement are both non-null SetAdResultLambda runs, otherwise SetDefaultResultLambda does.
     * autoTrack is true only when the app is not in debug mode.
     */
    fun queryPrice(platform: String? = null, placement: String? = null, extra: String = ""): Double {
        val result = Ref.DoubleRef()
        val autoTrack = !AppContextHolder.isDebug
        val valid = platform != null && placement != null
        if (valid) SetAdResultLambda(autoTrack, this, result, platform!!, placement!!, extra)()
        if (!valid) SetDefaultResultLambda(autoTrack, this, result)()
        return result.element
    }

    /**
     * The ad is created and loaded inside suspendCoroutine. The continuation and a shared
     * AtomicBoolean go to OnceResumeListener, and the coroutine stays suspended until that
     * listener resumes it.
     */
    suspend fun reportBid(item: BidItem, price: Double) {
        suspendCoroutine<Unit> { continuation ->
            val resumed = AtomicBoolean(false)
            strategy.createAd(item, price, OnceResumeListener(this as Strategy2<AdController>, resumed, continuation)).loadAd()
        }
    }

    /**
     * A null adConfig or config skips the call without any signal.
     */
    fun notifyReplace(item: BidItem, reason: AuctionLossReason?) {
        // 通知广告配置该请求已被替换
        item.adConfig?.config?.onAdReplaced(item, null, reason)
    }

    /**
     * 以 [id] 标识的结果对象，所有调用委托给内部实例。
     */
    class Worker<T>(val id: String) : kotlinx.coroutines.CompletableDeferred<T> by kotlinx.coroutines.CompletableDeferred()
}
