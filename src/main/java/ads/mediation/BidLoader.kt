/*
 * Drives repeated bid loading for one placement. start launches a refresh on the IO dispatcher,
 * and the refresh reads the placement config, keeps or replaces the adapter by type, hands it the
 * sources and asks it to load. scheduleRefresh then reports on the main thread and arms a Timer
 * for the next round. loadingFlag lets one refresh run at a time, and started gates both new
 * refreshes and rescheduling. The cache filter registered at construction can also trigger a
 * silent refresh.
 */
package ads.mediation

import com.openmediation.sdk.api.toponCustom.ToponNotify
import com.openmediation.sdk.api.toponCustom.ToponStrategy1Notify
import com.openmediation.sdk.api.tradplusCustom.TradplusBidNotify
import java.util.ArrayList
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import request.LoadListener

abstract class BidLoader<T : AdController>(
    val placementId: String,
    val cache: AdCache<T>
) : AdController2 {

    /**
     * Written under lock by start and stop but read without it by the refresh and the filter, so
     * it is volatile.
     */
    @Volatile
    @JvmField
    var started = false
    /**
     * When false no Timer is armed, so a new round starts only through start or resume.
     */
    @JvmField
    var autoRefresh = false
    @JvmField
    var listener: LoadListener? = null

    @Volatile
    var retrying = false

    @Volatile
    var bidStrategy: AdapterBase? = null
    var timer: Timer? = null

    /**
     * Set by the refresh that wins compareAndSet and cleared only in scheduleRefresh, so every
     * exit of a refresh must pass through scheduleRefresh.
     */
    val loadingFlag = AtomicBoolean(false)
    val loaded = AtomicBoolean(false)
    val lock = Any()
    /** Bids that won a round and wait for their load, with the time they won. */
    val pending = ArrayList<Pair<Long, BidItem>>()

    init {
        // For any platform id except 22, while auto refresh is on and the loader is started, the
        // filter launches a silent refresh and accepts; otherwise it declines.
        cache.platformFilters[placementId] = object :
            AdCache.PlatformFilter {
            override fun accept(platformId: Int): Boolean {
                if (autoRefresh && started && platformId != 22) {
                    GlobalScope.launch(Dispatchers.Main, block = RefreshCoroutine(this@BidLoader))
                    return true
                }
                return false
            }
        }
    }

    fun isStarted(): Boolean {
        return started
    }

    /**
     * Active: set up to keep its cache filled; the app pauses it in the background and resumes it.
     */
    override fun isActive(): Boolean {
        return autoRefresh
    }

    fun isLoaded(): Boolean {
        return loaded.get()
    }

    /**
     * Mode and listener are stored before starting so the refresh sees them; this is the only
     * non-silent start, so only here can a busy loader launch LoadBusyTask.
     */
    override fun load(autoRefresh: Boolean, listener: LoadListener?) {
        this.autoRefresh = autoRefresh
        this.listener = listener
        start(false)
    }

    override fun setPaused(paused: Boolean) {
        if (paused) stop() else start(true)
    }

    override fun resume() {
        start(true)
    }

    /**
     * The three notify setters forward to the current adapter, and the notice is dropped while no
     * adapter exists yet.
     */
    override fun setToponNotify(notify: ToponNotify) {
        bidStrategy?.onToponNotify(notify)
    }

    override fun setToponStrategy(notify: ToponStrategy1Notify) {
        bidStrategy?.onToponStrategyNotify(notify)
    }

    override fun setTradplusNotify(notify: TradplusBidNotify) {
        bidStrategy?.onBidNotify(notify)
    }

    fun start(silent: Boolean) {
        // Only the flag change and the launch run under lock; the refresh itself runs later on IO.
        synchronized(lock) {
            started = true
            launchRefresh(silent)
        }
    }

    fun stop() {
        // A refresh already running is not interrupted, but its scheduleRefresh sees started false
        // and arms no timer.
        synchronized(lock) {
            started = false
            timer?.cancel()
            timer = null
        }
    }

    fun launchRefresh(silent: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            performRefresh(silent)
        }
    }

    private suspend fun performRefresh(silent: Boolean) {
        if (!started) return
        if (!loadingFlag.compareAndSet(false, true)) {
            if (!silent) {
                GlobalScope.launch(Dispatchers.Main, block = LoadBusyTask(this))
            }
            return
        }

        // Dropping the pending timer keeps it from starting an overlapping round.
        timer?.cancel()
        timer = null
        loaded.set(false)
        retrying = false
        GlobalScope.launch(Dispatchers.Main, block = LoadStartTask(this))

        try {
            val config = AppContextHolder.getPlacementConfig(placementId)
            if (config == null) {
                scheduleRefresh(notify = true, retry = false, delay = 30_000L)
                return
            }

            var strategy = bidStrategy
            // The adapter is reused unless its type differs from the config's; types 0 to 5 map to
            // their adapters, and any other type falls back to the type 0 adapter.
            if (strategy == null || strategy.adType != config.adapterType) {
                strategy = when (config.adapterType) {
                    0 -> PangleBidAdapter(config, this)
                    1 -> ToponLoadMethod1Adapter(config, this)
                    2 -> TradplusBidAdapter(config, this)
                    3 -> YandexBidAdapter(config, this)
                    4 -> RewardTrackingAdapter(config, this)
                    5 -> ToponBidAdapter(config, this)
                    else -> PangleBidAdapter(config, this)
                }
                bidStrategy = strategy
            }
            cache.evictExpired()

            // A null item list counts as empty.
            val sources = ArrayList(config.items ?: emptyList())

            if (sources.isEmpty()) {
                scheduleRefresh(true, false, 30_000L)
                return
            }

            strategy.onListNotify(sources)
            strategy.loadAd()
            checkAndRefresh()
        } catch (e: Throwable) {
            e.printStackTrace()
            scheduleRefresh(true, false, 30_000L)
        }
    }

    fun scheduleRefresh(notify: Boolean, retry: Boolean, delay: Long) {
        try {
            val shouldRetry = retrying || retry
            // Released before notifying, so the next refresh can start even if notifying fails.
            loadingFlag.set(false)
            loaded.set(true)

            if (notify) {
                try {
                    if (shouldRetry) {
                        // The retry notice runs when this round or the caller asked for a retry;
                        // otherwise LoadDoneTask runs.
                        GlobalScope.launch(Dispatchers.Main, block = RetryNotifyTask(this))
                    } else {
                        GlobalScope.launch(Dispatchers.Main, block = LoadDoneTask(this))
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    return
                }
            }

            // After stop, the round still reports but schedules nothing.
            if (!started) return
            timer?.cancel()
            timer = null

            if (autoRefresh) {
                timer = Timer().apply {
                    // Fires once after delay ms; from checkAndRefresh that is 10 000 ms when the
                    // placement has no cached ads and 20 000 ms otherwise.
                    schedule(SessionTimeoutTask(this@BidLoader, delay), delay)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun checkAndRefresh() {
        // A retry is forced when retrying is set under auto refresh; otherwise it follows the
        // adapter's own expiry.
        val needsRetry = retrying && autoRefresh
        val shouldRetry = if (!needsRetry) {
            this.bidStrategy?.isExpired() == true
        } else {
            true
        }

        val nextDelay = if (cache.getList(placementId).isEmpty()) 10_000L else 20_000L
        // This must come first: it clears loadingFlag so the immediate refresh below can take it,
        // and that refresh then cancels the timer armed here.
        scheduleRefresh(true, false, nextDelay)

        if (shouldRetry) {
            launchRefresh(true)
        }
    }

    /**
     * Subclasses build the concrete ad for a bid at the given price and report its events to
     * listener.
     */
    abstract fun createAd(item: BidItem, price: Double, listener: AdEventListener): T
}
