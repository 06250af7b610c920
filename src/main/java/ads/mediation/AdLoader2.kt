package ads.mediation

import android.content.Context
import android.util.Base64
import ads.model.AdConfig
import ads.mediation.BidItem
import com.google.gson.Gson
import com.tradplus.ads.open.TradPlusSdk
import java.io.InputStreamReader
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ConfigManager {

    /**
     * Notified once an ad config is available.
     */
    interface Callback {
        fun run()
    }

    /** Ad units keyed by unit id */
    val placements = hashMapOf<String, AdConfig.AdUnit2>()
        get() = field

    /** Number of items with state 1 per unit id */
    val placementCounts = hashMapOf<String, Int>()
        get() = field

    /** Config HTTP interface */
    var api: ConfigApi? = null
        get() = field
        set(value) { field = value }

    /** Local asset filename for offline fallback config */
    var assetPath: String = ""
        get() = field

    val pendingCallbacks = ConcurrentLinkedQueue<Callback>()
        get() = field

    @Volatile var loading = AtomicBoolean(false)
        get() = field

    /**
     * Apply parsed config to the ad loader.
     * Indexes the ad units, fills group data into their items,
     * passes the units that must not autoload to TradPlus and
     * shares the unit-to-group map.
     */
    fun applyConfig(config: AdConfig) {
        val items = config.units
        if (items == null || items.isEmpty()) {
            placements.clear()
            return
        }

        val switchKeys = ArrayList<String>()
        placements.clear()
        val eventItems = hashMapOf<String, MutableList<String>>()

        for (entry in items) {
            val infos = entry.items
            val unitId = entry.unitId

            if (infos != null && !infos.isEmpty()) {
                for (info in infos) {
                    var existing = eventItems[info.adUnitId]
                    val unitIdKey = info.adUnitId
                    if (existing == null) {
                        existing = ArrayList<String>()
                        eventItems[unitIdKey] = existing
                    }
                    if (!existing.contains(unitId)) {
                        existing.add(unitId)
                    }
                    info.groupId = unitId
                    info.placementId = unitId
                    info.adType = entry.unitType

                    val adCode = info.platformId
                    if (adCode == 4) {
                        val metric = AdConfigCache.getPrice(unitIdKey)
                        if (metric > 1.0e-9) {
                            info.price = metric
                        }
                        try {
                            AdMetricStore.restore(unitIdKey)
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }
                    }
                    if (adCode == 22 && !switchKeys.contains(unitIdKey)) {
                        switchKeys.add(unitIdKey)
                    }
                }
            }

            placements[unitId] = entry
            // Count items with state 1
            var typeCount = 0
            val adItems = entry.items
            if (adItems != null && !adItems.isEmpty()) {
                for (adItem in adItems) {
                    if (adItem.state == 1) {
                        typeCount++
                    }
                }
            }
            placementCounts[unitId] = typeCount
        }

        // Units that must not autoload
        val persisted = Pair("autoload_close", switchKeys)
        TradPlusSdk.setSettingDataParam(Collections.singletonMap<String, Any>(persisted.first, persisted.second))

        // Register data mappings to all EventTypes objects
        EventTypes.eventA.groupToPlatforms = eventItems
        EventTypes.eventB.groupToPlatforms = eventItems
        EventTypes.eventC.groupToPlatforms = eventItems
        EventTypes.eventD.groupToPlatforms = eventItems
        EventTypes.eventE.groupToPlatforms = eventItems
        EventTypes.eventF.groupToPlatforms = eventItems
    }

    /**
     * Load default config from local assets fallback file.
     */
    fun loadFromAssets(context: Context?) {
        if (assetPath.length == 0 || context == null) return
        var reader: InputStreamReader? = null
        try {
            reader = InputStreamReader(context.getAssets().open(assetPath))
            val payload = GsonHolder.GSON.fromJson(reader, ConfigPayload::class.java)
            applyConfig(parseConfig(payload))
        } catch (e: Exception) {
        } finally {
            reader?.close()
        }
    }

    /**
     * Public entry point for ad config refresh.
     *
     * Queues the callback and loads the stored config if none is loaded.
     * With a config present, refreshes it when stale and runs the queued
     * callbacks; otherwise fetches the config from the network.
     */
    fun fetch(context: Context, callback: Callback?) {
        synchronized(pendingCallbacks) {
            if (callback != null) {
                pendingCallbacks.add(callback)
            }
            if (placements.isEmpty()) {
                loadCached(context)
            }
            if (!placements.isEmpty()) {
                if (shouldRefresh(context)) {
                    if (AppContextHolder.asyncRefresh && AdTimeUtil.nightWindowType() != 0) {
                        GlobalScope.launch(Dispatchers.IO) { fetchAfterRandomDelay(context) }
                    } else {
                        fetchFromNetwork(context, false)
                    }
                }
                var cb: Callback?
                while (true) {
                    cb = pendingCallbacks.poll()
                    if (cb == null) break
                    cb.run()
                }
            } else {
                fetchFromNetwork(context, true)
            }
        }
    }

    /**
     * Fetch ad config from remote endpoint.
     *
     * Creates the config API on first use and runs at most one fetch at a time.
     */
    fun fetchFromNetwork(context: Context, loadAds: Boolean) {
        if (api == null) {
            val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
            logging.level = HttpLoggingInterceptor.Level.BODY

            val builder = OkHttpClient.Builder()
            val requestInterceptor = RequestInterceptor()
            builder.interceptors().add(requestInterceptor)
            builder.interceptors().add(logging)

            val timeout = 10L
            val timeoutUnit = TimeUnit.SECONDS
            builder.connectTimeout(timeout, timeoutUnit)
            builder.readTimeout(25L, timeoutUnit)
            builder.writeTimeout(25L, timeoutUnit)

            val okhttpClient = builder.build()

            val retrofit = Retrofit.Builder()
            retrofit.baseUrl(AppContextHolder.baseUrl)
            retrofit.client(okhttpClient)
            retrofit.addConverterFactory(GsonConverterFactory.create(Gson()))
            api = retrofit
                .build().create(ConfigApi::class.java)
        }
        if (loading.compareAndSet(false, true)) {
            try {
                GlobalScope.launch(Dispatchers.IO) { ConfigSaveTask(this@ConfigManager, context, loadAds).runSuspend(this) }
            } catch (throwable: Throwable) {
                loading.set(false)
            }
        }
    }

    /**
     * Load cached config from local storage, falling back to defaults.
     *
     * If device has changed, loads default config from assets.
     */
    fun loadCached(context: Context) {
        if (DeviceInfo.deviceId.length == 0) DeviceInfo.load(context)
        val deviceId = DeviceInfo.deviceId
        val cachedDeviceId = KvStorage.getString("data1") ?: ""

        if (!cachedDeviceId.equals(deviceId)) {
            loadFromAssets(context)
            return
        }

        var payload: ConfigPayload? = null
        try { val configJson = KvStorage.getString("data0") ?: ""; payload = GsonHolder.GSON.fromJson(configJson, ConfigPayload::class.java) } catch (e: Exception) { e.printStackTrace(); KvStorage.putString("data0", "") }
        val groups = payload?.strategy?.groups
        if (groups == null) {
            loadFromAssets(context)
        } else {
            applyConfig(parseConfig(payload))
        }
    }

    companion object {
        /**
         * Determine whether ad config should be refreshed.
         *
         * Returns true when:
         * - Device info has changed since last refresh
         * - The last stored fetch time is older than 3 hours
         */
        fun shouldRefresh(context: Context): Boolean {
            if (DeviceInfo.deviceId.length == 0) DeviceInfo.load(context)
            val deviceId = DeviceInfo.deviceId
            val sameDevice = (KvStorage.getString("data1") ?: "") == deviceId
            val lastFetchTime = try { KvStorage.getMmkv()!!.decodeLong("data2", 0L) } catch (e: Exception) { 0L }
            return !sameDevice || (System.currentTimeMillis() - lastFetchTime) > 180 * 60000L
        }

        /**
         * Builds an AdConfig from the payload's ad groups and applies the
         * decrypted commands and slot settings to AppContextHolder.
         */
        fun parseConfig(response: ConfigPayload?): AdConfig {
            val result = AdConfig()

            if (response === null) return result

            val units = ArrayList<AdConfig.AdUnit2>()

            // Parse strategy groups
            val strategy = response.strategy
            if (strategy !== null) {
                val rawGroups = strategy.groups
                if (rawGroups !== null) {
                    val mainPaths = rawGroups.map { raw ->
                        val adList = ArrayList<BidItem>()
                        val adItems = raw.ads
                        if (adItems !== null) {
                            for (adItem in adItems) {
                                val mainPath = when (adItem.source) {
                                    40102 -> 1
                                    40103 -> 2
                                    else -> 0
                                }
                                // The source's fields as BidItem names them: the unit's network is
                                // its platform, the order its index, the price its base price.
                                val adInfo = BidItem().apply {
                                    adUnitId = adItem.unitId
                                    id = adItem.waterfallId
                                    platformId = adItem.level
                                    isLastGroup = adItem.lastFlag == 1
                                    isFirstGroup = adItem.impressionFlag != 0
                                    index = adItem.order
                                    isClickable = adItem.clickFlag == 1
                                    bannerType = if (adItem.source == 110101) 1 else 0
                                    adFormat = mainPath
                                    basePrice = run { val p = adItem.price; if (p < 100000.0) p else (p * 100).toInt() % 100000 / 100.0 }
                                    price = basePrice
                                    strategyWeight = (response.strategy?.settings?.strategyWeight ?: 1.0)
                                    isIdReset = adItem.idResetFlag == 1
                                    isProcess = (adItem.price / 100000.0).toInt() % 10 == 1
                                    preload = adItem.preload
                                    isSecondary = adItem.secondaryFlag == 1
                                    isDisabled = adItem.disabledFlag == 1
                                }
                                adList.add(adInfo)
                            }
                        }
                        AdConfig.AdUnit2(
                            unitId = raw.groupId,
                            weight = if (raw.weight > 0) raw.weight else 1,
                            unitType = raw.type,
                            items = adList.toList(),
                            name = raw.name,
                            adapterType = raw.adapterType,
                            maxCount = raw.maxCount
                        )
                    }
                    units.addAll(mainPaths)
                    result.units = units.toList()
                }
            }

            // Parse config commands
            val commands = response.strategy?.commands
            if (commands != null) {
                for (cmd in commands) {
                    @Suppress("UNUSED_VARIABLE")
                    val parts: List<String>? = when (cmd.type) {
                        26 -> CipherUtil.decrypt(cmd.payload)?.split("#")?.also { p ->
                            if (p.size >= 2) AppContextHolder.config = AdIdentifiers(p[0], p[1], AppContextHolder.appId)
                        }
                        6 -> CipherUtil.decrypt(cmd.payload)?.split("#")?.also { p ->
                            if (p.size >= 1) AppContextHolder.tokenConfig = TokenConfig(p[0])
                        }
                        14 -> CipherUtil.decrypt(cmd.payload)?.split("#")?.also { p ->
                            if (p.size >= 2) AppContextHolder.keyPair = KeyPair(p[0], p[1])
                        }
                        22 -> CipherUtil.decrypt(cmd.payload)?.split("#")?.also { p ->
                            if (p.size >= 1) AppContextHolder.keyConfig = KeyConfig(p[0])
                        }
                        20 -> CipherUtil.decrypt(cmd.payload)?.split("#")?.also { p ->
                            if (p.size >= 1) p[0]
                        }
                        60 -> CipherUtil.decrypt(cmd.payload)?.split("#")?.also { p ->
                            if (p.size >= 5) {
                                p[0]; p[1]; p[2]; p[3]; p[4]
                            }
                        }
                        else -> null
                    }
                }
            }

            // Slot settings
            val strategyWrapper = response.strategy
            if (strategyWrapper !== null) {
                val wrapper = strategyWrapper.settings
                if (wrapper !== null) {
                    val raw = wrapper.slots
                    val grouped = LinkedHashMap<String, MutableList<ConfigPayload.ConfigSlot>>()
                    AppContextHolder.slotAdTypes.clear()
                    if (raw !== null) {
                        AppContextHolder.slotAdTypes.clear()
                        for (item in raw) {
                            grouped.getOrPut(item.name) { ArrayList() }.add(item)
                        }
                        val configs = LinkedHashMap<String, Set<Int>>()
                        for ((key, items) in grouped) {
                            var links: Set<Int> = items.map { it.adType }.toSet()
                            // -1 stands for every ad type
                            if (links.contains(-1)) links = Collections.singleton(-1)
                            configs[key] = links
                        }
                        AppContextHolder.slotAdTypes.putAll(configs)
                    }
                    AppContextHolder.showLimit = wrapper.showLimit
                    AppContextHolder.clickLimit = wrapper.clickLimit
                    AppContextHolder.showInterval = wrapper.showInterval
                    AppContextHolder.loadTimeout = wrapper.loadTimeout
                }
            }

            return result
        }
    }

    /**
     * Decrypts a Base64 AES/CBC command payload; returns null on failure.
     */
    object CipherUtil {
        fun decrypt(data: String): String? {
            return try {
                val raw = Base64.decode(data, 0)
                val key = SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(Charsets.UTF_8), "AES")
                val iv = IvParameterSpec("YOUR_AES_IV_16B_".toByteArray(Charsets.UTF_8))
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(2, key, iv)
                val decrypted = cipher.doFinal(raw)
                String(decrypted, Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
