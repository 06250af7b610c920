/*
 * Keeps the unified ad-network config in memory and in a key-value store, and refreshes it from a
 * remote service about every six hours. InitTask restores the stored, encrypted response and
 * requests a new one if the last refresh is missing or older than six hours. It then starts the
 * scheduleRefresh loop held in refreshJob. Each refreshConfig sends the cached per-network
 * timestamps, mergeAndSave folds changed items into cachedResponse and stores it encrypted, and
 * applyConfig turns the items into cachedConfigs. failureCount and the stored refresh time
 * together decide how soon the next request runs.
 */
package ads.mediation

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

object ConfigCache { // 配置缓存
    /**
     * KEY_LAST_REFRESH_TIME holds epoch millis of the last successful refresh, or of the third
     * failed one in a row; KEY_UNIFIED_CONFIG holds the Base64 ciphertext written by mergeAndSave.
     */
    private const val KEY_LAST_REFRESH_TIME = "3S3Kpz8Rxersn"
    private const val KEY_UNIFIED_CONFIG = "3S3Kpz8Rxe"

    private val gson: Gson by lazy {
        GsonBuilder().setLenient().create()
    }

    @JvmField
    var refreshJob: Job? = null // 下一次请求定时任务
    /**
     * Created on the first refreshConfig and reused by every later one.
     */
    private var configService: ShellApi? = null
    /**
     * Merged raw response: the base that mergeAndSave updates, and the source of the per-network
     * timestamps sent with each request.
     */
    private var cachedResponse: ItemListResponse? = null
    @JvmField
    var cachedConfigs: CachedConfigs? = null // 缓存好解析后的最新一次配置
    private var failureCount = 0 // 请求失败次数统计，用于一些逻辑判断
    @JvmField
    val initialized = AtomicBoolean(false) // 是否初始化完成

    // 读取本地缓存的配置，距上次请求超过 6 小时则先请求一次，然后开始定时请求
    class InitTask(private val context: Context) {
        // Storage is only read when cachedConfigs is still null, so a repeat run never replaces
        // newer config in memory; runCatching swallows storage, decrypt or parse failures and
        // leaves both caches as they were.
        suspend fun runSuspend(scope: CoroutineScope) {
            if (cachedConfigs == null) {
                runCatching {
                    var stored: String?
                    if (!TextUtils.isEmpty(KEY_UNIFIED_CONFIG)) {
                        stored = try {
                            val mmkv = KvStorage.getMmkv()
                            mmkv!!.decodeString(KEY_UNIFIED_CONFIG, "")
                        } catch (e: Throwable) {
                            ""
                        }
                    } else {
                        stored = ""
                    }

                    if (!stored.isNullOrEmpty()) {
                        // applyConfig compares against cachedConfigs, which is null on this path,
                        // so every item with a token is decrypted and parsed.
                        val response = gson.fromJson(ConfigManager.CipherUtil.decrypt(stored), ItemListResponse::class.java)
                        applyConfig(response)
                        cachedResponse = response
                    }
                }
            }

            // Read again outside the null check, because whether any config is stored decides
            // whether the saved refresh time can be trusted.
            var saved: String? = ""
            if (!TextUtils.isEmpty(KEY_UNIFIED_CONFIG)) {
                try {
                    val mmkv = KvStorage.getMmkv()
                    saved = mmkv!!.decodeString(KEY_UNIFIED_CONFIG, "")
                } catch (e: Throwable) {
                }
            }

            var lastRefreshTime = 0L
            // Resetting to 0 forces a request below, e.g. on a fresh install now − 0 exceeds
            // 21,600,000 ms.
            if (saved.isNullOrEmpty()) { // 本地没有配置时重置请求时间
                try {
                    val mmkv = KvStorage.getMmkv()
                    mmkv!!.encode(KEY_LAST_REFRESH_TIME, 0L)
                } catch (e: Exception) {
                }
            }
            try {
                val mmkv = KvStorage.getMmkv()
                lastRefreshTime = mmkv!!.decodeLong(KEY_LAST_REFRESH_TIME, 0L)
            } catch (e: Exception) {
            }

            // Six hours in ms; e.g. a refresh 5 h ago gives 18,000,000, which is not greater, so
            // no request is made here.
            if (System.currentTimeMillis() - lastRefreshTime > 21_600_000L) {
                refreshConfig()
            }

            // Runs after any refreshConfig above, so it reads the time that call may have just
            // stored; initialized is set even when that request failed.
            scheduleRefresh(context)
            initialized.set(true)
        }
    }

