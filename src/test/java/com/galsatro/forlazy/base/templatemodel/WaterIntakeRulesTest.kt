package com.galsatro.forlazy.base.templatemodel

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The water screen's drinks: each add is one cup of the daily goal / 8, the day's total counts
 * them against the goal, and taking a cup back never leaves the day below zero.
 */
@RunWith(RobolectricTestRunner::class)
class WaterIntakeRulesTest {

    @Test
    fun cupsCountAgainstTheDailyGoalAndTakingBackStopsAtZero() = runBlocking {
        HydrationController.maxIntakePreference.setStoredValue(2000)
        // The water database lives as long as the process: cups that other tests added are taken back first.
        while (HydrationController.getTotalDailyIntake() > 0) HydrationController.minusWaterIntake()

        repeat(3) { HydrationController.addWaterIntake() }
        assertEquals(750, HydrationController.getTotalDailyIntake())
        assertEquals(3, HydrationController.getCupCount())
        assertFalse(HydrationController.isDailyGoalReached())

        repeat(6) { HydrationController.addWaterIntake() }
        assertEquals(2250, HydrationController.getTotalDailyIntake())
        assertEquals(8, HydrationController.getCupCount())
        assertEquals(1f, HydrationController.getProgress())
        assertTrue(HydrationController.isDailyGoalReached())

        // With a 215 ml cup, ten cups taken back leave 100 ml; the eleventh takes only those.
        HydrationController.maxIntakePreference.setStoredValue(1720)
        repeat(10) { HydrationController.minusWaterIntake() }
        assertEquals(100, HydrationController.getTotalDailyIntake())
        HydrationController.minusWaterIntake()
        assertEquals(0, HydrationController.getTotalDailyIntake())
        HydrationController.minusWaterIntake()
        assertEquals(0, HydrationController.getTotalDailyIntake())
    }
}
