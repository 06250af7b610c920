package com.galsatro.forlazy.app

import android.app.Activity
import analytics.report.ReportConfig
import analytics.report.ReportManager
import com.appsflyer.AppsFlyerLib
import com.galsatro.forlazy.features.train.idleUntil
import com.galsatro.forlazy.myads.mgr.AdShowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import util.MmkvStore

/**
 * Attribution: the first screen starts the report session, which starts the attribution SDK
 * (stand-in); its conversion data decides the user's source, which the ad rules read, and the
 * conversion is reported to the data API.
 */
@RunWith(RobolectricTestRunner::class)
class AttributionDataHandlerTest {
    class Screen : Activity()

    @Test
    fun aNonOrganicInstallKeepsItsMediaSourceAndTheConversionIsReported() {
        val server = BackendServer().apply { start() }
        // A first launch: the session is not started and the conversion not reported yet (both are
        // kept once done, and the tests before this one ran the app).
        MmkvStore.removeValue("bRSO6kjG")
        MmkvStore.removeValue("af_result")
        ReportManager.sessionStarted = false
        val ads = AdShowManager.instance
        ads.sourceFromType.setStoredValue("")
        // No file of the app holds the attribution's dev key: the test gives one, as a build would.
        val key = ReportConfig.instance.afKey
        ReportConfig.instance.afKey = "test-dev-key"
        AppsFlyerLib.nonOrganicSource = "Facebook Ads"
        try {
            Robolectric.buildActivity(Screen::class.java).setup()
            idleUntil { ads.getSourceFromType2().isNotEmpty() }
            assertEquals("facebook ads", ads.getSourceFromType2())

            val reported = { server.received("/ftc/api").flatMap { it.body.getAsJsonArray("q6ln") }.map { it.asJsonObject }
                .filter { it.get("vo9a").asString == "af_start" }.map { it.get("hp8t").asString } }
            // The report queue may still wait out a send that another test's server failed (up to 20 s).
            val end = System.currentTimeMillis() + 30_000
            while ("success" !in reported() && System.currentTimeMillis() < end) idleUntil { "success" in reported() }
            assertTrue(reported().toString(), "success" in reported())
        } finally {
            AppsFlyerLib.nonOrganicSource = null
            ReportConfig.instance.afKey = key
            System.clearProperty("forlazy.server")
            server.stop()
        }
    }

    @Test
    fun onlyANonOrganicInstallSetsTheSourceAndAStoredSourceStays() {
        val ads = AdShowManager.instance
        ads.sourceFromType.setStoredValue("")
        val handler = AttributionDataHandler()
        handler.handleConversionData(mapOf("af_status" to "Organic", "media_source" to "Google"))
        assertEquals("", ads.getSourceFromType2())
        handler.handleConversionData(mapOf("af_status" to "Non-organic", "media_source" to "TikTok"))
        assertEquals("tiktok", ads.getSourceFromType2())
        handler.handleConversionData(mapOf("af_status" to "Non-organic", "media_source" to "Google"))
        assertEquals("tiktok", ads.getSourceFromType2())
    }
}
