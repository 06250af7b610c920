package com.galsatro.forlazy.fa.helper

import com.galsatro.forlazy.base.common.entity.AdUnitItem
import com.galsatro.forlazy.base.common.entity.AdUnitResp
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.myads.mgr.AdUnitConfig
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import com.galsatro.forlazy.features.train.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ad rule search (/adRule/search on the backend stand-in) as the start asks it: the rule of the
 * user's day since the first open turns its ad units on and is kept for the next start; a failed
 * search leaves the units in force.
 */
@RunWith(RobolectricTestRunner::class)
class AdUnitCallCoroutineTest {
    @get:Rule
    val backend = AppBackend()
    private val server = backend.server

    @Before
    fun start() {
        // First opened three days ago.
        SharedPrefsManager.putLong2(System.currentTimeMillis() - 3 * 86_400_000L, "usfopn")
    }

    @After
    fun stop() {
        // The kept rule lives in the process's store: later tests' starts begin without one.
        UserInfoPrefs.adCache = null
    }

    @Test
    fun theRuleOfTheUsersDayTurnsItsUnitsOn() = runBlocking {
        AdUnitCallCoroutine().invokeSuspend()
        // From the third day the interstitial places join the app-open ad (1001) of the first days.
        assertTrue(AdUnitConfig.hasValidUnit(1001))
        assertTrue(AdUnitConfig.hasValidUnit(1009))
        assertEquals(listOf(1001, 1009, 1113, 1301, 1303, 1309, 1310, 1313, 1315, 1706),
            Gson().fromJson(UserInfoPrefs.adCache, AdUnitResp::class.java).units.map { it.unit_id })
    }

    @Test
    fun aFailedSearchLeavesTheUnitsInForce() = runBlocking {
        AdUnitConfig.adUnitResp = AdUnitResp(listOf(AdUnitItem(11, "splash_new_user")))
        AdUnitConfig.initAdUnits()
        server.stop()
        AdUnitCallCoroutine().invokeSuspend()
        assertTrue(AdUnitConfig.hasValidUnit(11))
        assertFalse(AdUnitConfig.hasValidUnit(21))
    }
}
