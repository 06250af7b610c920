/*
 * Serves as one callback object whose two constructor slots change meaning by role: a file channel
 * and lock for a cross-process lock, a stored value and optional transform for a View property
 * setter, a placement key and an InterstitialAdapter2 for TradPlus interstitial events, or a
 * RewardVideoAdapter and an id for AnyThink rewarded-video events. Each method casts adHolder and
 * policy to the types its role expects, so an instance must be built with the matching pair or the
 * casts fail. Load callbacks check a provider's shared id set and refuse an id already in it, then
 * register an id, work out an eCPM and pass the ad to a tracker together with a
 * CallbackDispatcher.
 */
package ads.mediation

import android.content.Context
import android.util.Log
import android.view.View
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.network.admob.AdmobATRewardedVideoAdapter
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import ads.mediation.AdErrorCode
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KProperty

/**
 * adHolder is a var because bind replaces it with each new value, while policy keeps what it was
 * given at construction.
 */
class AdEventListener2(
    var adHolder: Any?,
    val policy: Any?
) : InterstitialAdListener, ATRewardVideoListener {
    
    /**
     * The no-argument form stores an empty AtomicReference in adHolder and null in policy, so it
     * suits only roles that never cast policy to an adapter.
     */
    constructor() : this(AtomicReference<Any?>(), null)

    companion object {
        // Opens a lock file in the app's private files directory, creating it if needed, and
        // blocks in FileChannel.lock until it holds a lock shared across processes; the instance
        // it returns keeps the channel in adHolder and the lock in policy for release2, and null
        // is returned when opening or locking fails.
        fun acquire(context: Context): AdEventListener2? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val lockFile = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(lockFile, "rw").channel
                lock = channel.lock()
                return AdEventListener2(channel, lock)
            } catch (e: Throwable) {
                // Only IOException, Error and OverlappingFileLockException (thrown when this JVM
                // already holds an overlapping lock) are logged and swallowed; any other exception
                // reaches the caller.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) throw e
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            }
            // Reached only after a swallowed failure, this releases the lock and closes the
            // channel if either was obtained, ignoring errors, so nothing stays open.
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }
    }

    /**
     * Meant for instances returned by acquire: the lock is released before its channel is closed,
     * and an IOException is logged rather than thrown.
     */
    fun release2() {
        try {
            val lock = policy as FileLock
            lock.release()
            val channel = adHolder as FileChannel
            channel.close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Works as a property setter for a View: the optional policy function may replace the incoming
     * value, a null result keeps the original, and requestLayout runs only on a real change; with
     * no policy, setting 5 over a stored 5 does nothing, while setting 6 stores 6 and triggers a
     * relayout.
     */
    fun bind(thisRef: Any, property: KProperty<*>, value: Any?) {
        val view = thisRef as View
        val policy = this.policy as ((Any?) -> Any?)?
        val policyResult = policy?.invoke(value)
        val finalValue = policyResult ?: value
        if (adHolder != finalValue) {
            adHolder = finalValue
            view.requestLayout()
        }
    }

    override fun onAdClicked(adInfo: TPAdInfo) {
        val listener = policy as InterstitialAdapter2
        listener.reportClick()
    }

    override fun onAdClosed(adInfo: TPAdInfo) {
        val listener = policy as InterstitialAdapter2
        listener.reportStatusOnce(0)
    }

    /**
     * The key is removed from BidPriceCache.excludedIds before the failure goes out; a null error
     * reports code 0 with a null message.
     */
    override fun onAdFailed(error: TPAdError?) {
        val key = adHolder as String
        BidPriceCache.excludedIds.remove(key)
        val code = error?.errorCode ?: 0
        val msg = error?.errorMsg
        val listener = policy as InterstitialAdapter2
        listener.reportFailure(code, msg)
    }

    /**
     * The ad first leaves the cache and the excluded set, then the tracker slot is released and
     * loadAndReport runs, and only after that is price info built from lastEcpm and this
     * impression reported.
     */
    override fun onAdImpression(adInfo: TPAdInfo) {
        val listener = policy as InterstitialAdapter2
        listener.removeFromCache()
        val key = adHolder as String
        BidPriceCache.excludedIds.remove(key)
        listener.loadTracker.release()
        listener.loadAndReport()
        val priceInfo = AdConfigHelper.buildPriceInfo(listener.lastEcpm, adInfo)
        listener.loader.reportPriceDeviation(priceInfo.price, adInfo)
        listener.reportInfo(priceInfo)
    }

    /**
     * When provider 22 is a TradPlusInitializer, its placements set acts as a duplicate guard: a
     * key already present ends this load as ERROR_LOAD_TWICE_ERROR without recording a result or
     * calling the tracker.
     */
    override fun onAdLoaded(adInfo: TPAdInfo) {
        val providers = AdProviderRegistry.instance
        val provider = providers.getProvider(22)
        if (provider is TradPlusInitializer) {
            val key = adHolder as String
            if (provider.placements.contains(key)) {
                val listener = policy as InterstitialAdapter2
                listener.reportFailure(
                    AdErrorCode.ERROR_LOAD_TWICE_ERROR.code,
                    "ERROR_LOAD_TWICE_ERROR"
                )
                return
            }
        }
        val listener = policy as InterstitialAdapter2
        val providers2 = AdProviderRegistry.instance
        val provider2 = providers2.getProvider(22)
        // The listener's placementId is what gets added to the set that later loads are checked
        // against.
        if (provider2 is TradPlusInitializer) {
            val placementId = listener.placementId
            provider2.placements.add(placementId)
        }
        // The eCPM from parseEcpm is recorded with the platform type, then handed to the tracker
        // along with a CallbackDispatcher passed as a no-argument function.
        val resolvedEcpm = InterstitialAdapter2.parseEcpm(listener, adInfo)
        listener.loader.recordResult(listener.platformType, adInfo, resolvedEcpm)
        val sourceName = listener.priceLabel
        val sourceId = listener.sourceTag
        val dispatcher = CallbackDispatcher(listener, 1)
        val key2 = adHolder as String
        listener.loadTracker.loadAd(
            key2, sourceName, adInfo, sourceId, resolvedEcpm, listener, dispatcher as () -> Unit
        )
    }

    override fun onAdVideoEnd(adInfo: TPAdInfo) {
    }

    /**
     * A playback error clears the same cache and excluded-set entries as an impression, then
     * reports status with the SDK code, or 0 when the error is null.
     */
    override fun onAdVideoError(adInfo: TPAdInfo, error: TPAdError?) {
        val listener = policy as InterstitialAdapter2
        listener.removeFromCache()
        val key = adHolder as String
        BidPriceCache.excludedIds.remove(key)
        val code = error?.errorCode ?: 0
        val msg = error?.errorMsg
        listener.reportStatusWithMsg(code, msg)
    }

    override fun onAdVideoStart(adInfo: TPAdInfo) {
    }

    /**
     * From here on, every AnyThink callback expects adHolder to be a RewardVideoAdapter; a reward
     * forwards stage 1 to the adapter's listener.
     */
    override fun onReward(adInfo: ATAdInfo) {
        val adapter = adHolder as RewardVideoAdapter
        adapter.listener.onStage(1)
    }

    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) {
        val adapter = adHolder as RewardVideoAdapter
        adapter.reportStatusOnce(0)
    }

    /**
     * A zero price is reported before the failure; the SDK's string code is parsed with toInt, and
     * 100 is kept when the error or its code is null or parsing throws, so "2001" gives 2001 and
     * "abc" gives 100.
     */
    override fun onRewardedVideoAdFailed(error: AdError?) {
        val adapter = adHolder as RewardVideoAdapter
        AdAdapterBase.reportZeroPrice(adapter)
        var code = 100
        if (error != null) {
            try {
                val codeStr = error.getCode()
                if (codeStr != null) {
                    code = codeStr.toInt()
                }
            } catch (ignored: Exception) {
            }
        }
        val msg = error?.getDesc()
        adapter.reportFailure(code, msg)
    }

    /**
     * The bid starts at the top ad's SDK ecpm, and only when the mapped network id is 4 is it
     * replaced by a value read reflectively, falling back to adapter.price and then to
     * searchMaxPrice over 10.5 to 100.5; finalEcpm stays 0.0 unless that branch runs or the firm
     * check below sets it.
     */
    override fun onRewardedVideoAdLoaded() {
        val adapter = adHolder as RewardVideoAdapter
        val rewardAd = adapter.rewardAd
        val toptrackers = rewardAd?.checkAdStatus()
        val topAdInfo = toptrackers?.getATTopAdInfo()
        var ecpm = 0.0
        var finalEcpm = 0.0
        if (topAdInfo != null) {
            ecpm = topAdInfo.ecpm
            val networkId = AdPriceUtils.mapNetworkFirmId(topAdInfo.getNetworkFirmId())
            if (networkId == 4) {
                // Read the AdMob unit price from AnyThink's internal adapter fields.
                try {
                    val fieldA = topAdInfo.javaClass.getDeclaredField("a")
                    fieldA.isAccessible = true
                    val obj = fieldA.get(topAdInfo)
                    if (obj is AdmobATRewardedVideoAdapter) {
                        val unitInfo = obj.getUnitGroupInfo()
                        if (unitInfo != null) {
                            val fieldM = unitInfo.javaClass.getDeclaredField("M")
                            fieldM.isAccessible = true
                            ecpm = fieldM.getDouble(unitInfo)
                        } else {
                            ecpm = 0.0
                        }
                    } else {
                        ecpm = 0.0
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                    ecpm = 0.0
                }
                // With a reflective read of 0.0 and an adapter.price of 3.2, both ecpm and
                // finalEcpm become 3.2; with an adapter.price of 0.0, the searched price is used
                // for both.
                if (ecpm > 0.0) {
                    finalEcpm = ecpm
                } else {
                    val fallback = adapter.price
                    finalEcpm = if (fallback > 0.0) {
                        fallback
                    } else {
                        AdPriceUtils.searchMaxPrice(topAdInfo.getPlacementId(), 10.5, 100.5)
                    }
                    ecpm = finalEcpm
                }
            }
        }
        // The bid is reported even when the load is refused next as a duplicate, by the custom
        // tag, or because no top ad exists.
        adapter.reportBid(ecpm)
        val providers = AdProviderRegistry.instance
        val provider = providers.getProvider(26)
        if (provider is AnyThinkAdapter) {
            // In this role policy holds the id string checked against provider 26's networkIds,
            // and an id already present ends the load as ERROR_LOAD_TWICE_ERROR.
            val id = policy as String
            if (provider.networkIds.contains(id)) {
                adapter.reportFailure(
                    AdErrorCode.ERROR_LOAD_TWICE_ERROR.code,
                    "ERROR_LOAD_TWICE_ERROR"
                )
                return
            }
        }
        if (topAdInfo != null) {
            val extInfo = topAdInfo.getExtInfoMap()
            val custom = extInfo?.get("custom")
            // toString turns a missing custom entry into "null", which never matches; an ad tagged
            // admob releases the adapter and fails with code 3.
            if (custom.toString() == "admob") {
                adapter.release()
                adapter.reportFailure(3, "load failed custom")
                return
            }
            val providers2 = AdProviderRegistry.instance
            val provider2 = providers2.getProvider(26)
            if (provider2 is AnyThinkAdapter) {
                val placementId = adapter.placementId
                provider2.networkIds.add(placementId)
            }
            // For firm id 2 the finalEcpm worked out above is reported; any other firm reports the
            // SDK ecpm and also uses it as finalEcpm for the tracker and limiter.
            if (topAdInfo.getNetworkFirmId() == 2) {
                adapter.reportPrice(finalEcpm)
            } else {
                finalEcpm = topAdInfo.ecpm
                adapter.reportPrice(topAdInfo.ecpm)
            }
                        adapter.loadTracker.recordPrice(adapter.loadLimiter.slotId, topAdInfo, finalEcpm)
            val unitId = adapter.unitId
            val ad2 = adapter.rewardAd
            val sourceId = adapter.ci76Value
            val dispatcher = CallbackDispatcher(adapter, 2)
            val id2 = policy as String
            adapter.loadLimiter.loadAd(
                id2, unitId, ad2, topAdInfo, sourceId, finalEcpm, adapter, dispatcher as () -> Unit
            )
        } else {
            // With no top ad the load fails with code 2, after a bid of 0.0 has already gone out.
            adapter.reportFailure(2, "load failed")
        }
    }

    override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) {
        val adapter = adHolder as RewardVideoAdapter
        adapter.reportClick()
    }

    override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {
    }

    /**
     * The code is parsed the same way as in onRewardedVideoAdFailed, defaulting to 100, but goes
     * out as a playback status rather than a load failure.
     */
    override fun onRewardedVideoAdPlayFailed(error: AdError?, adInfo: ATAdInfo) {
        var code = 100
        if (error != null) {
            try {
                val codeStr = error.getCode()
                if (codeStr != null) {
                    code = codeStr.toInt()
                }
            } catch (ignored: Exception) {
            }
        }
        val msg = error?.getDesc()
        val adapter = adHolder as RewardVideoAdapter
        adapter.reportStatusWithMsg(code, msg)
    }

    /**
     * The limiter slot is completed and the next load starts before this ad's price info is
     * reported for difference tracking and revenue.
     */
    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
        val adapter = adHolder as RewardVideoAdapter
        adapter.loadLimiter.complete()
        adapter.loadAndReport()
        val priceInfo = AdPriceUtils.buildPriceInfo(adInfo)
        val price = priceInfo.price
        adapter.loadTracker.reportPriceDifference(adInfo, price)
        adapter.reportInfo(priceInfo)
    }
}
