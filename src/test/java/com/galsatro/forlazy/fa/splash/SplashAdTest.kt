package com.galsatro.forlazy.fa.splash

import ads.mediation.AdLayer
import android.os.Bundle
import com.anythink.core.api.ATSDK
import com.galsatro.forlazy.fa.home.MainActivity
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.galsatro.forlazy.myads.mgr.AdLoadTracker
import com.galsatro.forlazy.myads.mgr.AdUnitConfig
import com.galsatro.forlazy.myads.mgr.SplashAdController
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * On start, with the app-open place (1001) in the config, the splash waits for its ad: a loaded ad is
 * shown, and the main screen follows once it is closed; with no ad by the longest wait, or with an ad
 * shown less than 30 s before, the main screen follows without one.
 */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {

    private val app = RuntimeEnvironment.getApplication()
    private val analytics = FirebaseAnalytics.getInstance(app)

    /**
     * Starts the app from its launcher, [adShownJustBefore] or not, until the splash opens the main
     * screen; the ad impressions meanwhile.
     */
    private fun startApp(adShownJustBefore: Boolean = false): List<Bundle> {
        val units = AdUnitConfig.adUnitResp
        val server = AdLayer.serve("""[{"groupId": "", "weight": 1, "type": 2, "name": "interstitial", "adapterType": 2, "maxCount": 1,
            "ads": [{"unitId": "at_open", "waterfallId": "w1", "source": 40103, "level": 26, "order": 1, "price": 2.0}]}]""", 1001)
        try {
            // As an ad's show leaves the tracker (AdEventRelay.onAdShow); an earlier test's show may have.
            AdLoadTracker.getInstance().loading.set(adShownJustBefore)
            AdLoadTracker.getInstance().lastShowTime = System.currentTimeMillis()
            val before = analytics.events.count { it.name == "ad_impression" }
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val screen = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
            val splash = shadowOf(screen.get())
            idleUntil { splash.peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, splash.nextStartedActivity.component!!.className)
            screen.pause().stop().destroy()
            return analytics.events.filter { it.name == "ad_impression" }.drop(before).map { it.params }
        } finally {
            AdLayer.stop(server)
            // Other tests' starts find the app's own ad places (SplashStartTest's has no 1001).
            AdUnitConfig.adUnitResp = units
            AdUnitConfig.initAdUnits()
        }
    }

    @Test
    fun theSplashShowsTheOpenAdThenTheMainScreen() {
        assertEquals(listOf("at_open"), startApp().map { it.getString("ad_unit_name") })
    }

    @Test
    fun withNoAdByTheLongestWaitOrOneShownJustBeforeTheMainScreenFollowsWithoutOne() {
        assertEquals(emptyList<Bundle>(), startApp(adShownJustBefore = true))
        val wait = SplashAdController.level2EndTime.getStoredValue()
        SplashAdController.level2EndTime.setStoredValue(1000)
        ATSDK.failToFill = true
        try {
            assertEquals(emptyList<Bundle>(), startApp())
        } finally {
            ATSDK.failToFill = false
            SplashAdController.level2EndTime.setStoredValue(wait)
        }
    }
}
