/*
 * Decides whether and how ads are shown. A process-wide singleton keeps cooldown timestamps and
 * per-channel timing preferences, and exposes the interstitial and native display entry points.
 * The parse methods read raw config strings, pick the first item whose channel matches the stored
 * source channel, and write its seconds as milliseconds into persisted preferences.
 * showInterstitial gates on shouldShowAd, then shows a loaded interstitial or, for background
 * calls, a native ad in a bottom-sheet dialog. showNative and showReportAd route into showStyle,
 * which puts a placeholder in the container, binds layout views to a NativeAdView and loads the
 * style's template; init configures the mediation layer once and then starts the first loads.
 */
package com.galsatro.forlazy.myads.mgr

import ads.BottomSheetAdDialog
import ads.NativeAdBasic
import ads.NativeAdHomeRecipeTemplate
import ads.NativeAdPlanTemplate
import ads.NativeAdRecipeTemplate
import ads.NativeAdReportView
import ads.NativeAdResultTemplate
import ads.NativeBottomAd
import ads.NativeStyle15Ad
import ads.AdEventListener
import ads.CallbackAdapter
import ads.mediation.AdEventForwarder2
import ads.mediation.AppContextHolder
import ads.mediation.ConfigManager
import app.crypto.AppUtil
import analytics.EventLogger
import analytics.report.ActivityTracker
import com.galsatro.forlazy.app.AdLifecycleCallback
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import com.galsatro.forlazy.base.common.Ktx
import family.UrlKeys
import analytics.report.EventReporter
import app.ads.AdStyle
import app.ads.request.SplashRequest
import app.ads3.NativeAdView
import app.dispatch3.SecondaryClickDispatcher
import app.helpers.AdUtils
import com.blankj.utilcode.util.AppUtils
import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.extention.TextViewStyleExt.setBoldText
import com.galsatro.forlazy.base.tooler.LongPref
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.base.tooler.StringPref
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyle15Binding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyle15TempBinding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleBottomBinding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleBottomTempBinding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleFullBinding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleHomeRecipeBinding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleHomeRecipeTempBinding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestylePlanNBinding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestylePlanNTempBinding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleRecipeBinding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleRecipeTempBinding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleReportBinding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleReportTempBinding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleResultBinding
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleResultTempBinding
import com.galsatro.forlazy.myads.event.AdEventRelay
import com.galsatro.forlazy.myads.event.BannerAdWrapper
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import common.ObjectUtil
import ads.mediation.AdFormat
import time.DateFormats
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Instance members hold cooldown timestamps and timing prefs, and callers reach the shared object
 * through the companion's instance or getInstance. The member showInterstitial and showNative
 * wrappers forward to the companion's static functions, passing this.
 */
class AdShowManager {

    /**
     * Time of the last showInterstitial call that passed the 500 ms debounce; 0 means none yet, so
     * the first call always passes.
     */
    private var lastShowTime = 0L
    /** init() has run (its own once-only mark; sInitialized is the rate dialog's and train guide's wait). */
    private var layerStarted = false
    /**
     * Reference point for both cooldowns: isNativeCooldownOver and showNative compare it with the
     * native separation time, and shouldShowAd compares it with the screen separation time and the
     * gap.
     */
    @JvmField
    var lastRequestTime = 0L // 上次广告请求时间戳
    /**
     * The bottom-sheet dialog built by the background fallback in showInterstitial; it is replaced
     * on each such call and is used to start a load when nothing is loaded at show time.
     */
    @JvmField
    var currentAd: BottomSheetAdDialog? = null

    // 广告加载状态跟踪（通过单例获取）
    private val adState = AdLoadTracker.getInstance()

    /**
     * Persisted minimum gap between screen ads in ms, default 30000 (30 s); parseScreenConfig
     * overwrites it for a matching channel.
     */
    val screenSeparateTime: LongPref = LongPref("screen_separate_time",
        30000L)
    /**
     * Extra ms added to the screen gap for placements with a special timeout; with the default 0,
     * those placements use the plain screen gap.
     */
    val gapTime: LongPref = LongPref("special_gap_time",0L)
    /**
     * Native cooldown in ms, default 0, so with nothing stored, time never holds native ads back;
     * parseNativeConfig writes it.
     */
    private val nativeSeparateTime: LongPref = LongPref("native_separate_time",0L)

    /**
     * Reads connectivity through utilcode's NetworkUtils on each access; nothing is cached.
     */
    val isNetWorkConnected: Boolean get() = com.blankj.utilcode.util.NetworkUtils.isConnected()

    /**
     * True once at least the native separation time has passed since lastRequestTime; e.g. 20000
     * ms stored and a last request 15 s ago gives false.
     */
    fun isNativeCooldownOver(): Boolean =
        System.currentTimeMillis() - lastRequestTime >= getNativeSeparateTime2()

    /**
     * Raw per-channel config strings; each parse method returns without changes while its string
     * is blank.
     */
    var gapConfig = ""
    var screenConfig = ""
    var nativeConfig = ""

    /**
     * Each of these getters re-reads the persisted value, so a setStoredValue made by a parse
     * method shows up on the next call.
     */
    fun getGapTime2(): Long{
        return gapTime.getStoredValue()
    }
    fun getNativeSeparateTime2(): Long{
        return nativeSeparateTime.getStoredValue()
    }
    fun getScreenSeparateTime2(): Long{
        return screenSeparateTime.getStoredValue()
    }

    /**
     * Install-source channel that the parse methods match config items against; the empty default
     * makes every parse return early.
     */
    val sourceFromType : StringPref = StringPref("source_from_type","")

    fun getSourceFromType2(): String{
        return sourceFromType.getStoredValue()
    }

