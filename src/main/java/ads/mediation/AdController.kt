/*
 * Drives one mediated ad request for a single bid item through loading, showing, clicking and
 * closing, and turns each step into pingbacks, analytics events and listener callbacks.
 * loadPlatform initializes the platform's provider and then calls loadAd, which checks
 * connectivity, arms a load timeout, builds the request parameters and passes them to the
 * subclass's requestAd. The adapter answers through onLoadSuccess or onLoadFailed, which both
 * cancel the timeout under the instance lock and move state out of OM_PENDING. Price callbacks
 * keep the bid item and its AdInfo snapshot in step. Show, click and close handlers record
 * timestamps for later intervals and hand follow-up work to coroutines on the main dispatcher.
 */
package ads.mediation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.google.gson.JsonObject
import ads.instance.AdInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ads.lifecycle.AdLifecycle
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * The constructor price, not the bid's base price, is what loadAd sends as the request price.
 */
abstract class AdController(
    @JvmField val adRequest: BidItem,
    @JvmField val price: Double,
    @JvmField var listener: AdEventListener?,
) : AdLifecycle {

    /**
     * Starts at OM_NONE, becomes OM_PENDING in loadAd, and leaves it through the success or
     * failure paths.
     */
    @JvmField
    var state = AdState.OM_NONE
    @JvmField
    var adInstance: AdInstance? = null
    /**
     * One-shot timer armed by loadAd; every success or failure path cancels and clears it so a
     * stale timeout cannot fire later.
     */
    @JvmField
    var timeoutTimer: Timer? = null
    var delayTimer: Timer? = null
    /**
     * Twenty seconds from loadAd before the request is failed with ERROR_LOAD_TIME_OUT.
     */
    val loadTimeoutMillis = 20000L
    val retryDelayMillis = 5000L
    var requestTime = 0L
    var successTime = 0L
    var showTime = 0L
    /**
     * Default lifetime of a loaded ad is 3,000,000 ms (50 minutes); the snapshot initializer and
     * setLevel can raise it to 13,800,000 ms (230 minutes) for adType 5.
     */
    var expireMillis = 3000000L

    @JvmField
    val requestId: UUID = UUID.randomUUID()
    /**
     * Runs during construction in declaration order, after expireMillis is set, so its expiry
     * override sticks; moving this above expireMillis would let the default overwrite it. It also
     * clears consumed and seeds the bid's price from basePrice.
     */
    @JvmField
    val snapshot: AdInfo = item@{
        val r = AdInfo(adRequest.adUnitId, adRequest.basePrice, adRequest.adType, adRequest.platformId, adRequest.level)
        if (adRequest.adType == 5 && adRequest.platformId == 4) expireMillis = 13800000L
        adRequest.consumed = false
        adRequest.updatePrice(adRequest.basePrice, r)
        r
    }()

    /**
     * Applies a reported eCPM to the bid and snapshot, sends pingback type 0, tells the listener,
     * then hands the eCPM to a main-thread coroutine.
     */
    fun onPriceReported(ecpm: Double) {
        adRequest.updatePrice(ecpm, snapshot)
        AdSdkHelper.reportPingBack(0, adRequest, requestId.toString())
        listener?.reportAdLoaded(this)
        GlobalScope.launch(Dispatchers.Main, block = AdEcpmReportAction(this@AdController, ecpm, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The shown ad's price info from its adapter (AdEventForwarder2.onResult). */
    fun reportInfo(info: PriceInfo) = onWinNotified(info)

    /**
     * Copies the winning priority into both the bid item and the snapshot so later events report
     * the same level.
     */
    fun onWinNotified(win: PriceInfo) {
        adRequest.level = win.priority
        snapshot.level = win.priority
        adRequest.updatePrice(win.price, snapshot)
        val provider = adRequest.platformId
        // Pingback type 1 is used only for platform 4 bids marked as bidding; every other case
        // sends type 0.
        if (provider == 4 && adRequest.isBidding) {
            AdSdkHelper.reportPingBack(1, adRequest, requestId.toString())
        } else {
            AdSdkHelper.reportPingBack(0, adRequest, requestId.toString())
        }
        if (provider == 4) {
            val priceKey = win.price
            val pmKey = adRequest.adUnitId
            val mgr = AdConfigCache.memoryCache
            // Looks up the unit's rolling average in memory, then storage, and only creates and
            // stores a new one when both miss, so each unit keeps a single instance in memory.
            var cached = mgr[pmKey] as AdConfigCache.RollingPriceAverage?
            if (cached == null) {
                cached = AdConfigCache.loadFromStorage(pmKey)
                if (cached == null) {
                    cached = AdConfigCache.RollingPriceAverage(pmKey)
                    AdConfigCache.saveToStorage(pmKey, cached)
                }
                mgr[pmKey] = cached
            }
            cached.addSample(priceKey)
        }
        listener?.reportAdLoaded(this)
        GlobalScope.launch(Dispatchers.Main, block = ImpressionReporter(this@AdController, win, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Synchronized with onLoadFailed so the timeout task and the adapter cannot both settle the
     * request at once.
     */
    @Synchronized
    fun onLoadSuccess() {
        timeoutTimer?.cancel()
        timeoutTimer = null
        // Whole seconds by integer division: a 4,500 ms load reports 4.
        val elapsed = (System.currentTimeMillis() - requestTime) / 1000L
        AdSdkHelper.reportInstanceRequestResult(elapsed, 1, adRequest, requestId.toString())
        successTime = System.currentTimeMillis()
        val prev = state
        val l = listener
        // Both branches end in OM_SUCCESS; the listener gets reportAdFailure when the request was
        // still pending and reportAdReady otherwise.
        if (prev == AdState.OM_PENDING) {
            state = AdState.OM_SUCCESS
            l?.reportAdFailure(this, adRequest)
        } else {
            state = AdState.OM_SUCCESS
            l?.reportAdReady(this)
        }
    }

    /**
     * Clears the delay timer, sends show result 0 and passes the code and message to the listener
     * and a main-thread coroutine.
     */
    fun onLoadError(errorCode: Int, errorMsg: String) {
        cancelDelayTimer()
        AdSdkHelper.reportShowResult(0, adRequest, requestId.toString())
        listener?.reportTimedError(errorCode, adRequest, errorMsg)
        GlobalScope.launch(Dispatchers.Main, block = AdClosedCoroutine(this@AdController, errorCode, errorMsg, null) as suspend CoroutineScope.() -> Unit)
    }

    fun cancelDelayTimer() {
        delayTimer?.cancel()
        delayTimer = null
    }

    /**
     * close_time is milliseconds since show set showTime.
     */
    fun reportClose(closeType: Int) {
        val interval = System.currentTimeMillis() - showTime
        val rid = requestId.toString()
        val event = JsonObject()
        event.addProperty("vo9a", "ad_close")
        event.addProperty("timestamp", System.currentTimeMillis())
        event.addProperty("c1yv", AppContextHolder.adUnitId)
        event.addProperty("aw8o", adRequest.loadTime)
        event.addProperty("d14r", adRequest.platformId)
        event.addProperty("l2dx", adRequest.adType)
        event.addProperty("cm4x", adRequest.adType)
        event.addProperty("wjj2", adRequest.groupId)
        event.addProperty("mxn3", adRequest.level)
        event.addProperty("jlxh", AdSdkHelper.parseIadPubId(adRequest.placementId))
        event.addProperty("close_time", interval)
        event.addProperty("ci76", rid)
        AppContextHolder.appUtil?.sendEvent(event)
        listener?.reportError(adRequest)
        GlobalScope.launch(Dispatchers.Main, block = AdCloseAction(closeType, this@AdController, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Keeps bid and snapshot levels equal; the expiry is only raised here, never lowered back.
     */
    fun setLevel(newLevel: Int) {
        adRequest.level = newLevel
        snapshot.level = newLevel
        if (adRequest.adType == 5 && newLevel == 4) {
            expireMillis = 13800000L
        }
    }

    /**
     * Never expired before a successful load, since successTime stays 0 until onLoadSuccess.
     */
    open fun isExpired(): Boolean =
        successTime > 0 && System.currentTimeMillis() - successTime >= expireMillis

    fun reportClick() {
        val interval = System.currentTimeMillis() - showTime
        AppContextHolder.application
        // Stores the click time and this bid globally for code outside this class.
        AppContextHolder.lastAdClickTime = System.currentTimeMillis()
        AppContextHolder.lastAdInfo = adRequest
        val rid = requestId.toString()
        val sinceSuccess = System.currentTimeMillis() - successTime
        val event = JsonObject()
        event.addProperty("vo9a", "ad_click")
        event.addProperty("timestamp", System.currentTimeMillis())
        event.addProperty("c1yv", AppContextHolder.adUnitId)
        event.addProperty("aw8o", adRequest.loadTime)
        event.addProperty("d14r", adRequest.platformId)
        event.addProperty("l2dx", adRequest.adType)
        event.addProperty("cm4x", adRequest.adType)
        event.addProperty("wjj2", adRequest.groupId)
        event.addProperty("mxn3", adRequest.level)
        event.addProperty("jlxh", AdSdkHelper.parseIadPubId(adRequest.placementId))
        event.addProperty("cs1n", interval)
        event.addProperty("vwyb", sinceSuccess)
        event.addProperty("ci76", rid)
        AppContextHolder.appUtil?.sendEvent(event)
        // A click shortly after the ad was shown is reported separately
        if (interval < 2500L) {
            // With showTime 10,000 and a click at 11,800 the interval is 1,800, so both events go
            // out; a click at 13,000 sends only ad_click.
            val showClick = JsonObject()
            showClick.addProperty("vo9a", "ad_show_click")
            showClick.addProperty("timestamp", System.currentTimeMillis())
            showClick.addProperty("c1yv", AppContextHolder.adUnitId)
            showClick.addProperty("aw8o", adRequest.loadTime)
            showClick.addProperty("d14r", adRequest.platformId)
            showClick.addProperty("l2dx", adRequest.adType)
            showClick.addProperty("cm4x", adRequest.adType)
            showClick.addProperty("wjj2", adRequest.groupId)
            showClick.addProperty("mxn3", adRequest.level)
            showClick.addProperty("jlxh", AdSdkHelper.parseIadPubId(adRequest.placementId))
            showClick.addProperty("s3wo", interval)
            AppContextHolder.appUtil?.sendEvent(showClick)
        }
        GlobalScope.launch(Dispatchers.Main, block = AdClickedCoroutine(this@AdController, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Forwards the given value to a main-thread coroutine together with this controller.
     */
    fun notifyShow(callAdInfo: Int) {
        GlobalScope.launch(Dispatchers.Main, block = FirstLoadCoroutine(callAdInfo, this@AdController, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Records the show time used by the click and close intervals, sends show result 1, then calls
     * the instance's onAdShow on the main thread.
     */
    fun show() {
        showTime = System.currentTimeMillis()
        cancelDelayTimer()
        AdSdkHelper.reportShowResult(1, adRequest, requestId.toString())
        listener?.reportAdError(this, adRequest)
        GlobalScope.launch(Dispatchers.Main) { adInstance?.onAdShow() }
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun onReset() {}

    /**
     * Receives the parameter map built by loadAd and starts the platform's actual load.
     */
    abstract fun requestAd(params: HashMap<String, Any>)

    /**
     * Only acts while pending, so a timeout arriving after success, or a second failure, is
     * ignored apart from cancelling the timer.
     */
    @Synchronized
    fun onLoadFailed(errorCode: Int, errorMsg: String) {
        timeoutTimer?.cancel()
        timeoutTimer = null
        if (state == AdState.OM_PENDING) {
            val elapsed = (System.currentTimeMillis() - requestTime) / 1000L
            AdSdkHelper.reportInstanceRequestResult(elapsed, 0, adRequest, requestId.toString())
            state = AdState.OM_FAILED
            listener?.reportAdDetailedError(this, adRequest, errorCode, errorMsg)
        }
    }

    /**
     * Sets OM_PENDING first so onLoadFailed and the timeout task will act on this request.
     */
    fun loadAd() {
        state = AdState.OM_PENDING
        val ctx = AppContextHolder.appContext()

        // Any exception from the connectivity lookup counts as no network.
        val hasNet = if (ctx != null) {
            try {
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val ni = cm.activeNetworkInfo
                ni?.isAvailable ?: false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else false

        // requestTime is set before failing so the reported elapsed time is near zero rather than
        // measured from an older request.
        if (!hasNet) {
            requestTime = System.currentTimeMillis()
            onLoadFailed(AdErrorCode.ERROR_NO_NETWORK.code, "ERROR_NO_NETWORK")
            return
        }

        requestTime = System.currentTimeMillis()
        // Any earlier timer is cancelled before a new one is armed, so at most one timeout is
        // outstanding per controller.
        if (state == AdState.OM_PENDING) {
            timeoutTimer?.cancel()
            timeoutTimer = null
            timeoutTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        // Rechecked when the timer fires; onLoadFailed checks the state again
                        // under the lock.
                        if (state == AdState.OM_PENDING) {
                            onLoadFailed(AdErrorCode.ERROR_LOAD_TIME_OUT.code, "ERROR_LOAD_TIME_OUT")
                        }
                    }
                }, loadTimeoutMillis)
            }
        }

        // Both keys start as empty strings so requestAd always finds them, even without a payload
        // or a positive price.
        val params = hashMapOf<String, Any>(
            "B6xnN8kod" to "",
            "B8EP8BGAi" to "",
        )

        params["OctdCVk5"] = ""
        // The bid's payload is its token.
        adRequest.payload?.let {
            params["B6xnN8kod"] = it
        }
        if (!adRequest.creativeId.isNullOrEmpty()) {
            params["data1"] = adRequest.creativeId
        }
        if (price > 0.0) {
            // Price in hundredths rounded up: 1.234 becomes 123.4, then 124, sent as "124", while
            // the other key carries "1.234".
            params["B8EP8BGAi"] = BigDecimal.valueOf(price).movePointRight(2).setScale(0, RoundingMode.CEILING).toInt().toString()
            params["OctdCVk5"] = price.toString()
        }
        // Only platform 6 receives the whole bid item in the parameters.
        if (adRequest.platformId == 6) {
            params["ad_info"] = adRequest
        }

        params["jlxh"] = adRequest.placementId
        // Falls back to "0" when no strategy is registered for the placement.
        val placement = AppContextHolder.placementStrategies[adRequest.placementId]
        if (placement != null) {
            params["strategy"] = placement
        } else {
            params["strategy"] = "0"
        }
        params["ci76"] = requestId.toString()
        requestAd(params)
    }

    /**
     * A platform without a registered provider fails at once, without calling loadAd or starting a
     * timer.
     */
    fun loadPlatform() {
        val platformId = adRequest.platformId
        val provider = AdProviderRegistry.instance.getProvider(platformId)
        if (provider == null) {
            val code = AdErrorCode.ERROR_NOT_SUPPORTED_PLATFORM.code
            timeoutTimer?.cancel()
            timeoutTimer = null
            state = AdState.OM_FAILED
            listener?.reportAdDetailedError(this, adRequest, code, "ERROR_NOT_SUPPORTED_PLATFORM")
            return
        }

        // loadAd runs only after the provider reports a successful initialization.
        provider.initialize(object : AdInitCallback {
            override fun onInitSuccess() {
                val pid = adRequest.platformId
                // Platform 20 always loads on the IO dispatcher, platform 22 only when called from the main thread
                if (pid == 20 || (pid == 22 && Looper.myLooper() == Looper.getMainLooper())) {
                    GlobalScope.launch(Dispatchers.IO) {
                        loadAd()
                    }
                } else {
                    loadAd()
                }
            }

            // Initialization errors fail the request with ERROR_LOAD_PLATFORM and pass the
            // provider's message to the listener.
            override fun onInitError(msg: String) {
                val code = AdErrorCode.ERROR_LOAD_PLATFORM.code
                timeoutTimer?.cancel()
                timeoutTimer = null
                state = AdState.OM_FAILED
                listener?.reportAdDetailedError(this@AdController, adRequest, code, msg)
            }
        })
    }
}
