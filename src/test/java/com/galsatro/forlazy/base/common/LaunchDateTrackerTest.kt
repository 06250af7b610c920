package com.galsatro.forlazy.base.common

import com.galsatro.forlazy.base.tooler.StringPref
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's once-a-day reports: the first check of a day passes, later ones that day don't. */
@RunWith(RobolectricTestRunner::class)
class LaunchDateTrackerTest {

    @Test
    fun eachKindPassesOncePerDay() {
        // The stored days outlive a test: start from none.
        StringPref("last_launch_date", "0").setStoredValue("0")
        StringPref("last_launch_date_alarm", "0").setStoredValue("0")
        assertTrue(LaunchDateTracker.checkAndUpdateLaunchDate(0))
        assertFalse(LaunchDateTracker.checkAndUpdateLaunchDate(0))
        // The alarm check keeps its own day.
        assertTrue(LaunchDateTracker.checkAndUpdateLaunchDate(2))
        assertFalse(LaunchDateTracker.checkAndUpdateLaunchDate(2))
    }
}
