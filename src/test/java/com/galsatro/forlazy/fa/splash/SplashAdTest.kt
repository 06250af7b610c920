package com.galsatro.forlazy.fa.splash

import ads.mediation.AdLayer
import android.os.Bundle
import com.anythink.core.api.ATSDK
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.fa.helper.AdConfigHelper
import com.galsatro.forlazy.fa.home.MainActivity
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.galsatro.forlazy.myads.mgr.AdLoadTracker
import com.galsatro.forlazy.myads.mgr.AdUnitConfig
import com.galsatro.forlazy.myads.mgr.SplashAdController
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * On start, with the app-open place (1001) in the ad rule, the splash waits for its ad: a loaded ad is
 * shown (from the backend stand-in's own data, whose rule turns 1001 on for a new user), and the main
 * screen follows once it is closed; with no ad by the longest wait, or with an ad shown less than 30 s
 * before, the main screen follows without one.
 */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {

    private val app = RuntimeEnvironment.getApplication()
    private val analytics = FirebaseAnalytics.getInstance(app)

    /**
     * Starts the app from its launcher, [adShownJustBefore] or not, until the splash opens the main
     * screen; the ad impressions meanwhile. The test's own ad config has one AnyThink source for 1001;
     * with [shipped], the stand-in's own data is served.
     */
    private fun startApp(adShownJustBefore: Boolean = false, shipped: Boolean = false): List<Bundle> {
        val units = AdUnitConfig.adUnitResp
        val cached = UserInfoPrefs.adCache
        val server = if (shipped) AdLayer.serve(null) else AdLayer.serve("""[{"groupId": "", "weight": 1, "type": 2, "name": "interstitial", "adapterType": 2, "maxCount": 1,
            "ads": [{"unitId": "at_open", "waterfallId": "w1", "source": 40103, "level": 26, "order": 1, "price": 2.0}]}]""", 1001)
        try {
            if (shipped) {
                // The app holds an ad rule (the cache of its last fetch, an older one; its bundled default
                // stays hidden), so its refresh, as at start, fetches the stand-in's: 1001 for a new user.
                UserInfoPrefs.adCache = """{"units": [{"unit_id": 11, "external_unit": "old"}]}"""
                AdUnitConfig.adUnitResp = null
                AdConfigHelper.loadAdConfig()
                idleUntil { AdUnitConfig.hasValidUnit(1001) }
            }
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
            // Other tests' starts find the app's ad places and its cached ad rule as they were.
            AdUnitConfig.adUnitResp = units
            AdUnitConfig.initAdUnits()
            UserInfoPrefs.adCache = cached
        }
    }

    @Test
    fun theSplashShowsTheOpenAdThenTheMainScreen() {
        // The shipped config's interstitial group for placement "": the first of its sources to fill shows.
        val shown = startApp(shipped = true).map { it.getString("ad_unit_name") }
        assertEquals(1, shown.size)
        assertTrue(shown[0] in listOf("tp_interstitial", "at_interstitial"))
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