    /**
     * Mutates source in place; callers pass a fresh ArrayList copy so item.ids is left alone. E.g.
     * [banner, interstitial] becomes [banner, interstitial, native banner].
     */
    private fun expandBannerTypes(source: ArrayList<Int>?): List<Int>? {
        if (source != null) {
            if (source.contains(AdFormat.TYPE_BANNER.typeId)) { // 有 banner 时额外添加内嵌 banner
                source.add(AdFormat.TYPE_NATIVE_BANNER.typeId)
            }

            return source.toList()
        }
        return null
    }

    private suspend fun refreshConfig() { // 请求统一配置接口
        // Counted before the request, so every attempt counts until a successful response resets
        // it to 0.
        failureCount++

        try {
            if (configService == null) {
                configService = ShellApi.ApiFactory.create()
            }

            // Lists every AdPlatform with its cached timestamp (0 when no item is cached) and its
            // weight from RemoteConfig.platformWeights (1 when absent).
            val request =
                ListResponse(
                    ArrayList(AdPlatform.entries.map { ad ->
                        var ts = 0L
                        cachedResponse?.items?.find { it.trackingType == ad.value }?.timestamp?.let {
                            ts = it
                        }

                        AdConfig.ConfigEntry().apply {
                            setName(ad.value.toString())
                            setWeight(((RemoteConfig.platformWeights as Map<*, *>)[ad] as? Int ?: 1).toDouble())
                            setTimestamp(ts)
                        }
                    })
                )
            // The lambda's return value becomes the response, unless it is the suspension marker,
            // in which case this waits until fetchInit's side resumes the continuation.
            val response = suspendCoroutineUninterceptedOrReturn<InitResponse?> { continuation ->
                configService?.fetchInit(request, continuation)
            }

            // Only a non-null response with status true counts as success; anything else leaves
            // failureCount raised.
            if (response != null && response.status) {
                failureCount = 0

                try {
                    val mmkv = KvStorage.getMmkv()
                    mmkv!!.encode(KEY_LAST_REFRESH_TIME, System.currentTimeMillis())
                } catch (e: Exception) {
                }

                val payload = response.payload
                // applyConfig gets the merged cachedResponse, so networks missing from this
                // payload keep their earlier config.
                if (payload != null && !payload.items.isNullOrEmpty()) { // 纯增量
                    mergeAndSave(payload)
                    applyConfig(cachedResponse ?: payload)
                } else {
                    // A successful but empty payload clears the parsed and stored config;
                    // cachedResponse is kept, and the next InitTask finds no stored config and
                    // resets the refresh time.
                    cachedConfigs = null
                    if (!TextUtils.isEmpty(KEY_UNIFIED_CONFIG)) {
                        try {
                            val mmkv = KvStorage.getMmkv()
                            mmkv!!.encode(KEY_UNIFIED_CONFIG, "")
                        } catch (e: Throwable) {
                        }
                    }
                }
            }
        } catch (e: Throwable) {
        }

        // E.g. three failed attempts in a row store the current time and reset the count, so
        // scheduleRefresh waits six hours instead of 15 s.
        if (failureCount >= 3) { // 失败三次，间隔 6 小时
            try {
                val mmkv = KvStorage.getMmkv()
                mmkv!!.encode(KEY_LAST_REFRESH_TIME, System.currentTimeMillis())
            } catch (e: Exception) {
            }
            failureCount = 0
        }
    }

