package com.galsatro.forlazy.myads.event

import com.galsatro.forlazy.base.common.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An ad's revenue (in thousandths of a USD, as the networks report it) against the tROAS thresholds. */
@RunWith(RobolectricTestRunner::class)
class AdEventTrackerTest {

    @Test
    fun anImpressionLogsEveryThresholdItsRevenueReachesInUsd() {
        Ktx.app = RuntimeEnvironment.getApplication()
        AdEventTracker.logTroasEvents(150.0)

        val logged = FirebaseAnalytics.getInstance(Ktx.app).events.filter { it.name.startsWith("troas") }
        assertEquals(listOf("troas0_1", "troas0_08", "troas0_05", "troas0_03", "troas0_01"), logged.map { it.name })
        assertEquals(0.15, logged[0].params.getDouble("value"), 1e-9)
        assertEquals("USD", logged[0].params.getString("currency"))
    }
}