    /**
     * Finds the first config item whose channel matches the source channel and whose value holds
     * two whole numbers A and B, then stores the splash level end times as A seconds and A+B
     * seconds in ms; e.g. A=3, B=2 gives 3000 and 5000. Nothing changes when no item matches.
     */
    fun parseGapConfig() {
        val source = getSourceFromType2()
        val config = gapConfig

        if (config.isBlank()) return

        // 当前渠道标识（小写）
        val queryChannel = source.trim().lowercase(Locale.ROOT)

        // A channel made only of whitespace ends parsing here, because trim leaves it empty.
        if (queryChannel.isEmpty()) return

        // 1. 拆分多个配置项
        val items = config.split(*charArrayOf());

        for (item in items) {
            val trimmed = item.trim()
            if (trimmed.isEmpty()) continue

            // 2. 拆分为 渠道 和 值，最多分割为2部分
            val parts = trimmed.split(*charArrayOf(), limit = 2)
            // An item that does not yield both a channel part and a value part is skipped.
            if (parts.size != 2) continue

            // 3. 提取并清理 渠道标识
            val configChannel = parts[0].trim().lowercase(Locale.ROOT)
            if (configChannel.isEmpty()) continue

            // 4. 匹配（相等 或 包含）
            val isMatch = queryChannel == configChannel
            // 包含匹配（如 "fb_ad" 能匹配配置 "fb"）
            val isContainMatch = queryChannel.contains(configChannel)

            // Containment runs one way only: source "fb" does not match config channel "fb_ad".
            // Because the first match wins, a short channel listed early shadows longer ones
            // listed after it.
            if (!isMatch && !isContainMatch) continue

            // 5. 解析值：拆分为两部分
            val valParts = parts[1].trim().split(*charArrayOf())

            // 如果不是两部分，跳过
            if (valParts.size != 2) continue

            // 6. 安全转换 Long (避免空指针或格式错误)
            val valueA = valParts[0].toLongOrNull()
            val valueB = valParts[1].toLongOrNull()

            // 如果转换失败，继续匹配下一项
            if (valueA == null || valueB == null) {
                valParts.toString()
                continue
            }

            // Both values are seconds; the product is computed as Long and then narrowed to Int,
            // so a sum above about 2147483 seconds wraps around.
            SplashAdController.level1EndTime.setStoredValue((valueA * 1000).toInt())
            SplashAdController.level2EndTime.setStoredValue(((valueA+valueB) * 1000).toInt())

            SplashAdController.SplashTiming.getLevel1EndTime()
            SplashAdController.SplashTiming.getLevel2EndTime()

            // Returns on the first usable match, so duplicate channel entries after it have no
            // effect.
            return
        }
    }

    /**
     * Uses the same first-match channel rule as parseGapConfig, but the value is a single number
     * of seconds, whole or decimal. A decimal is cut toward zero, so "2.5" stores 2000 ms;
     * negative or unparsable values skip the item. The result becomes the native cooldown.
     */
    fun parseNativeConfig() {

        val source = getSourceFromType2()
        val config = nativeConfig

        if (config.isBlank()) return

        if (getSourceFromType2().isNullOrEmpty()){
            return
        }

        // 当前渠道标识（小写）
        val queryChannel = source.trim().lowercase(Locale.ROOT)

        if (queryChannel.isEmpty()) return

        // 1. 拆分多个配置项
        val items = config.split(*charArrayOf())

        for (item in items) {
            val trimmed = item.trim()
            if (trimmed.isEmpty()) continue

            // 2. 拆分为 渠道 和 值，最多分割为2部分
            val parts = trimmed.split(*charArrayOf(), limit = 2)

            // 格式错误，跳过
            if (parts.size != 2) continue

            // 3. 提取并清理 渠道标识
            val configChannel = parts[0].trim().lowercase(Locale.ROOT)
            if (configChannel.isEmpty()) continue

            // 4. 匹配（相等 或 包含）
            val isMatch = queryChannel == configChannel
            val isContainMatch = queryChannel.contains(configChannel) // 包含匹配
            if (!isMatch && !isContainMatch) continue

            // 5. 解析值：整数或小数
            val valueStr = parts[1].trim()
            val value = valueStr.toLongOrNull() ?: valueStr.toDoubleOrNull()?.toLong()
            // Zero is accepted and switches the native cooldown off.
            if (value == null || value < 0) continue

            // ✅ 匹配成功，乘以 1000 转换为毫秒
            val milliseconds = value * 1000
            nativeSeparateTime.setStoredValue(milliseconds)

            // ✅ 只取第一条匹配的配置
            getNativeSeparateTime2()

            return
        }

        // When no item matches, the stored cooldown keeps its previous or default value.
        getNativeSeparateTime2()
    }

    /**
     * Parses exactly as parseNativeConfig does, but stores the matched seconds as the screen
     * separation time that shouldShowAd checks; e.g. "10" stores 10000 ms in place of the 30000 ms
     * default.
     */
    fun parseScreenConfig() {
        val source = getSourceFromType2()
        val config = screenConfig

        if (config.isBlank()) return

        if (getSourceFromType2().isNullOrEmpty()){
            return
        }

        // 当前渠道标识（小写）
        val queryChannel = source.trim().lowercase(Locale.ROOT)

        if (queryChannel.isEmpty()) return

        // 1. 拆分多个配置项
        val items = config.split(*charArrayOf())

        for (item in items) {
            val trimmed = item.trim()
            if (trimmed.isEmpty()) continue

            // 2. 拆分为 渠道 和 值，最多分割为2部分
            val parts = trimmed.split(*charArrayOf(), limit = 2)

            // 格式错误，跳过
            if (parts.size != 2) continue

            // 3. 提取并清理 渠道标识
            val configChannel = parts[0].trim().lowercase(Locale.ROOT)
            if (configChannel.isEmpty()) continue

            // 4. 匹配（相等 或 包含）
            val isMatch = queryChannel == configChannel
            val isContainMatch = queryChannel.contains(configChannel) // 包含匹配
            if (!isMatch && !isContainMatch) continue

            // 5. 解析值：整数或小数
            val valueStr = parts[1].trim()
            // Decimal seconds are cut toward zero: "0.9" becomes 0, which removes the screen
            // cooldown for that channel.
            val value = valueStr.toLongOrNull() ?: valueStr.toDoubleOrNull()?.toLong()
            if (value == null || value < 0) continue

            // ✅ 匹配成功，乘以 1000 转换为毫秒
            val milliseconds = value * 1000
            screenSeparateTime.setStoredValue(milliseconds)

            // ✅ 只取第一条匹配的配置
            getScreenSeparateTime2()

            return
        }

        getScreenSeparateTime2()
    }

