package com.galsatro.forlazy.app

import android.view.View
import android.widget.TextView
import ads.mediation.AdLayer
import ads.mediation.AppContextHolder
import ads.mediation.BidLoader
import ads.mediation.DefaultLoaderFactory
import analytics.report.ActivityTracker
import app.ads.AdStyle
import com.common.android.coroutinehttp.lib.HttpCallback
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.galsatro.forlazy.features.recipe.module.ui.texts
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ad loaders pause while the app is in the background and go on when it returns; leaving the app
 * within 5 s of an ad click is reported as an error click.
 */
@RunWith(RobolectricTestRunner::class)
class AdLifecycleCallbackTest {

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun loadersPauseInTheBackgroundAndLeavingRightAfterAnAdClickIsReported() {
        val server = AdLayer.serve("""[{"groupId": "", "weight": 1, "type": 3, "name": "native", "adapterType": 2, "maxCount": 1,
            "ads": [{"unitId": "at_native_2", "waterfallId": "w1", "source": 40102, "level": 26, "order": 1, "price": 1.0}]}]""", 1311)
        val sink = AppContextHolder.appUtil
        val sent = ArrayList<JsonObject>()
        AppContextHolder.appUtil = object : HttpCallback {
            override fun sendEvent(event: JsonObject) { sent.add(event); sink?.sendEvent(event) }
            override fun showConsentIfReady() { sink?.showConsentIfReady() }
        }
        // No screen of an earlier test counts as open: the app comes to the foreground with this one.
        ActivityTracker.INSTANCE.activityCount = 0
        ActivityTracker.INSTANCE.sessionStarted = false
        try {
            val (screen, container) = AdLayer.screenWithLoadedNative()
            val activity = screen.get()
            val loader = DefaultLoaderFactory.instance.loaders[""] as BidLoader<*>
            assertTrue(loader.started)

            AdShowManager.getInstance().lastRequestTime = 0
            AdShowManager.getInstance().showNative(1311, container, activity, AdStyle.STYLE_HOME_RECIPE)
            idleUntil { "Open" in texts(container) }
            find(container, "Open")!!.performClick()
            idleUntil { sent.any { it.get("vo9a").asString == "ad_click" } }

            screen.pause().stop()
            idleUntil { !loader.started }
            val report = sent.single { it.get("vo9a").asString == "ad_error_click" }
            assertEquals(26, report.get("d14r").asInt)
            assertEquals(3, report.get("l2dx").asInt)
            assertFalse(AppContextHolder.inForeground)

            screen.start().resume()
            idleUntil { loader.started }
            assertTrue(AppContextHolder.inForeground)
            screen.pause().stop().destroy()
        } finally {
            AppContextHolder.appUtil = sink
            AdLayer.stop(server)
        }
    }
}
