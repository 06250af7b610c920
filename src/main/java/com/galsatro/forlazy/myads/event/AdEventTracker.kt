/*
 * Turns ad revenue and feature-usage signals into one-time AppsFlyer events and into value events
 * in Firebase Analytics. accumulateRevenue keeps a running revenue total in shared preferences,
 * dividing each input by 1000. While less than one day has passed since the timestamp stored under
 * "usfopn", it logs every threshold event the total has reached, some of them gated on stored
 * feature flags. logEventOnce guards every AppsFlyer event with a preference keyed by the event
 * name, so each event fires at most once while that preference stays set. logTroasEvents and
 * logAdImpression report to Firebase regardless of that one-day window.
 */
package com.galsatro.forlazy.myads.event

import ads.mediation.AdInfo
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.common.util.concurrent.AtomicDouble
import com.google.firebase.analytics.FirebaseAnalytics
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.base.tooler.SharedPrefsManager

/**
 * 事件追踪器，处理所有事件相关逻辑
 */
object AdEventTracker {

    /**
     * Read only by logAdImpression, where it selects which platforms are skipped.
     */
    var reportMode = 0

    fun trackThresholdEvent(eventName: String, totalRevenue: Double, threshold: Double) {
        val flag = (totalRevenue >= threshold)
        if (flag){
            logEventOnce(eventName)
        }
    }

    /**
     * The event name doubles as the preference key: the event is sent only if that key is not yet
     * true, and then the key is set, so repeat calls do nothing.
     */
    fun logEventOnce(eventName: String) {
        if (!SharedPrefsManager.getBoolean(eventName, false)) {
            val eventValues = HashMap<String, Any>()
            AppsFlyerLib.getInstance().logEvent(Ktx.app, eventName, eventValues)
            SharedPrefsManager.putBoolean2(eventName, true)
        }
    }

    fun trackPlanResultEvent(eventName: String, totalRevenue: Double, threshold: Double) {
        // Requires the stored flag as well as the threshold; while the flag is false nothing is
        // logged, even above the threshold.
        var flag = showPlanResultPageFlag.getStoredValue()
        flag = flag && (totalRevenue >= threshold)
        if (flag){
            logEventOnce(eventName)
        }
    }

    fun trackStartExerciseEvent(eventName: String, totalRevenue: Double, threshold: Double) {
        var flag = clickStartPlanBtnFlag.getStoredValue()
        flag = flag && (totalRevenue >= threshold)
        if (flag){
            logEventOnce(eventName)
        }
    }

    fun logDailyOneTimeEvent(eventName: String) {
        val storedTimestamp = SharedPrefsManager.getLong("usfopn")
        val currentTime = System.currentTimeMillis()
        // Elapsed milliseconds are integer-divided by 86,400,000, so 23 hours gives 0 and
        // processing continues, while 25 hours gives 1 and the method returns.
        val daysPassed = ((currentTime - storedTimestamp) / (24 * 60 * 60 * 1000)).toInt()

        // 如果超过 1 天，不再累加广告收益，直接返回
        if (daysPassed >= 1) {
            return
        }

        // The plain event is logged once; on the first call the matching flag below is then set.
        logEventOnce(eventName)

        when (eventName) {
            "dailypage_enter_24h" -> {
                if (!dailypageEnterFlag.getStoredValue()) {
                    dailypageEnterFlag.setStoredValue(true)
                    // Adding 0.0 leaves the total unchanged but reruns every threshold check in
                    // accumulateRevenue, so flag-gated events whose revenue tier has already been
                    // reached fire right after the flag is set.
                    accumulateRevenue(0.0)
                }
            }
            "corefeature_use_24h" -> {
                if (!corefeatureUseFlag.getStoredValue()) {
                    corefeatureUseFlag.setStoredValue(true)
                    accumulateRevenue(0.0)
                }
            }
            "ondaycourse_ready_24h" -> {
                if (!ondaycourseReadyFlag.getStoredValue()) {
                    ondaycourseReadyFlag.setStoredValue(true)
                    accumulateRevenue(0.0)
                }
            }
            "allcourse_explore_24h" -> {
                if (!allcourseExploreFlag.getStoredValue()) {
                    allcourseExploreFlag.setStoredValue(true)
                    accumulateRevenue(0.0)
                }
            }
        }
    }

    fun logValueEvent(eventName: String, totalRevenue: Double, threshold: Double) {
        // Each event name keeps its own pending sum as a string preference; the input is divided
        // by 1000 before it is added.
        val currentRevenue =
            SharedPrefsManager.getString(eventName, "0.0").toDouble() + (totalRevenue / 1000)
        // For example, with threshold 0.01 and an input of 4 per call, the pending sum goes 0.004,
        // 0.008, then 0.012, which logs value 0.012 and resets the sum to 0.0.
        if (currentRevenue >= threshold) {
            val eventValues = Bundle()
            eventValues.putDouble("value", currentRevenue)
            eventValues.putString("currency", "USD")
            FirebaseAnalytics.getInstance(Ktx.app).logEvent(eventName, eventValues)
            SharedPrefsManager.putString2(eventName, "0.0")
        } else {
            SharedPrefsManager.putString2(eventName, currentRevenue.toString())
        }
    }