    /**
     * 检查指定广告ID是否可以显示
     */
    fun shouldShowAd(adId: Int): Boolean {
        // An id without a valid unit is refused before any other rule; priority ids then skip
        // every time check.
        val adConfig = AdUnitConfig.hasValidUnit(adId)
        if (!adConfig) return false

        if (AdConfig.priorityIds.contains(adId)) {
            return true
        }

        // 1. Global Cooldown Check
        val currentTime = System.currentTimeMillis()
        // Reads the singleton's fields rather than this object's. E.g. with the 30000 ms default
        // and a request 20 s ago, the check fails and the method ends with false.
        val cooldownPassed = currentTime - instance.lastRequestTime >= instance.getScreenSeparateTime2()

        // 2. Placement Specific Timeouts
        if (cooldownPassed) {
            // Placements with no entry in timeoutByPlacement need only the global cooldown; those
            // with an entry must also pass a check below that adds the gap time.
            val hasSpecialSetting = AdConfig.timeoutByPlacement.keys.contains(adId)

            // Default behavior: if global cooldown passed and no special setting, allow it.
            if (!hasSpecialSetting) return true

            // Special Placements Logic
            if (adId == 1222) {
                // For placement 1222, the first check on each calendar day is refused: the pref
                // keyed by today's date text defaults to true, is set to false, and false is
                // returned. Later checks on the same day fall through to the timeout rule below.
                val date = Date()
                // 按格式缓存的日期格式化器
                @Suppress("UNCHECKED_CAST")
                val formats = DateFormats.formatCache.get() as MutableMap<String, SimpleDateFormat>
                var format: SimpleDateFormat? = formats["yyyy-MM-dd"]
                if (format == null) {
                    format = SimpleDateFormat("yyyy-MM-dd")
                    formats["yyyy-MM-dd"] = format
                }
                val today = format.format(date)
                if (SharedPrefsManager.getBoolean(today, true)) { // getBoolean with default true
                    SharedPrefsManager.putBoolean2(today, false)
                    return false // Don't show, just reset
                }
            }

            // Each special placement compares its own timestamp against screen gap plus gap time,
            // using a strict greater-than: 1313 uses the tracker's request time, 1315 its reward
            // time, and the rest use lastRequestTime. E.g. with screen 30000 and gap 10000, 1313
            // passes only if its last request was more than 40 s ago.
            when (adId) {
                1313 -> {
                    val timeout =  (System.currentTimeMillis() - adState.lastRequestTime.get()) > (instance.getScreenSeparateTime2() + instance.getGapTime2())
                    if (timeout){
                        return true
                    }
                }

                1315 -> {
                    val timeout =  (System.currentTimeMillis() - adState.lastRewardTime.get()) > (instance.getScreenSeparateTime2() + instance.getGapTime2())
                    if (timeout){
                        return true
                    }
                }

                else -> {
                    val timeout =  (System.currentTimeMillis() - instance.lastRequestTime) > (instance.getScreenSeparateTime2() + instance.getGapTime2())

                    if (timeout){
                        return true
                    }
                }
            }
        }

        // Reached when the global cooldown failed, or when a special placement's longer gap has
        // not yet passed.
        return false
    }

    /**
     * 展示报告样式原生广告：比较两个广告源已加载广告的价格，选择展示方式。
     *
     * @param placementId 广告位 ID
     * @param container 广告容器
     * @param activity 当前页面
     * @param isExit 为 false 时只放入占位视图
     * @param callback 回调是否使用了第二个广告源展示
     */
    fun showReportAd(
        placementId: Int,
        container: ViewGroup,
        activity: FragmentActivity,
        isExit: Boolean,
        callback : ((Boolean) -> Unit)? = null
    ) {
        // 1. 基础配置校验
        if (!AdUnitConfig.hasValidUnit(placementId)) return
        // Returns silently, leaving the container as it is, while the native cooldown is running.
        if (!isNativeCooldownOver()) return

        if (!isExit) {
            // 不是退出场景时，只放入占位视图
            container.removeAllViews()

            // This is the same placeholder layout used when the second source is chosen below, so
            // both paths reserve identical space before an ad arrives.
            val tempView = ViewMyadNativestyleReportTempBinding.inflate(LayoutInflater.from(activity), null, false)
            container.addView(tempView.rootLayout)

            return
        }

        // 比较两个广告源的价格
        val adInterstitial = AdRefreshScheduler.bannerState
        // The second source is considered only when unit 1015 is valid; otherwise its price counts
        // as 0.0 and the banner source wins.
        val adApplovin = if (AdUnitConfig.hasValidUnit(1015)) AdRefreshScheduler.rewardState else null

        // A source with nothing loaded is priced at 0.0.
        val interPrice = adInterstitial.getLoadedInfo()?.price ?: 0.0
        val reportPrice = adApplovin?.getLoadedInfo()?.price ?: 0.0

        EventReporter.AdPlacement.Native.scene(placementId.toString())
        EventLogger.logBehavior("sum_nativead_shouldshow", placementId.toString())

        // The banner source wins ties and any case where the second source has no positive price;
        // e.g. 0.8 vs 1.2 goes to the second source, and 1.2 vs 1.2 goes to the banner. The banner
        // path goes through showStyle with autoLoad true, which tracks and loads the report view.
        if (interPrice >= reportPrice || reportPrice <= 0.0){
            showStyle(placementId, AdStyle.STYLE_REPORT, container, activity, adInterstitial, true, {})
            callback?.invoke(false)
            return
        }

        // Only the second source is tracked here; the banner path is tracked inside showStyle.
        AdRefreshScheduler.rewardState.track(placementId.toString())

        container.removeAllViews()

        val tempView = ViewMyadNativestyleReportTempBinding.inflate(LayoutInflater.from(activity), null, false)
        container.addView(tempView.rootLayout)

        // BannerAdWrapper is given the activity, container, source, placement id and placeholder
        // root, with needMonitor passed as true.
        AdRefreshScheduler.rewardState.show(activity, container, placementId.toString(), AdFormat.NATIVE,
            BannerAdWrapper(activity, container, AdRefreshScheduler.rewardState, placementId.toString(), tempView.rootLayout, needMonitor = true))

        // A callback value of true means the second source was used.
        callback?.invoke(true)

        return
    }
    /** showInterstitial on this manager. */
    @JvmOverloads
    fun showInterstitial(placementID: Int, activity: Activity, callback: AdLifecycleListener, isBackground: Boolean = false,
                         adPoint: Int = 0, interval: (() -> Unit)? = null) =
        showInterstitial(this, placementID, activity, callback, isBackground, adPoint, interval)