    /**
     * Items are matched to a network by trackingType. An unchanged timestamp reuses the parsed
     * object from cachedConfigs; otherwise the token is decrypted and parsed. A null token or an
     * exception leaves that network null, and networks absent from items stay null.
     */
    private fun applyConfig(itemListResponse: ItemListResponse) {
        var admobConfig: CachedConfig? = null
        var metaConfig: ConfigResponse? = null
        var chainConfig: ConfigResponse3? = null
        var groupConfig: PlacementResponse? = null

        val cached = cachedConfigs

        itemListResponse.items?.forEach { item ->
            try {
                val platform = item.trackingType

                if (platform == AdPlatform.PLATFORM_ADMOB.value) { // admob
                    if (cached?.admob?.timestamp == item.timestamp) { // 无变化
                        admobConfig = cached?.admob
                        return@forEach
                    }

                    val token = item.token
                    if (token != null) {
                        val data = ConfigManager.CipherUtil.decrypt(token)
                        // A non-blank "pp" field is passed to RemoteConfig.loadConfig before the
                        // AdMob config is parsed; a null decrypt result makes this parse throw, so
                        // the item is dropped by the catch below.
                        val pp = JSONObject(data ?: "").optString("pp", "")
                        if (pp.isNotBlank()) {
                            RemoteConfig.loadConfig(pp)
                        }

                        admobConfig = CachedConfig.parse(data)
                        admobConfig?.setIds(expandBannerTypes(item.ids?.let { ArrayList(it) }))
                        admobConfig?.timestamp = item.timestamp
                    }
                } else if (platform == AdPlatform.PLATFORM_META.value) { // meta
                    if (cached?.meta?.timestamp == item.timestamp) { // 无变化
                        metaConfig = cached?.meta
                        return@forEach
                    }

                    val token = item.token
                    if (token != null) {
                        val parsed = gson.fromJson(ConfigManager.CipherUtil.decrypt(token), ConfigResponse::class.java)
                        // Kept only when both primaryList and secondaryList are present.
                        metaConfig = if (parsed.primaryList == null || parsed.secondaryList == null) null else parsed

                        metaConfig?.setIds(expandBannerTypes(item.ids?.let { ArrayList(it) }))
                        metaConfig?.timestamp = item.timestamp
                        metaConfig?.token?.let { RemoteConfig.loadConfig(it) }
                    }
                } else if (platform == AdPlatform.PLATFORM_TOPON.value) { // topon
                    if (cached?.topon?.timestamp == item.timestamp) { // 无变化
                        chainConfig = cached?.topon
                        return@forEach
                    }

                    val token = item.token
                    if (token != null) {
                        val parsed = gson.fromJson(ConfigManager.CipherUtil.decrypt(token), ConfigResponse3::class.java)
                        // Kept only when sourceGroups is present together with at least one of
                        // backupSources or primarySources.
                        chainConfig = if ((parsed.backupSources == null &&
                                    parsed.primarySources == null) || parsed.sourceGroups == null
                        ) null else parsed

                        chainConfig?.setIds(expandBannerTypes(item.ids?.let { ArrayList(it) }))
                        chainConfig?.timestamp = item.timestamp
                    }
                } else if (platform == AdPlatform.PLATFORM_TRADPLUS.value) { // tp
                    if (cached?.tradplus?.timestamp == item.timestamp) { // 无变化
                        groupConfig = cached?.tradplus
                        return@forEach
                    }

                    val token = item.token
                    if (token != null) {
                        val parsed = gson.fromJson(ConfigManager.CipherUtil.decrypt(token), PlacementResponse::class.java)
                        // Kept when either placement list is present.
                        groupConfig = if (parsed.plPlacements == null && parsed.pkPlacements == null) null else parsed

                        groupConfig?.setIds(expandBannerTypes(item.ids?.let { ArrayList(it) }))
                        groupConfig?.timestamp = item.timestamp
                    }
                }
            } catch (e: Throwable) {
            }
        }

        // When every network resolves to null, the previous cachedConfigs is kept rather than
        // cleared.
        if (admobConfig != null || metaConfig != null || chainConfig != null || groupConfig != null) {
            cachedConfigs =
                CachedConfigs(metaConfig, admobConfig, chainConfig, groupConfig)
        }
    }

