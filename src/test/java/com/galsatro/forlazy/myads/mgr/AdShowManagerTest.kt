package com.galsatro.forlazy.myads.mgr

import com.galsatro.forlazy.base.common.entity.AdUnitItem
import com.galsatro.forlazy.base.common.entity.AdUnitResp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** When a place may show an interstitial: its unit is on, and the screen interval has passed. */
@RunWith(RobolectricTestRunner::class)
class AdShowManagerTest {

    @Test
    fun anInterstitialWaitsForTheScreenIntervalUnlessItsPlaceIsAPriority() {
        AdUnitConfig.adUnitResp = AdUnitResp(listOf(AdUnitItem(1009, "inter-1009"), AdUnitItem(1213, "inter-1213")))
        AdUnitConfig.initAdUnits()
        val manager = AdShowManager.getInstance()

        // An ad has just closed: the 30 s screen interval holds the next one back.
        manager.lastRequestTime = System.currentTimeMillis()
        assertFalse(manager.shouldShowAd(1009))
        assertTrue(manager.shouldShowAd(1213))

        manager.lastRequestTime = System.currentTimeMillis() - 31_000
        assertTrue(manager.shouldShowAd(1009))
        // A place whose unit the config leaves off never shows.
        assertFalse(manager.shouldShowAd(1303))
    }
}