    @JvmStatic
    fun logTroasEvents(totalRevenue: Double) {
        // These are eight independent buckets, each with its own sum, so the lower thresholds fill
        // up and fire more often.
        logValueEvent("troas0_5", totalRevenue, 0.5)
        logValueEvent("troas0_3", totalRevenue, 0.3)
        logValueEvent("troas0_2", totalRevenue, 0.2)
        logValueEvent("troas0_1", totalRevenue, 0.1)
        logValueEvent("troas0_08", totalRevenue, 0.08)
        logValueEvent("troas0_05", totalRevenue, 0.05)
        logValueEvent("troas0_03", totalRevenue, 0.03)
        logValueEvent("troas0_01", totalRevenue, 0.01)
    }

    val showPlanResultPageFlag = BooleanPref("showPlanResultPage", false)
    val clickStartPlanBtnFlag = BooleanPref("clickStartPlanBtn", false)
    val dailypageEnterFlag = BooleanPref("dailypage_enter", false)
    val corefeatureUseFlag = BooleanPref("corefeature_use", false)
    val ondaycourseReadyFlag = BooleanPref("ondaycourse_ready", false)
    val allcourseExploreFlag = BooleanPref("allcourse_explore", false)

    /**
     * Preference key of the running total, stored as a decimal string.
     */
    const val totalRevenueKey = "0rp_ot"
    /**
     * Reloaded from preferences on every call, so the persisted string, not this object, holds the
     * authoritative total.
     */
    val dailyRevenue = AtomicDouble()

    // 统计广告收益
    @JvmStatic
    fun accumulateRevenue(value: Double) {
        // 计算已使用的天数
        val currentTime = System.currentTimeMillis()
        val storedTimestamp = SharedPrefsManager.getLong("usfopn")
        val daysPassed = ((currentTime - storedTimestamp) / (24 * 60 * 60 * 1000)).toInt()

        // 如果超过 1 天，不再累加广告收益，直接返回
        if (daysPassed >= 1) {
            return
        }

        val storedRevenue = SharedPrefsManager.getString(totalRevenueKey, "0.0")
        // For example, a stored total of 0.02 plus an input of 25 adds 0.025, giving 0.045, which
        // is written back.
        dailyRevenue.set(storedRevenue.toDouble())
        dailyRevenue.addAndGet(value / 1000)

        SharedPrefsManager.putString2(totalRevenueKey, dailyRevenue.toString())
        val revenue = dailyRevenue.get()

        // A total of zero or less logs nothing.
        if (revenue <= 0.0) {
            return
        }

        //log to AF
        trackThresholdEvent("Ad_Revenue_24_0010", revenue, 0.01)
        trackThresholdEvent("Ad_Revenue_24_0015", revenue, 0.015)
        trackThresholdEvent("Ad_Revenue_24_0020", revenue, 0.02)
        trackThresholdEvent("Ad_Revenue_24_0025", revenue, 0.025)
        trackThresholdEvent("Ad_Revenue_24_0030", revenue, 0.03)
        trackThresholdEvent("Ad_Revenue_24_0035", revenue, 0.035)
        trackThresholdEvent("Ad_Revenue_24_0040", revenue, 0.04)
        trackThresholdEvent("Ad_Revenue_24_0045", revenue, 0.045)
        trackThresholdEvent("Ad_Revenue_24_0050", revenue, 0.05)
        trackThresholdEvent("Ad_Revenue_24_0080", revenue, 0.08)
        trackThresholdEvent("Ad_Revenue_24_0100", revenue, 0.1)
        trackThresholdEvent("Ad_Revenue_24_0150", revenue, 0.15)
        trackThresholdEvent("Ad_Revenue_24_0200", revenue, 0.2)
        trackThresholdEvent("Ad_Revenue_24_0300", revenue, 0.3)
        trackThresholdEvent("Ad_Revenue_24_0350", revenue, 0.35)
        trackThresholdEvent("Ad_Revenue_24_0400", revenue, 0.4)
        trackThresholdEvent("Ad_Revenue_24_0450", revenue, 0.45)
        trackThresholdEvent("Ad_Revenue_24_0500", revenue, 0.5)

        // Revenue alone is not enough here: the stored flag must also be true at the time of this
        // call.
        trackPlanResultEvent("finish_exercise_24_Ad_0100", revenue, 0.1)
        trackPlanResultEvent("finish_exercise_24_Ad_0150", revenue, 0.15)
        trackPlanResultEvent("finish_exercise_24_Ad_0200", revenue, 0.2)

        trackStartExerciseEvent("start_exercise_24_Ad_0100", revenue, 0.1)
        trackStartExerciseEvent("start_exercise_24_Ad_0150", revenue, 0.15)
        trackStartExerciseEvent("start_exercise_24_Ad_0200", revenue, 0.2)

        // The four flags set by logDailyOneTimeEvent each gate three revenue tiers.
        if (dailypageEnterFlag.getStoredValue() && revenue >= 0.1) {
            logEventOnce("dailypage_enter_24h_Ad_0100")
        }
        if (dailypageEnterFlag.getStoredValue() && revenue >= 0.15) {
            logEventOnce("dailypage_enter_24h_Ad_0150")
        }
        if (dailypageEnterFlag.getStoredValue() && revenue >= 0.2) {
            logEventOnce("dailypage_enter_24h_Ad_0200")
        }

        if (corefeatureUseFlag.getStoredValue() && revenue >= 0.1) {
            logEventOnce("corefeature_use_24h_Ad_0100")
        }
        if (corefeatureUseFlag.getStoredValue() && revenue >= 0.15) {
            logEventOnce("corefeature_use_24h_Ad_0150")
        }
        if (corefeatureUseFlag.getStoredValue() && revenue >= 0.2) {
            logEventOnce("corefeature_use_24h_Ad_0200")
        }

        if (ondaycourseReadyFlag.getStoredValue() && revenue >= 0.1) {
            logEventOnce("ondaycourse_ready_24h_Ad_0100")
        }
        if (ondaycourseReadyFlag.getStoredValue() && revenue >= 0.15) {
            logEventOnce("ondaycourse_ready_24h_Ad_0150")
        }
        if (ondaycourseReadyFlag.getStoredValue() && revenue >= 0.2) {
            logEventOnce("ondaycourse_ready_24h_Ad_0200")
        }

        if (allcourseExploreFlag.getStoredValue() && revenue >= 0.1) {
            logEventOnce("allcourse_explore_24h_Ad_0100")
        }
        if (allcourseExploreFlag.getStoredValue() && revenue >= 0.15) {
            logEventOnce("allcourse_explore_24h_Ad_0150")
        }
        if (allcourseExploreFlag.getStoredValue() && revenue >= 0.2) {
            logEventOnce("allcourse_explore_24h_Ad_0200")
        }
    }