    /** showNative on this manager. */
    @JvmOverloads
    fun showNative(placementID: Int, container: View, activity: Activity, style: AdStyle, autoLoad: Boolean = true,
                   callback: () -> Unit = {}) =
        showNative(this, placementID, container, activity, style, autoLoad, callback)

    /**
     * Starts the mediation layer once (InitCallback calls this when the app starts): the
     * application, the ad hosts and app id, the config manager, the layer's reports and its
     * background/foreground listener, then the first loads.
     */
    fun init() {
        // The flag is set before any setup, so a second call returns at once.
        if (layerStarted) return
        layerStarted = true
        // The application from Ktx serves as both the holder's application and its context.
        val app = Ktx.app
        AppContextHolder.application = app
        AppContextHolder.appContext = app
        // The ad host URL and the app id both come from the same AppUrlConfig instance.
        val urls = AppUrlConfig()
        AppContextHolder.baseUrl = urls.getUrl(UrlKeys.AD_OUT_URL)
        AppContextHolder.appId = urls.getUrl(UrlKeys.AD_APP_ID)
        AppContextHolder.configManager = ConfigManager()
        AppContextHolder.appUtil = AppUtil()
        // Foreground is assumed at startup; an AdLifecycleCallback is then added to
        // ActivityTracker's listeners.
        AppContextHolder.inForeground = true
        ActivityTracker.INSTANCE.listeners.add(AdLifecycleCallback())
        // The mediation layer's own activity stack, which the ad close-button overlay reads.
        app.registerActivityLifecycleCallbacks(ads.mediation.ActivityTracker.Holder.INSTANCE)
        // Loads start last, after every holder field above is set; initAds itself loads only while
        // the app is in the foreground.
        initAds()
    }

    /**
     * Static entry points for Java callers plus the singleton holder; showInterstitial and
     * showNative take the manager as an explicit argument.
     */
    companion object {

        /**
         * Public flag read and written elsewhere; nothing in this class changes it.
         */
        @JvmField
        var sInitialized: Boolean = false

        /** A tab's ad container is still being set up (waitSplashAndTabAD waits for it). */
        @JvmField
        var tabAdPending: Boolean = false

        // 静态成员使用 by lazy 代理获取单例
        @get:JvmName("instance")
        val instance: AdShowManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Created once, on first access, under a lock; @get:JvmName exposes the getter to Java
            // as instance().
            AdShowManager()
        }

        /**
         * Returns the same object as instance, for Java callers.
         */
        @JvmStatic
        fun getInstance(): AdShowManager = instance

        @JvmStatic
        fun initAds() {
            // Nothing loads while the app is in the background, so a call from the background has
            // no effect.
            if (AppUtils.isAppForeground()) {

                // Each of the three sources gets its own ObjectUtil argument.
                AdRefreshScheduler.interstitialState.load(true, ObjectUtil())
                AdRefreshScheduler.bannerState.load(true, ObjectUtil())
                AdRefreshScheduler.rewardState.load(true, ObjectUtil())
            }
        }

