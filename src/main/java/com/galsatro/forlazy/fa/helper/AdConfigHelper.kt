/*
 * Keeps the in-memory ad unit configuration filled and refreshed. refreshIfStale compares saved
 * timestamps against an 8-hour window for ad units and a 24-hour window for remote config, and
 * calls loadAdConfig or ConfigController.getConfig when one is due. loadAdConfig fills
 * AdUnitConfig from the cached JSON first, and from the bundled encrypted asset if it is still
 * empty. It then launches an AdUnitCallCoroutine on the shared scope to fetch fresh units, and
 * that coroutine writes the "kysucld" timestamp read here.
 */
package com.galsatro.forlazy.fa.helper

import android.text.TextUtils
import com.google.gson.Gson
import com.galsatro.forlazy.base.common.EncryptedAssetUnpacker
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.common.entity.AdUnitResp
import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.fa.updateModule.ConfigController
import com.galsatro.forlazy.myads.mgr.AdUnitConfig
import java.time.LocalDateTime
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AdConfigHelper {
    /**
     * 8 hours (8 × 3,600,000 ms) between ad unit fetches. Both the staleness check in
     * refreshIfStale and the top-of-hour recheck in loadAdConfig use it.
     */
    private const val AD_CONFIG_REFRESH_INTERVAL_MS = 28_800_000L

    var adConfigLoaded: Boolean = false

    @JvmStatic
    fun refreshIfStale() {
        val adConfigSaveTime = SharedPrefsManager.getLong("kysucld")
        // A value below 1 counts as never saved, so it always reloads. Otherwise a save 9 hours
        // ago (32,400,000 ms) passes the 8-hour test and reloads, while one 7 hours ago does not.
        if (adConfigSaveTime < 1 || (System.currentTimeMillis() - adConfigSaveTime) >= AD_CONFIG_REFRESH_INTERVAL_MS) {
            loadAdConfig()
        }

        val configRemoteTime = SharedPrefsManager.getLong("kysucldconfig")
        // The same test with a 24-hour window (86,400,000 ms), applied to the remote config's own
        // timestamp.
        if (configRemoteTime < 1 || (System.currentTimeMillis() - configRemoteTime) >= 86_400_000L) {
            ConfigController.getConfig()
        }
    }

    fun loadAdConfig() {
        // Any parse or init error on the cached JSON is swallowed, so the bundled default below
        // can still be applied.
        try {
            val adUnitResp = AdUnitConfig.adUnitResp
            if (adUnitResp == null || adUnitResp.units.isNullOrEmpty()) {
                val cachedJson = UserInfoPrefs.adCache
                if (!TextUtils.isEmpty(cachedJson)) {
                    val cachedResp = Gson().fromJson(cachedJson, AdUnitResp::class.java)
                    AdUnitConfig.adUnitResp = cachedResp
                    if (cachedResp != null) {
                        AdUnitConfig.initAdUnits()
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Units are still empty after the cache step, so the default config decrypted from the app
        // asset is used. Because of !!, a null parse result throws here instead of leaving the
        // units empty.
        val needApply = AdUnitConfig.adUnitResp?.units.isNullOrEmpty()
        if (needApply) {
            val decryptedJson = EncryptedAssetUnpacker(Ktx.app).decryptAndUnzipAsset("scene.enc")
            val defaultResp = Gson().fromJson(decryptedJson, AdUnitResp::class.java)!!
            AdUnitConfig.adUnitResp = defaultResp
            AdUnitConfig.initAdUnits()
        }

        val lastFetchTime = SharedPrefsManager.getLong("kysucld")
        // Never fetched before, so the request starts at once.
        if (lastFetchTime < 1) {
            val scope = CoroutineScopes.scope
            val coroutine = AdUnitCallCoroutine()
            scope.launch {
                coroutine.invokeSuspend()
            }
        } else {
            val currentTime = LocalDateTime.now()
            // Only a call landing in minute 0 of an hour is delayed. For example, at 12:00 with a
            // draw of 125, it waits 125,000 ms and then fetches only if the saved time is still at
            // least 8 hours old, since another fetch may have stamped it during the wait.
            if (currentTime.minute == 0) {
                // Spread requests made on the full hour over a random delay
                val delayInSeconds = Random.nextInt(60, 601)
                val scope = CoroutineScopes.scope
                val coroutine = AdUnitCallCoroutine()
                scope.launch {
                    delay(delayInSeconds * 1000L)
                    val saveTime = SharedPrefsManager.getLong("kysucld")
                    if ((System.currentTimeMillis() - saveTime) >= AD_CONFIG_REFRESH_INTERVAL_MS) {
                        val innerScope = CoroutineScopes.scope
                        innerScope.launch {
                            coroutine.invokeSuspend()
                        }
                    }
                }
            } else {
                // Any other minute fetches immediately, with no second age check.
                val scope = CoroutineScopes.scope
                val coroutine = AdUnitCallCoroutine()
                scope.launch {
                    coroutine.invokeSuspend()
                }
            }
        }
    }
}
