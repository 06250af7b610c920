/*
 * Fetches the ad unit configuration from the network and applies it. invokeSuspend builds the
 * request flow from adUnitFlow and hands it to the client's flowDataResp. In the callback it
 * stores the response in AdUnitConfig and re-initialises the units. For a non-empty response it
 * also caches the JSON and stamps the "kysucld" time that AdConfigHelper checks.
 */
package com.galsatro.forlazy.fa.helper

import android.util.Log
import com.common.android.coroutinehttp.lib.missingApi
import com.common.android.coroutinehttp.lib.NetworkCheckedFlow
import com.common.android.coroutinehttp.lib.RequestOptions
import com.google.gson.Gson
import com.galsatro.forlazy.base.common.entity.ApiEntityAdReq
import com.galsatro.forlazy.base.common.entity.AdUnitResp
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.framework.network.ApiService
import com.galsatro.forlazy.framework.network.ApiServiceHolder
import com.galsatro.forlazy.myads.mgr.AdUnitConfig
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class AdUnitCallCoroutine {
    suspend fun invokeSuspend() {
        val client = ApiServiceHolder.client
        val api = client.reqApi
        // Without a registered API service the request falls back to the library's error flow
        val requestFlow = if (api == null) {
            missingApi()
        } else {
            NetworkCheckedFlow(adUnitFlow(api as ApiService), client).flowOn(Dispatchers.IO)
        }
        client.flowDataResp(requestFlow, RequestOptions(), null) { resp: AdUnitResp ->
            try {
                // The response is applied even when its unit list is empty, and any error while
                // applying it is swallowed.
                AdUnitConfig.adUnitResp = resp
                AdUnitConfig.initAdUnits()
                resp.toString()
                if (!resp.units.isEmpty()) {
                    UserInfoPrefs.adCache = Gson().toJson(resp)
                    SharedPrefsManager.putLong2(System.currentTimeMillis(), "kysucld")
                    Log.d("ad_config_fresh", "保存时间为: ${System.currentTimeMillis()}")
                } else {
                    AdConfigHelper.refreshIfStale()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Counts calendar days from the day of the "usfopn" time to today. last is set to that day's
     * midnight, and nextDay is the same Calendar moved one day on; each loop steps it a day while
     * it is still before now. Example: saved Monday 15:00, now Wednesday 10:00. Tuesday 00:00 and
     * Wednesday 00:00 are both before now, so dayCount is 2; a save on the same day gives 0.
     */
    private fun adUnitFlow(api: ApiService) = run {
        val last = Calendar.getInstance()
        last.time = Date(SharedPrefsManager.getLong("usfopn"))
        val now = Calendar.getInstance()
        now.time = Date(System.currentTimeMillis())
        var dayCount = 0
        last[Calendar.HOUR_OF_DAY] = 0
        last[Calendar.MINUTE] = 0
        last[Calendar.SECOND] = 0
        last[Calendar.MILLISECOND] = 0
        val nextDay = last.apply {
            add(Calendar.DAY_OF_MONTH, 1)
        }
        while (nextDay.before(now)) {
            nextDay.add(Calendar.DAY_OF_MONTH, 1)
            dayCount++
        }
        api.searchAdUnits(ApiEntityAdReq(dayCount))
    }
}