        /**
         * 显示插屏广告
         */
        @JvmStatic
        @JvmOverloads
        fun showInterstitial(
            adShowManager: AdShowManager,
            placementID: Int,
            activity: Activity,
            callback: AdLifecycleListener,
            isBackground: Boolean = false,
            adPoint : Int = 0,
            interval: (() -> Unit)? = null
        ) {
            // 冷却逻辑
            if (System.currentTimeMillis() - adShowManager.lastShowTime < 500 &&
                System.currentTimeMillis() - adShowManager.lastShowTime > 0
            ) {
                // Debounce: calls 1 to 499 ms after the last accepted one are dropped without any
                // callback. A gap of exactly 0 ms passes, as does any gap of 500 ms or more.
                return
            }
            // Only accepted calls move the debounce mark, so a burst of dropped calls cannot keep
            // postponing the next accepted one.
            adShowManager.lastShowTime = System.currentTimeMillis()

            // interval runs before the show decision, even when the ad is then refused.
            interval?.invoke()

            // A refusal is reported as onAdReset.
            if (!adShowManager.shouldShowAd(placementID)) {
                callback.onAdReset()
                return
            }

            EventReporter.AdPlacement.Interstitial.scene(placementID.toString())
            EventLogger.logBehavior("sum_interstitialad_shouldshow", placementID.toString())

            // The interstitial source is tried first; the banner source serves only as a fallback
            // for background calls.
            val interstitialRequest = AdRefreshScheduler.interstitialState

            interstitialRequest?.track(placementID.toString())

            // Any loaded ad counts; this path makes no price comparison.
            val taichiLoaded = interstitialRequest?.getLoadedInfo() != null

            if (taichiLoaded) {
                // The tracker's destroyed flag is cleared before the ad is shown.
                adShowManager.adState.destroyed.set(false)

                // 使用一次性协程
                CoroutineScopes.scope.launch(
                    block = CommonInterstitialConsentCoroutine(activity, placementID.toString())
                )

                val price = interstitialRequest?.getLoadedInfo()

                // Rechecks the loaded info; if it has become null since the check above, onAdReset
                // is reported and nothing is shown.
                if (price == null) {
                    callback.onAdReset()
                    return
                }

                interstitialRequest.show(activity, placementID.toString(), AdFormat.INTER,
                    AdEventRelay(placementID.toString(), callback))
                return
            }

            // The fallback needs both a background call and a valid unit for adPoint; with the
            // default adPoint of 0, it depends on whether unit 0 is valid.
            if (!isBackground || !AdUnitConfig.hasValidUnit(adPoint)) {
                callback.onAdReset()
                return
            }
            // The fallback also requires a loaded banner ad; without one, onAdReset is reported.
            if (AdRefreshScheduler.bannerState?.getLoadedInfo() == null) {
                callback.onAdReset()
                return
            }
            // Tracking and the show log use the interstitial's placement id, not adPoint.
            AdRefreshScheduler.bannerState.track(placementID.toString())
            EventLogger.logBehavior("sum_nativead_shouldshow", placementID.toString())

            // The forwarder is built with this manager and 2; its showInterstitial is called below
            // when an ad is loaded.
            val showAdAction = AdEventForwarder2(adShowManager, 2)
            // The dialog keeps the caller's callback and placement id and is stored as currentAd.
            val adBottomSheetIm = BottomSheetAdDialog(activity, showAdAction, callback, placementID.toString())
            adShowManager.currentAd = adBottomSheetIm

            val rawAdImpl = AdRefreshScheduler.bannerState
            val adEventListener = AdEventListener(adBottomSheetIm)

            val finalDelegate = CallbackAdapter(adBottomSheetIm, 0)
            // NativeAdBasic is wired to the dialog's container and the banner source; its ad view
            // is built from the full-screen layout below.
            val bottomSheetAdDialog = NativeAdBasic()

            bottomSheetAdDialog.activity = activity
            bottomSheetAdDialog.container = adBottomSheetIm.container
            bottomSheetAdDialog.adRequest = rawAdImpl

            val binding = ViewMyadNativestyleFullBinding.inflate(LayoutInflater.from(activity), null, false)

            // Each binding view is registered with the NativeAdView under its role: title,
            // description, icon, call to action and media.
            val adView = NativeAdView(activity)
            bottomSheetAdDialog.adView = adView

            adView.addView(binding.rootLayout)
            adView.setTitleView(binding.titleView)
            adView.setDescView(binding.bodyView)
            adView.setAdIconView(binding.iconView)
            adView.setCallToActionView(binding.primaryButton)
            adView.setMediaView(binding.mediaView)

            // The secondary button goes through SecondaryClickDispatcher with the dialog's
            // AdEventListener instead of being registered as an ad asset.
            binding.secondaryButton.setOnClickListener(SecondaryClickDispatcher(adEventListener, 2))

            adBottomSheetIm.dialogRef = bottomSheetAdDialog
            // autoShow and host are set on the dialog's NativeAdBasic before any load or show.
            adBottomSheetIm.dialogRef.autoShow = false
            adBottomSheetIm.dialogRef.host = finalDelegate

            // Normally true, since the same check returned early above; the load branch covers a
            // loaded ad that has gone in between.
            if (rawAdImpl.getLoadedInfo() != null) {
                showAdAction.showInterstitial()
            } else {
                adShowManager.currentAd?.dialogRef?.load(placementID.toString())
            }
        }

        /**
         * 显示原生广告
         */
        @JvmStatic
        @JvmOverloads
        fun showNative(
            adShowManager: AdShowManager,
            placementID: Int,
            container: View,
            activity: Activity,
            style: AdStyle,
            autoLoad: Boolean = true,
            callback: () -> Unit = {}
        ) {
            // An invalid unit returns without invoking callback.
            if (!AdUnitConfig.hasValidUnit(placementID)) return

            // Only autoLoad calls are held back by the native cooldown; a placeholder-only call,
            // with autoLoad false, bypasses it.
            if (autoLoad && System.currentTimeMillis() - adShowManager.lastRequestTime < adShowManager.getNativeSeparateTime2()) {
                return
            }

            // Scene and show-intent events are logged only for real loads.
            if (autoLoad) {
                EventReporter.AdPlacement.Native.scene(placementID.toString())
                EventLogger.logBehavior("sum_nativead_shouldshow", placementID.toString())
            }

            // Always uses the banner source; the elvis return fires only if that source is null.
            val requestModel = AdRefreshScheduler.bannerState ?: return
            showStyle(placementID, style, container, activity, requestModel, autoLoad, callback)
        }

