package com.galsatro.forlazy.base.common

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
        assertTrue(LaunchDateTracker.checkAndUpdateLaunchDate(0))
        assertFalse(LaunchDateTracker.checkAndUpdateLaunchDate(0))
        // The alarm check keeps its own day.
        assertTrue(LaunchDateTracker.checkAndUpdateLaunchDate(2))
        assertFalse(LaunchDateTracker.checkAndUpdateLaunchDate(2))
    }
}