    @JvmStatic
    fun logAdImpression(totalRevenue: Double, info: AdInfo) {

        // Mode 2 skips platform 4 only, mode 3 skips nothing, and any other mode skips platform 4
        // and also platform 26 with subId 4.
        if (reportMode == 2){
            if (info.platformId == 4) return
        }else if (reportMode != 3){
            if (info.platformId == 4) return
            if (info.platformId == 26 && info.subId == 4) return
        }

        val eventValues = Bundle()
        eventValues.putString("ad_platform", "In-house")
        // Unlisted ids, including 18, map to "unknown".
        val adSource = when (info.platformId) {
            1 -> "pubmatic"
            2 -> "pubnative"
            3 -> "mopub"
            4 -> "admob"
            5 -> "smaato"
            6 -> "pangle"
            7 -> "iron"
            8 -> "adcolony"
            9 -> "applovin"
            10 -> "unityads"
            11 -> "facebook"
            12 -> "Vungle"
            13 -> "inMobi"
            14 -> "mintegral"
            15 -> "tapjoy"
            16 -> "chartboost"
            17 -> "fyber"
            19 -> "bigo"
            20 -> "max"
            21 -> "line"
            22 -> "tradplus"
            23 -> "HiSavana"
            24 -> "helium"
            25 -> "MyTarget"
            26 -> "topon"
            27 -> "AppNext"
            28 -> "A4G"
            29 -> "GoogleAdManager"
            30 -> "kwai"
            31 -> "startio"
            32 -> "RekLamup"
            33 -> "Yandex"
            34 -> "amazon"
            35 -> "zmaticoo"
            else -> "unknown"
        }

        eventValues.putString("ad_source", adSource)

        val adFormat = when (info.adType) {
            1 -> "Banner"
            2 -> "Interstitial"
            3 -> "Native"
            4 -> "Reward"
            5 -> "Open"
            6 -> "RewardInterstitial"
            7 -> "Mix"
            8 -> "RectangleBanner"
            10 -> "Video"
            else -> "unknown"
        }
        eventValues.putString("ad_format", adFormat)
        eventValues.putString("ad_unit_name", info.adUnitId)

        eventValues.putString("currency", "USD")
        // The value is divided by 1000, as in the other revenue methods.
        eventValues.putDouble("value", totalRevenue / 1000)
        FirebaseAnalytics.getInstance(Ktx.app).logEvent("ad_impression", eventValues)
    }
}