        /**
         * Fills the container for one style. With autoLoad true, most styles build their template
         * object, put the placeholder in the container and call load. With autoLoad false, most
         * styles only put the placeholder in the container and bind a NativeAdView that is not
         * kept. The casts to ViewGroup throw ClassCastException when a style that builds views
         * receives another kind of View.
         */
        @JvmStatic
        fun showStyle(
            placementID: Int,
            style: AdStyle,
            container: View,
            activity: Activity,
            requestModel: SplashRequest,
            autoLoad: Boolean,
            callback: () -> Unit
        ) {
            val placementIdString = placementID.toString()

            // Tracking happens only for real loads, before any view work.
            if (autoLoad) {
                requestModel.track(placementIdString)
            }

            when(style){
                AdStyle.STYLE_REPORT -> {
                    // 首先加载报告样式广告
                    if (autoLoad){
                        NativeAdReportView(requestModel, container, activity).load(placementIdString)
                        return
                    }

                    // Smart cast: from here on, container is used as a ViewGroup, and any other
                    // View type throws ClassCastException.
                    container as ViewGroup

                    val binding = ViewMyadNativestyleReportBinding.inflate(LayoutInflater.from(activity), null, false)
                    val tempView = ViewMyadNativestyleReportTempBinding.inflate(LayoutInflater.from(activity), null, false)
                    container.removeAllViews()
                    // Only the placeholder is attached; the ad layout inside adView stays
                    // detached.
                    container.addView(tempView?.rootLayout)

                    val adView = NativeAdView(activity)
                    adView.addView(binding.rootLayout)

                    val feature = binding.footerText
                    setBoldText(feature, true)
                    val highlight = binding.titleText
                    setBoldText(highlight, true)
                    adView.setTitleView(feature)
                    val feature1 = binding.captionText
                    adView.setDescView(feature1)
                    val feature2 = binding.adIconView
                    adView.setAdIconView(feature2)
                    val feature3 = binding.subtitleText
                    adView.setCallToActionView(feature3)
                    val feature4 = binding.mediaView
                    adView.setMediaView(feature4)
                    val feature5 = binding.frameContainer
                    // frameContainer is registered as the ad flag view.
                    adView.setAdFlagView(feature5)

                }
                AdStyle.STYLE_PLAN_LIST -> {
                    // Every plan placement except 1111 gets a 20 dp start margin; 1111 keeps 0.
                    var initMarginStartDp = 0
                    if (placementID != 1111) {
                        initMarginStartDp = 20
                    }

                    val nativeAdPlanTemplate = NativeAdPlanTemplate().apply {
                        // onShown starts as a no-op and is set to callback at the end of setup.
                        onShown = {}

                        this.activity = activity
                        this.container = container as ViewGroup
                        this.adRequest = requestModel

                        val binding = ViewMyadNativestylePlanNBinding.inflate(LayoutInflater.from(activity), null, false)
                        val tempView = ViewMyadNativestylePlanNTempBinding.inflate(LayoutInflater.from(activity), null, false)
                        // The template keeps the placeholder binding, not the ad binding.
                        this.planBinding = tempView

                        val mParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        ).apply {
                            // dpToPxInt converts the margin to pixels, and the same params object
                            // is reused for both the placeholder and the ad layout.
                            setMarginStart(dpToPxInt(initMarginStartDp))
                        }
                        this.container.removeAllViews()
                        this.container.addView(tempView?.rootLayout, mParams)

                        val adView = NativeAdView(activity)

                        this.adView = adView
                        adView.addView(binding.rootLayout, mParams)

                        val feature = binding.priceText
                        setBoldText(feature, true)
                        val highlight2 = binding.titleText
                        setBoldText(highlight2, true)
                        val typographyHighlight = binding.subtitleText
                        setBoldText(typographyHighlight, true)
                        adView.setTitleView(feature)
                        val feature1 = binding.descriptionText
                        adView.setDescView(feature1)
                        val feature2 = binding.adIconView
                        adView.setAdIconView(feature2)
                        // subtitleText serves as the call to action and titleText as the ad flag
                        // view, so each of these views fills two roles.
                        val feature3 = typographyHighlight
                        adView.setCallToActionView(feature3)
                        val feature4 = binding.mediaView
                        adView.setMediaView(feature4)
                        val feature5 = highlight2
                        adView.setAdFlagView(feature5)

                        this.onShown = callback
                    }

                    // With autoLoad false, the template and placeholder are set up but load is
                    // never called.
                    if (autoLoad){
                        nativeAdPlanTemplate.load(placementIdString)
                        return
                    }

                }
                AdStyle.STYLE_EXERCISE_RESULT -> {
                    // Placeholder-only path: nothing is tracked or loaded.
                    if (!autoLoad){
                        container as ViewGroup

                        val binding = ViewMyadNativestyleResultBinding.inflate(LayoutInflater.from(activity), null, false)
                        val tempView = ViewMyadNativestyleResultTempBinding.inflate(LayoutInflater.from(activity), null, false)
                        container.removeAllViews()
                        container.addView(tempView?.rootView)

                        val adView = NativeAdView(activity)
                        adView.addView(binding.rootLayout)

                        val highlight = binding.titleText
                        setBoldText(highlight, true)
                        val feature = binding.footerText
                        adView.setTitleView(feature)
                        val feature1 = binding.captionText
                        adView.setDescView(feature1)
                        val feature2 = binding.adIconView
                        adView.setAdIconView(feature2)
                        val feature3 = binding.subtitleText
                        adView.setCallToActionView(feature3)
                        val feature4 = binding.mediaView
                        adView.setMediaView(feature4)
                        val feature5 = highlight
                        adView.setAdFlagView(feature5)

                        return
                    }

                    // The result template keeps the placeholder binding and the ad view; load
                    // fills in the ad afterwards.
                    val nativeAdResultTemplate = NativeAdResultTemplate().apply {
                        this.activity = activity
                        this.container = container as ViewGroup
                        this.adRequest = requestModel

                        val binding = ViewMyadNativestyleResultBinding.inflate(LayoutInflater.from(activity), null, false)
                        val tempView = ViewMyadNativestyleResultTempBinding.inflate(LayoutInflater.from(activity), null, false)
                        this.resultBinding = tempView

                        this.container.removeAllViews()
                        this.container.addView(tempView?.rootView)

                        val adView = NativeAdView(activity)
                        this.adView = adView
                        adView.addView(binding.rootLayout)

                        val highlight3 = binding.titleText
                        setBoldText(highlight3, true)
                        val feature6 = binding.footerText
                        adView.setTitleView(feature6)
                        val feature7 = binding.captionText
                        adView.setDescView(feature7)
                        val feature8 = binding.adIconView
                        adView.setAdIconView(feature8)
                        val feature9 = binding.subtitleText
                        adView.setCallToActionView(feature9)
                        val feature10 = binding.mediaView
                        adView.setMediaView(feature10)
                        val feature11 = highlight3
                        adView.setAdFlagView(feature11)
                    }

                    // Reached only with autoLoad true, because the false branch returned.
                    nativeAdResultTemplate.load(placementIdString)
                }
                AdStyle.STYLE_FOLLOW_BOTTOM -> {
                    if (!autoLoad){
                        container as ViewGroup

                        val adView = NativeAdView(activity)
                        val binding = ViewMyadNativestyleBottomBinding.inflate(LayoutInflater.from(activity), null, false)
                        val tempView = ViewMyadNativestyleBottomTempBinding.inflate(LayoutInflater.from(activity), null, false)
                        container.removeAllViews()
                        container.addView(tempView?.rootLayout)

                        adView.addView(binding.rootLayout)

                        val feature12 = binding.callToActionView
                        setBoldText(feature12, true)
                        val feature13 = binding.titleView
                        setBoldText(feature13, true)
                        // callToActionView is registered as the title view and bodyView as the
                        // call to action, with advertiserView as the description.
                        adView.setTitleView(feature12)
                        val feature14 = binding.advertiserView
                        adView.setDescView(feature14)
                        val feature15 = binding.iconView
                        adView.setAdIconView(feature15)
                        val feature16 = binding.bodyView
                        adView.setCallToActionView(feature16)
                        val feature17 = binding.mediaView
                        adView.setMediaView(feature17)

                        // Asian locales get a 14 sp description and a 12 sp title.
                        if (AdUtils.isAsianLocale()){
                            feature14.setTextSize(14f)
                            feature12.setTextSize(12f)
                        }

                        return
                    }

                    val nativeBottomAd = NativeBottomAd().apply {
                        this.activity = activity
                        this.container = container as ViewGroup
                        // Here loader holds the request source and adRequest holds the
                        // NativeAdView.
                        this.loader = requestModel

                        val adView = NativeAdView(activity)
                        this.adRequest = adView

                        val binding = ViewMyadNativestyleBottomBinding.inflate(LayoutInflater.from(activity), null, false)
                        val tempView = ViewMyadNativestyleBottomTempBinding.inflate(LayoutInflater.from(activity), null, false)
                        this.binding = tempView

                        this.container.removeAllViews()
                        this.container.addView(tempView?.rootLayout)

                        adView.addView(binding.rootLayout)
                        val feature18 = binding.callToActionView
                        setBoldText(feature18, true)
                        val feature19 = binding.titleView
                        setBoldText(feature19, true)
                        adView.setTitleView(feature18)
                        val feature20 = binding.advertiserView
                        adView.setDescView(feature20)
                        val feature21 = binding.iconView
                        adView.setAdIconView(feature21)
                        val feature22 = binding.bodyView
                        adView.setCallToActionView(feature22)
                        val feature23 = binding.mediaView
                        adView.setMediaView(feature23)

                        if (AdUtils.isAsianLocale()){
                            feature20.setTextSize(14f)
                            feature18.setTextSize(12f)
                        }
                    }

                    // Only autoLoad calls reach this point.
                    nativeBottomAd.load(placementIdString)
                }
                AdStyle.STYLE_RECIPE -> {
                    if (!autoLoad){
                        container as ViewGroup

                        val binding = ViewMyadNativestyleRecipeBinding.inflate(LayoutInflater.from(activity), null, false)
                        val tempView = ViewMyadNativestyleRecipeTempBinding.inflate(LayoutInflater.from(activity), null, false)
                        container.removeAllViews()
                        container.addView(tempView?.rootLayout)

                        val adView = NativeAdView(activity)
                        val feature24 = binding.captionText
                        // captionText and titleText are made bold; subtitleText is set back to
                        // non-bold after registration.
                        setBoldText(feature24, true)
                        val cardContent = binding.titleText
                        setBoldText(cardContent, true)
                        adView.addView(binding.rootLayout)

                        val feature = binding.footerText
                        adView.setTitleView(feature)
                        val feature1 = binding.captionText
                        adView.setDescView(feature1)
                        val feature2 = binding.adIconView
                        adView.setAdIconView(feature2)
                        val feature3 = binding.subtitleText
                        adView.setCallToActionView(feature3)
                        val feature4 = binding.mediaView
                        adView.setMediaView(feature4)
                        val feature5 = binding.frameContainer
                        adView.setAdFlagView(feature5)

                        val typographyExtraBold = feature3
                        setBoldText(typographyExtraBold, false)

                        return
                    }

                    val nativeAdRecipeTemplate = NativeAdRecipeTemplate().apply {
                        this.activity = activity
                        this.container = container as ViewGroup
                        this.adRequest = requestModel

                        val binding = ViewMyadNativestyleRecipeBinding.inflate(LayoutInflater.from(activity), null, false)
                        val tempView = ViewMyadNativestyleRecipeTempBinding.inflate(LayoutInflater.from(activity), null, false)
                        // recipeBinding holds the placeholder binding.
                        this.recipeBinding = tempView

                        this.container.removeAllViews()
                        this.container.addView(tempView?.rootLayout)
                        val adView = NativeAdView(activity)
                        this.adView = adView
                        val feature6 = binding.captionText
                        setBoldText(feature6, true)
                        val cardContent = binding.titleText
                        setBoldText(cardContent, true)
                        adView.addView(binding.rootLayout)
                        val feature7 = binding.footerText
                        adView.setTitleView(feature7)
                        val feature8 = binding.captionText
                        adView.setDescView(feature8)
                        val feature9 = binding.adIconView
                        adView.setAdIconView(feature9)
                        val typographyExtraBold2 = binding.subtitleText
                        adView.setCallToActionView(typographyExtraBold2)
                        val feature10 = binding.mediaView
                        adView.setMediaView(feature10)
                        val feature11 = binding.frameContainer
                        adView.setAdFlagView(feature11)

                        // The call-to-action text is set to non-bold last.
                        setBoldText(typographyExtraBold2, false)
                    }

                    nativeAdRecipeTemplate.load(placementIdString)
                }
                AdStyle.STYLE_HOME_RECIPE -> {
                    if (!autoLoad){
                        container as ViewGroup

                        val binding = ViewMyadNativestyleHomeRecipeBinding.inflate(LayoutInflater.from(activity), null, false)
                        val tempView = ViewMyadNativestyleHomeRecipeTempBinding.inflate(LayoutInflater.from(activity), null, false)
                        container.removeAllViews()
                        container.addView(tempView?.rootLayout)
                        val adView = NativeAdView(activity)
                        adView.addView(binding.rootLayout)
                        // Only titleView is made bold in the home recipe layout, and
                        // adChoicesContainer serves as the flag view.
                        val highlight4 = binding.titleView
                        setBoldText(highlight4, true)

                        val feature = binding.callToActionView
                        adView.setTitleView(feature)
                        val feature1 = binding.advertiserView
                        adView.setDescView(feature1)
                        val feature2 = binding.iconView
                        adView.setAdIconView(feature2)
                        val feature3 = binding.bodyView
                        adView.setCallToActionView(feature3)
                        val feature4 = binding.mediaView
                        adView.setMediaView(feature4)
                        val feature5 = binding.adChoicesContainer
                        adView.setAdFlagView(feature5)

                        return
                    }

                    val nativeAdHomeRecipeTemplate = NativeAdHomeRecipeTemplate().apply {
                        this.activity = activity
                        this.container = container as ViewGroup
                        this.adRequest = requestModel

                        val binding = ViewMyadNativestyleHomeRecipeBinding.inflate(LayoutInflater.from(activity),null,false)
                        val tempView = ViewMyadNativestyleHomeRecipeTempBinding.inflate(LayoutInflater.from(activity),null,false)
                        this.homeRecipeBinding = tempView

                        this.container.removeAllViews()
                        this.container.addView(tempView?.rootLayout)
                        val adView = NativeAdView(activity)
                        this.adView = adView
                        adView.addView(binding.rootLayout)
                        val highlight5 = binding.titleView
                        setBoldText(highlight5, true)

                        val feature6 = binding.callToActionView
                        adView.setTitleView(feature6)
                        val feature7 = binding.advertiserView
                        adView.setDescView(feature7)
                        val feature8 = binding.iconView
                        adView.setAdIconView(feature8)
                        val feature9 = binding.bodyView
                        adView.setCallToActionView(feature9)
                        val feature10 = binding.mediaView
                        adView.setMediaView(feature10)
                        val feature11 = binding.adChoicesContainer
                        adView.setAdFlagView(feature11)
                    }

                    nativeAdHomeRecipeTemplate.load(placementIdString)
                }
                // Nothing is inflated or loaded for this style; only the tracking above runs, and
                // only when autoLoad is set.
                AdStyle.STYLE_FULL_DIAG -> {
                }
                AdStyle.STYLE_15 ->{
                    if (!autoLoad){
                        container as ViewGroup

                        val adview = NativeAdView(activity)

                        val binding = ViewMyadNativestyle15Binding.inflate(LayoutInflater.from(activity), null, false)

                        // MATCH_PARENT in both directions with no margins, shared by the
                        // placeholder and the ad layout.
                        val mParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        val tempView = ViewMyadNativestyle15TempBinding.inflate(LayoutInflater.from(activity), null, false)
                        container.removeAllViews()
                        container.addView(tempView?.rootLayout, mParams)

                        adview.addView(binding.rootLayout, mParams)

                        val feature = binding.advertiserView
                        setBoldText(feature, true)
                        val highlight = binding.titleView
                        setBoldText(highlight, true)
                        // advertiserView is registered as the title view, and titleView doubles as
                        // the ad flag view.
                        adview.setTitleView(feature)
                        val feature1 = binding.bodyView
                        adview.setDescView(feature1)
                        val feature2 = binding.iconView
                        adview.setAdIconView(feature2)
                        val feature3 = binding.callToActionView
                        adview.setCallToActionView(feature3)
                        val feature4 = binding.mediaView
                        adview.setMediaView(feature4)
                        val feature5 = highlight
                        adview.setAdFlagView(feature5)

                        if (AdUtils.isAsianLocale()){
                            feature1.setTextSize(14f)
                            feature.setTextSize(12f)
                        }

                        return
                    }

                    val nativeStyle15Ad = NativeStyle15Ad().apply {
                        this.activity = activity
                        this.container = container as ViewGroup
                        // As in the bottom style, loader takes the source and adRequest takes the
                        // NativeAdView.
                        this.loader = requestModel

                        val adview = NativeAdView(activity)
                        this.adRequest = adview

                        val binding = ViewMyadNativestyle15Binding.inflate(LayoutInflater.from(activity), null, false)

                        val mParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        val tempView = ViewMyadNativestyle15TempBinding.inflate(LayoutInflater.from(activity), null, false)
                        this.binding = tempView
                        this.container.removeAllViews()
                        this.container.addView(tempView?.rootLayout, mParams)

                        adview.addView(binding.rootLayout, mParams)

                        val feature6 = binding.advertiserView
                        setBoldText(feature6, true)
                        val highlight6 = binding.titleView
                        setBoldText(highlight6, true)
                        adview.setTitleView(feature6)
                        val feature7 = binding.bodyView
                        adview.setDescView(feature7)
                        val feature8 = binding.iconView
                        adview.setAdIconView(feature8)
                        val feature9 = binding.callToActionView
                        adview.setCallToActionView(feature9)
                        val feature10 = binding.mediaView
                        adview.setMediaView(feature10)
                        val feature11 = highlight6
                        adview.setAdFlagView(feature11)

                        if (AdUtils.isAsianLocale()){
                            feature7.setTextSize(14f)
                            feature6.setTextSize(12f)
                        }
                    }

                    // The false branch returned earlier, so this load runs only for autoLoad
                    // calls.
                    nativeStyle15Ad.load(placementIdString)
                }
                else -> {
                    // 首先加载报告样式广告
                    val nativeAdReportView = NativeAdReportView(requestModel, container, activity)

                    // Any style not listed above falls back to the report view, which is created
                    // even when autoLoad is false but is then never loaded.
                    if (autoLoad){
                        nativeAdReportView.load(placementIdString)
                    }

                }
            }
        }
    }
}