    // 距上次请求满 6 小时后再次请求，最少间隔 15 秒
    @OptIn(DelicateCoroutinesApi::class)
    fun scheduleRefresh(context: Context) {
        // Only one pending loop is kept. Called from inside the running job, this also cancels
        // that job, but the replacement is launched and stored first.
        refreshJob?.cancel()

        var timestamp = 0L
        try {
            val mmkv = KvStorage.getMmkv()
            timestamp = mmkv!!.decodeLong(KEY_LAST_REFRESH_TIME, 0L)
        } catch (e: Exception) {
        }

        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val nextTime = timestamp + 6 * 60 * 60 * 1000L
        // E.g. a refresh 5 h 59 min 50 s ago leaves 10 s, raised to 15 s; a stored 0 gives a
        // negative value, also raised to 15 s.
        val delayMs = (nextTime - System.currentTimeMillis()).coerceAtLeast(15_000L)

        // GlobalScope keeps the loop alive beyond any caller's lifecycle; rescheduling hops to the
        // main thread.
        refreshJob = GlobalScope.launch {
            delay(delayMs)
            refreshConfig()

            withContext(Dispatchers.Main) {
                // After a success or a third failure, the stored time is new and the next run is
                // about six hours away; after the first or second failure it is still old, so the
                // next run is in 15 s.
                scheduleRefresh(context)
            }
        }
    }

    // item 没配置或者时间戳改变需要替换
    private fun mergeAndSave(itemListResponse: ItemListResponse?) {
        // Cached items are kept, incoming items with a new timestamp overwrite token, timestamp
        // and ids on the existing object in place, and unknown types are appended; no item is ever
        // removed.
        val merged = mutableListOf<TrackingConfig>()

        if (cachedResponse != null && !cachedResponse?.items.isNullOrEmpty()) {
            merged.addAll(cachedResponse?.items ?: mutableListOf())
        }

        if (itemListResponse != null && !itemListResponse.items.isNullOrEmpty()) {
            for (item in itemListResponse.items) {
                val existed = merged.find { it.trackingType == item.trackingType }
                if (existed != null) {
                    if (existed.timestamp != item.timestamp) {
                        existed.token = item.token
                        existed.timestamp = item.timestamp
                        existed.ids = item.ids
                    }
                } else {
                    merged.add(item)
                }
            }
        }

        cachedResponse = ItemListResponse(ArrayList(merged))

        val json = gson.toJson(cachedResponse)
        // The merged response is serialized, encrypted with AES/CBC/PKCS5Padding, Base64-encoded
        // without line wraps and stored; InitTask reads it back through
        // ConfigManager.CipherUtil.decrypt.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

        val iv = "YOUR_AES_IV_16B_".toByteArray(Charsets.UTF_8)
        val keySpec = SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(Charsets.UTF_8), "AES")

        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv))
        val encrypted = cipher.doFinal(json.toByteArray(Charsets.UTF_8))

        val resultStr = Base64.encodeToString(encrypted, Base64.NO_WRAP)

        if (resultStr.isNotEmpty()) {
            if (!TextUtils.isEmpty(KEY_UNIFIED_CONFIG)) {
                try {
                    val mmkv = KvStorage.getMmkv()
                    mmkv!!.encode(KEY_UNIFIED_CONFIG, resultStr)
                } catch (e: Throwable) {
                }
            }
        }
    }
}

/**
 * The last unified config, parsed: one part per network (null when its config is missing or
 * unusable).
 */
class CachedConfigs(
    val meta: ConfigResponse?,
    val admob: CachedConfig?,
    val topon: ConfigResponse3?,
    val tradplus: PlacementResponse?
) {
    /** The AdMob part, under the name the splash's value source reads it by. */
    @JvmField
    val config: CachedConfig? = admob
}
