package com.galsatro.forlazy.myads.mgr

import ads.mediation.AdFormat
import android.app.Activity
import android.view.ViewGroup
import com.galsatro.forlazy.base.tooler.IntPref
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import com.galsatro.forlazy.myads.event.AdValueListener
import common.ObjectUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The splash (app-open, unit 1001) ad: while the splash screen waits, loads the open ad and tells
 * the screen how far the wait has gone; then either the ad is ready to show over the splash, or
 * there is none and the screen goes on.
 */
class SplashAdController {

    @JvmField
    var sceneId = "1001"

    /** Set once the shown ad has told its first show or reset (AdEventGuard). */
    @JvmField
    var loaded = false

    @JvmField
    var loadJob: Job? = null

    /**
     * Loads the open ad in [lifecycleScope]. The listener hears the wait's progress (0..1) and then
     * onLoadResult(false) when an ad is there to show, or onLoadResult(true) when the splash goes
     * on without one.
     */
    fun loadAndShow(listener: AdValueListener, activity: Activity, lifecycleScope: CoroutineScope) {
        loaded = false
        loadJob = lifecycleScope.launch { loadSplashData(listener, activity, lifecycleScope) }
    }

    suspend fun loadSplashData(listener: AdValueListener, activity: Activity, scope: CoroutineScope) {
        val request = AdRefreshScheduler.appOpenState
        if (!AdUnitConfig.hasValidUnit(sceneId.toInt())) {
            listener.onLoadResult(true)
            return
        }
        val start = System.currentTimeMillis()
        request.load(true, ObjectUtil())
        val waitEnd = SplashTiming.getLevel2EndTime()
        while (!request.hasLoadedAd()) {
            val waited = System.currentTimeMillis() - start
            if (waited >= waitEnd) {
                listener.onLoadResult(true)
                return
            }
            listener.onRevenue(waited.toDouble() / waitEnd)
            delay(100)
        }
        listener.onRevenue(1.0)
        listener.onLoadResult(false)
    }

    /** Shows the loaded open ad; the listener hears its show, then its close, or a reset if none shows. */
    fun showSplash(activity: Activity, container: ViewGroup, listener: AdLifecycleListener) {
        val guard = AdEventGuard(this, listener)
        val shown = AdRefreshScheduler.appOpenState.show(activity, sceneId, AdFormat.INTER,
            AdCallbackListener(guard, this))
        if (shown == null) guard.onAdReset()
    }

    companion object {
        @JvmStatic
        val instance: SplashAdController by lazy { SplashAdController() }

        /** Until this many ms the splash waits for its ad alone (the ad rule's gap config sets it). */
        @JvmField
        val level1EndTime = IntPref("splash_level1_end_time", 5000)

        /** The longest wait for the splash ad, in ms. */
        @JvmField
        val level2EndTime = IntPref("splash_level2_end_time", 8000)

        /** A splash screen (the activity or the notification's dialog) is on. */
        @JvmStatic
        var splashVisible = false

        /** Whether work queued behind the splash (waitSplashAD) runs once it is gone. */
        @JvmStatic
        var notifyEnabled = true

        /** Told, when the splash ends, whether a splash ad was shown. */
        @JvmStatic
        var listeners: List<(Boolean) -> Unit> = emptyList()
    }

    object SplashTiming {
        @JvmStatic
        fun updateVisibility(loading: Boolean) {
            splashVisible = loading
            // The splash is over: its listeners hear whether its ad was shown.
            if (!loading) listeners.forEach { it(AdLoadTracker.getInstance().loaded.get()) }
        }

        @JvmStatic
        fun getLevel1EndTime(): Int = level1EndTime.getStoredValue()

        @JvmStatic
        fun getLevel2EndTime(): Int = level2EndTime.getStoredValue()
    }
}
